/*
 * Screen side of the photo answer request, together with BaseView's loading calls.
 */
package com.valvitro.xiaoyi.common.mvp.presenter;

import com.valvitro.xiaoyi.common.bean.AnswerBean;
import com.valvitro.xiaoyi.common.mvp.BaseView;

/**
 * Outcomes of AnswerPresenter.getAnswer.
 */
public interface AnswerView extends BaseView {

    void getDataSuccess(AnswerBean answerBean);

    /**
     * msg is text ready to show.
     */
    void getDataFail(String msg);
}
