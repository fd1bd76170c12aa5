/*
 * Handles two network calls for logging in. One is a third-party login carrying the account type,
 * openId, access token and a stored device identifier. The other is an SMS request for a phone
 * number. Both show loading first and hide it in onFinish. Replies go to LoginView as a LoginBean
 * through getDataSuccess or as a SendSms through sendSms. Failures from either call share
 * getDataFail.
 */
package com.valvitro.xiaoyi.common.mvp.presenter;

import android.content.Context;

import com.valvitro.xiaoyi.common.bean.LoginBean;
import com.valvitro.xiaoyi.common.bean.SendSms;
import com.valvitro.xiaoyi.common.mvp.BasePresenter;
import com.valvitro.xiaoyi.common.mvp.retrofit.ApiCallback;
import com.valvitro.xiaoyi.common.util.MD5Utils;
import com.valvitro.xiaoyi.common.util.RequestUtil;
import com.valvitro.xiaoyi.common.util.SharedPreferencesUtils;
import com.google.gson.JsonObject;

public class LoginPresenter extends BasePresenter<LoginView> {

    public LoginPresenter(LoginView view) {
        attachView(view);
    }

    /**
     * context is used only to read the saved OAID from shared preferences.
     */
    public void login(String type, String openId, String accessToken, Context context) {
        mvpView.showLoading();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("openId", openId);
        jsonObject.addProperty("accessToken", accessToken);
        // The stored OAID is sent under the name deviceId.
        String oaid = SharedPreferencesUtils.getOaid(context);
        jsonObject.addProperty("deviceId", oaid);
        addSubscription(apiStores.login(RequestUtil.getRequest(jsonObject)), new ApiCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean model) {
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

    public void sendSms(String phone) {
        mvpView.showLoading();
        long currentTimeMillis = System.currentTimeMillis();
        // The sign is the MD5 of "phone", the number and a fixed string; phone 123 gives the input
        // "phone123" followed by that string. The timestamp is sent next to it but is not part of
        // the digest.
        String digest = MD5Utils.digest("phone" + phone + "SMS_SIGN_SECRET");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("phone", phone);
        jsonObject.addProperty("timestamp", currentTimeMillis);
        jsonObject.addProperty("sign", digest);
        addSubscription(apiStores.sendSms(RequestUtil.getRequest(jsonObject)), new ApiCallback<SendSms>() {
            @Override
            public void onSuccess(SendSms model) {
                mvpView.sendSms(model);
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
