/*
 * Sends a photo to the answer endpoint with a timestamp and an MD5 sign, then reports the result
 * to an AnswerView. getAnswer shows loading, builds the JSON body, wraps it with RequestUtil and
 * subscribes through the base class. Success and failure go to the view, and onFinish hides the
 * loading indicator again.
 */
package com.valvitro.xiaoyi.common.mvp.presenter;

import com.valvitro.xiaoyi.common.bean.AnswerBean;
import com.valvitro.xiaoyi.common.mvp.BasePresenter;
import com.valvitro.xiaoyi.common.mvp.retrofit.ApiCallback;
import com.valvitro.xiaoyi.common.util.MD5Utils;
import com.valvitro.xiaoyi.common.util.RequestUtil;
import com.google.gson.JsonObject;

public class AnswerPresenter extends BasePresenter<AnswerView> {

    public AnswerPresenter(AnswerView view) {
        attachView(view);
    }

    public void getAnswer(String token, String photo) {
        mvpView.showLoading();
        JsonObject jsonObject = new JsonObject();
        long currentTimeMillis = System.currentTimeMillis();
        String key = "ANSWER_SIGN_SECRET";
        // The sign is the MD5 of "timestamp", the millisecond value and the key, in that order; at
        // 5 ms the input is "timestamp5" followed by the key.
        String digest = MD5Utils.digest("timestamp" + currentTimeMillis + key);
        jsonObject.addProperty("photo", photo);
        // The same currentTimeMillis that was signed above is sent, so the body and the sign
        // agree.
        jsonObject.addProperty("timestamp", currentTimeMillis);
        jsonObject.addProperty("sign", digest);
        addSubscription(apiStores.getAnswer(token, RequestUtil.getRequest(jsonObject)), new ApiCallback<AnswerBean>() {
            @Override
            public void onSuccess(AnswerBean model) {
                mvpView.getDataSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
