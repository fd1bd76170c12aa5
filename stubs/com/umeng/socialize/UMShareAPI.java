// Stand-in for UMeng's share SDK (not served): the WeChat/QQ sign-in service is not rebuilt, so
// getPlatformInfo answers at once with an openid that stays the same per platform on this install
// (a random id kept in the SharedPreferences file "umeng_stand_in", prefixed by the platform name)
// and a fresh random access_token.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    private static final String PREFS = "umeng_stand_in";
    private static final String KEY_INSTALL_ID = "install_id";
    /** The action reported to onComplete: the user's info was fetched. */
    private static final int ACTION_GET_INFO = 2;

    private final Context appContext;

    private UMShareAPI(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Holds no state besides the context, so each call gets a fresh one (no stale context kept). */
    public static UMShareAPI get(Context context) {
        return new UMShareAPI(context);
    }

    /** Nothing is pending in the stand-in: no platform app was opened. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA media, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(media);
        final Map<String, String> data = new HashMap<String, String>();
        data.put("openid", media + "_" + installId());
        data.put("access_token", UUID.randomUUID().toString());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(media, ACTION_GET_INFO, data);
            }
        });
    }

    private String installId() {
        SharedPreferences prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_INSTALL_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_INSTALL_ID, id).apply();
        }
        return id;
    }
}
