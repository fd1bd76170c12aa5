/*
 * Sends the account-related network calls: user info, nickname change, latest-version check,
 * logout, avatar upload and invite sharing data. Each method makes one request through
 * addSubscription and routes the parsed reply to its own MyView callback. All failures share
 * getDataFail. Most replies are typed as SendSms, while user info and invite data have their own
 * beans. Only uploadAvatar shows a loading indicator.
 */
package com.valvitro.xiaoyi.common.mvp.presenter;

import com.valvitro.xiaoyi.common.bean.SendSms;
import com.valvitro.xiaoyi.common.bean.ShareFriend;
import com.valvitro.xiaoyi.common.bean.UserInfoBean;
import com.valvitro.xiaoyi.common.mvp.BasePresenter;
import com.valvitro.xiaoyi.common.mvp.retrofit.ApiCallback;
import com.valvitro.xiaoyi.common.util.RequestUtil;
import com.google.gson.JsonObject;

public class MyPresenter extends BasePresenter<MyView> {

    public MyPresenter(MyView view) {
        attachView(view);
    }

    /**
     * Only the token is passed and no JSON body is sent; the UserInfoBean goes to getUserInfo.
     */
    public void user(String token) {
        addSubscription(apiStores.userInfo(token), new ApiCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean model) {
                mvpView.getUserInfo(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * The nickname goes into the body as given; no length or empty check happens here.
     */
    public void updateNickname(String token, String nickname) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("nickname", nickname);
        addSubscription(apiStores.updateNickname(token, RequestUtil.getRequest(jsonObject)), new ApiCallback<SendSms>() {
            @Override
            public void onSuccess(SendSms model) {
                mvpView.updateNickname(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * This is the only call in the class without a token; its SendSms reply is passed to
     * getUpgrade.
     */
    public void latest() {
        addSubscription(apiStores.latest(), new ApiCallback<SendSms>() {
            @Override
            public void onSuccess(SendSms model) {
                mvpView.getUpgrade(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * The presenter keeps no session state of its own; it only forwards the logout reply to the
     * view's Logout callback.
     */
    public void logout(String token) {
        addSubscription(apiStores.logout(token), new ApiCallback<SendSms>() {
            @Override
            public void onSuccess(SendSms model) {
                mvpView.Logout(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * avatar is sent as a string property; the showLoading here pairs with hideLoading in
     * onFinish.
     */
    public void uploadAvatar(String token, String avatar) {
        mvpView.showLoading();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("avatar", avatar);
        addSubscription(apiStores.uploadAvatar(token, RequestUtil.getRequest(jsonObject)), new ApiCallback<SendSms>() {
            @Override
            public void onSuccess(SendSms model) {
                mvpView.getAvatar(model);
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

    /**
     * Sends an empty JSON body with the token; the reply arrives as a ShareFriend for
     * getShareFriend.
     */
    public void forInvite(String token) {
        JsonObject jsonObject = new JsonObject();
        addSubscription(apiStores.forInvite(token, RequestUtil.getRequest(jsonObject)), new ApiCallback<ShareFriend>() {
            @Override
            public void onSuccess(ShareFriend model) {
                mvpView.getShareFriend(model);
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
