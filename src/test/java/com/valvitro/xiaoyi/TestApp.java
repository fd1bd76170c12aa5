package com.valvitro.xiaoyi;

import android.content.Context;

import com.valvitro.mengbaokledge.BuildConfig;
import com.valvitro.xiaoyi.main.App;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import apiserver.ApiServer;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * The app under Robolectric: writes the route map that an installed app's dex gives ARouter,
 * starts the stub API server, then runs the app's own Application.
 * A test ends once the app's requests under way have replied; what comes later is dropped, as it would otherwise run
 * in the next test's set-up, before Robolectric's environment is there.
 */
public class TestApp extends App {
    private final AtomicBoolean ended = new AtomicBoolean();
    private final AtomicInteger running = new AtomicInteger();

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
        RxJavaPlugins.setScheduleHandler(run -> () -> {
            if (ended.get()) return;
            running.incrementAndGet();
            try {
                run.run();
            } finally {
                running.decrementAndGet();
            }
        });
        super.onCreate();
    }

    @Override
    public void onTerminate() {
        Waits.until("the requests under way", () -> running.get() == 0);
        ended.set(true);
        super.onTerminate();
    }
}
