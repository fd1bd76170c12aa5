/*
 * Callbacks MyPresenter uses, one per request plus a shared failure callback. Success callbacks
 * receive a SendSms, except those for user info and invite data.
 */
package com.valvitro.xiaoyi.common.mvp.presenter;

import com.valvitro.xiaoyi.common.bean.SendSms;
import com.valvitro.xiaoyi.common.bean.ShareFriend;
import com.valvitro.xiaoyi.common.bean.UserInfoBean;
import com.valvitro.xiaoyi.common.mvp.BaseView;

public interface MyView extends BaseView {

    void getDataFail(String msg);

    void getUserInfo(UserInfoBean userInfoBean);

    void updateNickname(SendSms sendSms);

    void getUpgrade(SendSms sendSms);

    void Logout(SendSms sendSms);

    void getAvatar(SendSms sendSms);

    void getShareFriend(ShareFriend shareFriend);
}
