/*
 * Fetches the tag list for a numeric type and passes the TagsBean, or the error message, to a
 * StoryView. No loading indicator is shown and onFinish does nothing, so any progress display has
 * to be handled around getTags.
 */
package com.valvitro.xiaoyi.common.mvp.presenter;

import com.valvitro.xiaoyi.common.bean.TagsBean;
import com.valvitro.xiaoyi.common.mvp.BasePresenter;
import com.valvitro.xiaoyi.common.mvp.retrofit.ApiCallback;
import com.valvitro.xiaoyi.common.util.RequestUtil;
import com.google.gson.JsonObject;

public class StoryPresenter extends BasePresenter<StoryView> {

    public StoryPresenter(StoryView view) {
        attachView(view);
    }

    public void getTags(int type) {
        JsonObject jsonObject = new JsonObject();
        // type is the only body field, and this request carries no token.
        jsonObject.addProperty("type", type);
        addSubscription(apiStores.getTags(RequestUtil.getRequest(jsonObject)), new ApiCallback<TagsBean>() {
            @Override
            public void onSuccess(TagsBean model) {
                mvpView.getDataSuccess(model);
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
}
