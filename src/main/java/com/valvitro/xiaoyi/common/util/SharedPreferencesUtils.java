/*
 * Stores the login session and a few app flags as key/value pairs in one private SharedPreferences
 * file, with a setter and a getter for each fixed key. Every setter writes through commit(), which
 * blocks the calling thread until the value is written and returns a success flag that these
 * methods ignore. Each getter falls back to a default when its key is absent: an empty string for
 * text, 0 for the user id, true for showPrivate and false for showSplash and gradeVersion. Each
 * method looks the file up again by name, so they all share the same stored data.
 */
package com.valvitro.xiaoyi.common.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {
    /**
     * Every method uses this name. Changing it points them all at a new, empty file, so every
     * stored value would read back as its default.
     */
    private static final String FILE_NAME = "share_date";

    public static void setToken(Context mContext, String token) {
        SharedPreferences sp = mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        // Under SharedPreferences, putString with null acts like remove, so after setToken(null)
        // getToken returns "".
        edit.putString("token", token).commit();
    }
    public static String getToken(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // A missing token comes back as "" rather than null, so callers must test for empty to
        // detect a signed-out state.
        return sp.getString("token", "");
    }
    /**
     * 设置头像的url地址
     */
    public static void setIconUrl(Context mContext, String url) {
        SharedPreferences sp = mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        // Uses the same commit pattern as the other setters, so the URL is on disk before the
        // method returns.
        edit.putString("iconurl", url).commit();
    }
    public static String getIconUrl(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getString("iconurl", "");
    }
    public static void setName(Context mContext, String name) {
        SharedPreferences sp = mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("name", name).commit();
    }
    public static String getName(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getString("name", "");
    }

    /**
     * putInt takes a primitive int, so passing a null Integer unboxes and throws
     * NullPointerException before anything is written.
     */
    public static void setUserId(Context mContext, Integer userId) {
        SharedPreferences sp = mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt("userId", userId).commit();
    }
    public static Integer getUserId(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Returns 0 when no id is stored, boxed into an Integer, so the result is never null.
        return sp.getInt("userId", 0);
    }
    public static void setPhone(Context mContext, String phone) {
        SharedPreferences sp = mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("phone", phone).commit();
    }
    public static String getPhone(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getString("phone", "");
    }

    public static void setShowPrivate(Context mContext, boolean showPrivate) {
        SharedPreferences sp = mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean("showPrivate", showPrivate).commit();
    }
    public static Boolean getShowPrivate(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Defaults to true, so before the first setShowPrivate call the flag reads as on, and the
        // value comes back boxed as a Boolean.
        return sp.getBoolean("showPrivate", true);
    }

    public static void setOaid(Context mContext, String oaid) {
        SharedPreferences sp = mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("oaid", oaid).commit();
    }
    public static String getOaid(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getString("oaid", "");
    }

    public static void setShowSplash(Context mContext, boolean showSplash) {
        SharedPreferences sp = mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean("showSplash", showSplash).commit();
    }
    public static boolean getShowSplash(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Defaults to false until setShowSplash(true) has been written.
        return sp.getBoolean("showSplash", false);
    }

    public static void setGradeVersion(Context mContext, boolean gradeVersion) {
        SharedPreferences sp = mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean("gradeVersion", gradeVersion).commit();
    }
    public static boolean getGradeVersion(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Reads false until setGradeVersion(true) has been stored, like showSplash.
        return sp.getBoolean("gradeVersion", false);
    }
}
