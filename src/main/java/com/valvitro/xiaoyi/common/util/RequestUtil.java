/*
 * Wraps a Gson JSON object as an OkHttp request body sent as UTF-8 JSON.
 */
package com.valvitro.xiaoyi.common.util;

import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestUtil {

    public static RequestBody getRequest(JsonObject jsonObject) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
    }
}
