/*
 * An ARouter DegradeService for tests that stores every Postcard the router passes to onLost in
 * the static LOST list. register clears that list and puts one RouteMeta for this class into
 * ARouter's Warehouse maps by reflection. After that, navigating to a path with no route reaches
 * onLost, and tests read the recorded paths through LOST or last().
 */
package com.valvitro.xiaoyi;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.DegradeService;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * ARouter's lost-route service, as an app registers one: records each path that no route serves.
 */
public class LostRoutes implements DegradeService {
    /**
     * Static and shared by every test in the JVM; register empties it, so indexes such as
     * LOST.get(0) count from that call.
     */
    public static final List<Postcard> LOST = new ArrayList<>();

    @Override
    public void onLost(Context context, Postcard postcard) {
        LOST.add(postcard);
    }

    @Override
    public void init(Context context) {
    }

    @SuppressWarnings("unchecked")
    public static void register() throws Exception {
        LOST.clear();
        RouteMeta meta = RouteMeta.build(RouteType.PROVIDER, LostRoutes.class, "/test/lost", "test", 0, 0);
        Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
        // The same meta goes into both maps: in providersIndex it is keyed by DegradeService's
        // class name, and in routes it is keyed by its own "/test/lost" path.
        for (String map : new String[]{"providersIndex", "routes"}) {
            Field field = warehouse.getDeclaredField(map);
            field.setAccessible(true);
            ((Map<String, RouteMeta>) field.get(null)).put(map.equals("routes") ? "/test/lost" : DegradeService.class.getName(), meta);
        }
    }

    public static String last() {
        // Throws IndexOutOfBoundsException when nothing has been lost, because size 0 gives index
        // -1.
        return LOST.get(LOST.size() - 1).getPath();
    }
}
