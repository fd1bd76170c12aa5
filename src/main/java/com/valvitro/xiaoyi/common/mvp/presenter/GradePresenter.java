/*
 * Reads and changes the user's grade through two token-authenticated calls and reports each
 * outcome to its own pair of GradeView callbacks. getGrade sends an empty JSON body and returns a
 * GradeVersion. updateGrade sends grade and courseId and returns a BooleanBean. Neither call shows
 * or hides a loading indicator, and both onFinish handlers are empty.
 */
package com.valvitro.xiaoyi.common.mvp.presenter;

import com.valvitro.xiaoyi.common.bean.BooleanBean;
import com.valvitro.xiaoyi.common.bean.GradeVersion;
import com.valvitro.xiaoyi.common.mvp.BasePresenter;
import com.valvitro.xiaoyi.common.mvp.retrofit.ApiCallback;
import com.valvitro.xiaoyi.common.util.RequestUtil;
import com.google.gson.JsonObject;

public class GradePresenter extends BasePresenter<GradeView> {

    public GradePresenter(GradeView view) {
        attachView(view);
    }

    public void getGrade(String token) {
        // The endpoint takes a request body, so an empty object is still wrapped and sent.
        JsonObject jsonObject = new JsonObject();
        addSubscription(apiStores.getGradeVersion(token, RequestUtil.getRequest(jsonObject)), new ApiCallback<GradeVersion>() {
            @Override
            public void onSuccess(GradeVersion model) {
                mvpView.getGradeSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getGradeFail(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void updateGrade(String token, Integer grade, Integer courseId) {
        JsonObject jsonObject = new JsonObject();
        // grade and courseId are boxed Integers; a null one is added by Gson as a JSON null
        // instead of being left out.
        jsonObject.addProperty("grade", grade);
        jsonObject.addProperty("courseId", courseId);
        addSubscription(apiStores.updateGrade(token, RequestUtil.getRequest(jsonObject)), new ApiCallback<BooleanBean>() {
            @Override
            public void onSuccess(BooleanBean model) {
                mvpView.updateGradeSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.updateGradeFail(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
