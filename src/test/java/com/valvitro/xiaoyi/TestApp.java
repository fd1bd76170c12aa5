package com.valvitro.xiaoyi;

import android.content.Context;

import com.valvitro.mengbaokledge.BuildConfig;
import com.valvitro.xiaoyi.main.App;

import java.util.HashSet;
import java.util.Set;

import apiserver.ApiServer;

/**
 * The app under Robolectric: writes the route map that an installed app's dex gives ARouter,
 * starts the stub API server, then runs the app's own Application.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        Set<String> routes = new HashSet<>();
        for (String name : new String[]{"Root$$app", "Providers$$app", "Root$$arouterapi", "Providers$$arouterapi"}) {
            routes.add("com.alibaba.android.arouter.routes.ARouter$$" + name);
        }
        getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                .putStringSet("ROUTER_MAP", routes)
                .putString("LAST_VERSION_NAME", BuildConfig.VERSION_NAME)
                .putInt("LAST_VERSION_CODE", BuildConfig.VERSION_CODE)
                .commit();
        ApiServer.start();
        super.onCreate();
    }
}
