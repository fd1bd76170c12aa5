package com.valvitro.xiaoyi.main;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valvitro.xiaoyi.common.util.ToastUtil;

/**
 * The app's Application: what every screen needs before it opens.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ARouter.init(this);
        ToastUtil.init(this);
    }
}
