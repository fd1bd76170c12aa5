/*
 * Callbacks AudioPresenter uses to deliver an album page or an error message.
 */
package com.valvitro.xiaoyi.common.mvp.presenter;

import com.valvitro.xiaoyi.common.bean.TagAlbums;
import com.valvitro.xiaoyi.common.mvp.BaseView;

public interface AudioView extends BaseView {

    void getDataSuccess(TagAlbums tagAlbums);

    void getDataFail(String msg);
}
