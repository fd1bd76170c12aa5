/*
 * The layout must be set before ButterKnife binds it, and the presenter is made before initData,
 * so initData can use both the views and mvpPresenter. onDestroy undoes these steps: it dismisses
 * the dialog, disposes the presenter's running requests and clears the bindings.
 */
package com.valvitro.xiaoyi.common.mvp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valvitro.xiaoyi.common.bean.EventMessage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base screen: sets the layout, binds its views, makes the presenter, then runs initData.
 * A subclass that wants events registers itself with EventBusUtils.
 */
public abstract class MvpActivity<P extends BasePresenter> extends FragmentActivity implements BaseView {
    protected P mvpPresenter;
    /**
     * This activity itself, kept for subclasses that need an Activity reference.
     */
    protected Activity mActivity;
    private Unbinder unbinder;
    private ProgressDialog progressDialog;

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        mvpPresenter = createPresenter();
        initData();
    }

    /**
     * Empty here; a subclass overrides it to act on events, which EventBus delivers on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
    }

    public void toastShow(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        // The dialog is made once and reused, so repeated calls show the same one.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
        }
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Null until the first showLoading, so calling hideLoading before that does nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed during teardown so it does not outlive the window it belongs to.
        hideLoading();
        mvpPresenter.detachView();
        unbinder.unbind();
    }
}
