/*
 * Screen side of the tag list request, together with BaseView's loading calls.
 */
package com.valvitro.xiaoyi.common.mvp.presenter;

import com.valvitro.xiaoyi.common.bean.TagsBean;
import com.valvitro.xiaoyi.common.mvp.BaseView;

/**
 * Outcomes of StoryPresenter.getTags.
 */
public interface StoryView extends BaseView {

    void getDataSuccess(TagsBean tagsBean);

    /**
     * msg is text ready to show.
     */
    void getDataFail(String msg);
}
