package com.valvitro.xiaoyi.common.mvp;

import com.valvitro.xiaoyi.common.mvp.retrofit.ApiCallback;
import com.valvitro.xiaoyi.common.mvp.retrofit.ApiClient;
import com.valvitro.xiaoyi.common.mvp.retrofit.ApiStores;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the view and the API. Each request runs on an io thread and reports on the main thread;
 * detachView disposes what is still running.
 */
public class BasePresenter<V> {
    public V mvpView;
    protected ApiStores apiStores;
    private CompositeDisposable mCompositeDisposable;

    public void attachView(V mvpView) {
        this.mvpView = mvpView;
        apiStores = ApiClient.retrofit().create(ApiStores.class);
    }

    public void detachView() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }

    public <M> void addSubscription(Observable<M> observable, ApiCallback<M> callback) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(callback));
    }
}
