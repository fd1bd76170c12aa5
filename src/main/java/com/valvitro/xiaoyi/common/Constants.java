package com.valvitro.xiaoyi.common;

import android.content.Context;

import com.valvitro.xiaoyi.common.util.SharedPreferencesUtils;

/**
 * The login token, kept by SharedPreferencesUtils.
 */
public class Constants {

    public static String getToken(Context context) {
        return SharedPreferencesUtils.getToken(context);
    }

    public static void setToken(Context context, String token) {
        SharedPreferencesUtils.setToken(context, token);
    }

    public static void tokenClear(Context context) {
        SharedPreferencesUtils.setToken(context, "");
    }

    /**
     * True when no token is stored, that is when the user is logged out.
     */
    public static boolean isToken(Context context) {
        return getToken(context).isEmpty();
    }
}
