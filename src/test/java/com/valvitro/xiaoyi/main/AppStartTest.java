/*
 * Startup checks under Robolectric. The first test resolves the launcher activity from the
 * manifest through a MAIN/LAUNCHER intent, starts it, and checks the tabs, the first fragment and
 * that the version switch gets stored. The second test checks that each module's generated
 * data-binding mapper binds its own layouts, returns null for a layout it does not own, and throws
 * on a view that does not match the layout id.
 */
package com.valvitro.xiaoyi.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import com.valvitro.xiaoyi.Waits;
import com.valvitro.xiaoyi.common.util.SharedPreferencesUtils;
import com.valvitro.xiaoyi.home.databinding.HomeFragmentScanBindingImpl;
import com.valvitro.xiaoyi.listen.fragment.StoryFragment;
import com.valvitro.xiaoyi.main.databinding.ActivityLoginBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsTabsAndStoresTheVersionSwitch() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app, so the activity found is the app's own
        // launcher.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
        // asSubclass throws ClassCastException, which fails the test, if the launcher is not a
        // FragmentActivity.
        Class<? extends FragmentActivity> launcher = Class.forName(info.activityInfo.name).asSubclass(FragmentActivity.class);
        FragmentActivity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        assertEquals("我的", ((TextView) activity.findViewById(R.id.tab_my)).getText().toString());
        // At start the listen tab is selected and its StoryFragment is the first fragment added.
        assertTrue(activity.findViewById(R.id.tab_listen).isSelected());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof StoryFragment);
        // The switch is stored from a server reply on another thread, so this polls through Waits
        // instead of asserting at once.
        Waits.until("the version switch", () -> SharedPreferencesUtils.getShowSplash(activity));
    }

    @Test
    public void tagsBindThroughEachModuleMapper() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        View login = inflater.inflate(R.layout.activity_login, null);
        View scan = inflater.inflate(R.layout.home_fragment_scan, null);
        // main's mapper is expected to bind activity_login, and home's mapper to bind
        // home_fragment_scan.
        DataBinderMapperImpl main = new DataBinderMapperImpl();
        com.valvitro.xiaoyi.home.DataBinderMapperImpl home = new com.valvitro.xiaoyi.home.DataBinderMapperImpl();
        assertTrue(main.getDataBinder(null, login, R.layout.activity_login) instanceof ActivityLoginBindingImpl);
        assertTrue(home.getDataBinder(null, scan, R.layout.home_fragment_scan) instanceof HomeFragmentScanBindingImpl);
        // The key format "layout/<layout name>_0" maps a layout tag back to its layout id.
        assertEquals(R.layout.home_fragment_hot, home.getLayoutId("layout/home_fragment_hot_0"));
        assertNull(home.getDataBinder(null, login, R.layout.activity_login));
        // The scan view passed under the login layout id does not match that layout, and the
        // mapper throws.
        assertThrows(IllegalArgumentException.class, () -> main.getDataBinder(null, scan, R.layout.activity_login));
    }
}
