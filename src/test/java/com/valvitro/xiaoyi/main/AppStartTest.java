package com.valvitro.xiaoyi.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import com.valvitro.xiaoyi.Waits;
import com.valvitro.xiaoyi.common.util.SharedPreferencesUtils;
import com.valvitro.xiaoyi.listen.fragment.StoryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsTabsAndStoresTheVersionSwitch() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
        Class<? extends FragmentActivity> launcher = Class.forName(info.activityInfo.name).asSubclass(FragmentActivity.class);
        FragmentActivity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        assertEquals("我的", ((TextView) activity.findViewById(R.id.tab_my)).getText().toString());
        assertTrue(activity.findViewById(R.id.tab_listen).isSelected());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof StoryFragment);
        Waits.until("the version switch", () -> SharedPreferencesUtils.getShowSplash(activity));
    }
}
