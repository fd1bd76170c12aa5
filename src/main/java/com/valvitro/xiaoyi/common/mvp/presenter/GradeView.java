/*
 * Success and failure callbacks for GradePresenter: one pair for reading the grade version and one
 * for updating the grade.
 */
package com.valvitro.xiaoyi.common.mvp.presenter;

import com.valvitro.xiaoyi.common.bean.BooleanBean;
import com.valvitro.xiaoyi.common.bean.GradeVersion;
import com.valvitro.xiaoyi.common.mvp.BaseView;

public interface GradeView extends BaseView {

    void getGradeSuccess(GradeVersion model);

    void getGradeFail(String msg);

    void updateGradeSuccess(BooleanBean model);

    void updateGradeFail(String msg);
}
