package com.valvitro.xiaoyi.common.mvp.presenter;

import com.valvitro.xiaoyi.common.bean.SendSms;
import com.valvitro.xiaoyi.common.mvp.BaseView;

/**
 * Callbacks for FeedbackPresenter: the server's reply, or the failure message.
 */
public interface FeedbackView extends BaseView {

    void getData(SendSms sendSms);

    void getDataFail(String msg);
}
