/*
 * Starts ARouter navigation by path or by a prepared Postcard, always from the context that
 * ToastUtil holds.
 */
package com.valvitro.xiaoyi.common.util;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public class RouterUtil {

    public static void navigateTo(String path) {
        navigateTo(ARouter.getInstance().build(path));
    }

    public static void navigateTo(Postcard postcard) {
        // That context is set by ToastUtil.init, so init must run before any navigation.
        postcard.navigation(ToastUtil.context);
    }
}
