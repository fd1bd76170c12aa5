package com.valvitro.xiaoyi.common.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    static Context context;

    /**
     * Called once by the Application.
     */
    public static void init(Context appContext) {
        context = appContext;
    }

    /**
     * type 0 is a failure, 2 a success: a failure stays longer on screen.
     */
    public static void showToast(int type, String message) {
        Toast.makeText(context, message, type == 0 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
