package com.valvitro.xiaoyi.common.mvp.presenter;

import com.valvitro.xiaoyi.common.bean.LoginBean;
import com.valvitro.xiaoyi.common.bean.SendSms;
import com.valvitro.xiaoyi.common.mvp.BaseView;

/**
 * Outcomes of LoginPresenter: login, the SMS code request, and the failure of either.
 */
public interface LoginView extends BaseView {

    void getDataSuccess(LoginBean loginBean);

    void sendSms(SendSms sendSms);

    void getDataFail(String msg);
}
