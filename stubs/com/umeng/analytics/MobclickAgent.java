// Stand-in for UMeng's analytics SDK (not served): the analytics service is not rebuilt, so this only
// remembers which user id is signed in and logs the sign-in and sign-off.
package com.umeng.analytics;

import android.util.Log;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    private static String signedInUserId;

    public static void onProfileSignIn(String userId) {
        signedInUserId = userId;
        Log.d(TAG, "profile sign-in: " + userId);
    }

    public static void onProfileSignOff() {
        Log.d(TAG, "profile sign-off: " + signedInUserId);
        signedInUserId = null;
    }
}
