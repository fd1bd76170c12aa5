package com.valvitro.xiaoyi.common.mvp.retrofit;

import io.reactivex.observers.DisposableObserver;

import retrofit2.HttpException;

/**
 * One request's outcome: onSuccess with the reply or onFailure with a readable message, then
 * onFinish either way.
 */
public abstract class ApiCallback<M> extends DisposableObserver<M> {

    public abstract void onSuccess(M model);

    public abstract void onFailure(String msg);

    public abstract void onFinish();

    @Override
    public void onNext(M model) {
        onSuccess(model);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            onFailure("服务器错误(" + ((HttpException) e).code() + ")");
        } else {
            onFailure("网络连接失败，请稍后重试");
        }
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }
}
