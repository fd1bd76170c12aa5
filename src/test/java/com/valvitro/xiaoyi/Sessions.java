package com.valvitro.xiaoyi;

import android.content.Context;

import com.google.gson.JsonObject;
import com.valvitro.xiaoyi.common.Constants;
import com.valvitro.xiaoyi.common.mvp.retrofit.ApiClient;
import com.valvitro.xiaoyi.common.mvp.retrofit.ApiStores;
import com.valvitro.xiaoyi.common.util.RequestUtil;

/**
 * A logged-in user for the pages that need one: a visitor login through the app's API, its token
 * stored as the login screen stores it.
 */
public final class Sessions {
    public static final ApiStores API = ApiClient.retrofit().create(ApiStores.class);

    public static String visitor(Context context) {
        JsonObject body = new JsonObject();
        body.addProperty("type", "visitor");
        String token = API.login(RequestUtil.getRequest(body)).blockingFirst().getData().getToken();
        Constants.setToken(context, token);
        return token;
    }

    public static void grade(String token, int grade, int courseId) {
        JsonObject body = new JsonObject();
        body.addProperty("grade", grade);
        body.addProperty("courseId", courseId);
        API.updateGrade(token, RequestUtil.getRequest(body)).blockingFirst();
    }
}
