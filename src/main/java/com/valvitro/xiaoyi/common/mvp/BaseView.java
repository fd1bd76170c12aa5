/*
 * The two calls every screen or page must answer: show and hide a loading indicator.
 */
package com.valvitro.xiaoyi.common.mvp;

public interface BaseView {

    void showLoading();

    void hideLoading();
}
