/*
 * Requests one page of albums for a type and tag and hands the TagAlbums result, or the error
 * message, to an AudioView. No loading indicator is shown and onFinish does nothing, so paging
 * progress is not reported from here.
 */
package com.valvitro.xiaoyi.common.mvp.presenter;

import com.valvitro.xiaoyi.common.bean.TagAlbums;
import com.valvitro.xiaoyi.common.mvp.BasePresenter;
import com.valvitro.xiaoyi.common.mvp.retrofit.ApiCallback;
import com.valvitro.xiaoyi.common.util.RequestUtil;
import com.google.gson.JsonObject;

public class AudioPresenter extends BasePresenter<AudioView> {

    public AudioPresenter(AudioView view) {
        attachView(view);
    }

    /**
     * type, tag and page go into the body unchanged; a null tag is added by Gson as a JSON null
     * rather than skipped.
     */
    public void getTagAlbums(int type, String tag, int page) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("tag", tag);
        jsonObject.addProperty("page", page);
        addSubscription(apiStores.getTagAlbums(RequestUtil.getRequest(jsonObject)), new ApiCallback<TagAlbums>() {
            @Override
            public void onSuccess(TagAlbums model) {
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
