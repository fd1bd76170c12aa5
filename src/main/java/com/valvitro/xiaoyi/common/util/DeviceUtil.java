package com.valvitro.xiaoyi.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

/** Checks about other apps on the device. */
public class DeviceUtil {
    /** True when QQ or TIM (which opens the same chat links) is installed. */
    public static boolean isQQClientAvailable(Context context) {
        PackageManager pm = context.getPackageManager();
        for (String name : new String[] {"com.tencent.mobileqq", "com.tencent.tim"}) {
            try {
                pm.getPackageInfo(name, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        return false;
    }
}
