package com.valvitro.xiaoyi.common.util;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.valvitro.xiaoyi.common.bean.EventCode;
import com.valvitro.xiaoyi.common.bean.EventMessage;

import java.util.Map;

public class UMengUtil {

    /**
     * Signs in with a third-party platform. On success the platform's data (holding "openid" and
     * "access_token") is posted as an EventCode.Umeng_Login event; a failure or a cancel is toasted.
     */
    public static void shareLoginUmeng(Activity activity, SHARE_MEDIA media) {
        UMShareAPI.get(activity).getPlatformInfo(activity, media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> data) {
                EventBusUtils.post(new EventMessage(EventCode.Umeng_Login, data));
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int action, Throwable t) {
                ToastUtil.showToast(0, "登录失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int action) {
                ToastUtil.showToast(0, "登录取消");
            }
        });
    }
}
