/*
 * Posts a feedback message, a contact phone and an image to the feedback endpoint under the user's
 * token. A loading indicator is shown while the call runs. The reply is typed as SendSms and
 * passed to the view's getData; errors go to getDataFail.
 */
package com.valvitro.xiaoyi.common.mvp.presenter;

import com.valvitro.xiaoyi.common.bean.SendSms;
import com.valvitro.xiaoyi.common.mvp.BasePresenter;
import com.valvitro.xiaoyi.common.mvp.retrofit.ApiCallback;
import com.valvitro.xiaoyi.common.util.RequestUtil;
import com.google.gson.JsonObject;

public class FeedbackPresenter extends BasePresenter<FeedbackView> {

    public FeedbackPresenter(FeedbackView view) {
        attachView(view);
    }

    public void feedback(String token, String message, String phone, String image) {
        mvpView.showLoading();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("message", message);
        jsonObject.addProperty("phone", phone);
        // All three values are placed in the body as given; any null one becomes a JSON null.
        jsonObject.addProperty("image", image);
        addSubscription(apiStores.sendFeedback(token, RequestUtil.getRequest(jsonObject)), new ApiCallback<SendSms>() {
            @Override
            public void onSuccess(SendSms model) {
                mvpView.getData(model);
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
