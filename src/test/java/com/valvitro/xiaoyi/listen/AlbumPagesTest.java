/*
 * Checks the tag pages of the listen tab and the discover tab through checkPage. For each page it
 * covers the tag count, a first page of 10 albums, a load-more that fails and then reaches 13, a
 * refresh that fails and then returns to 10, an album tap caught by LostRoutes, the second tag's
 * list, and the page rebuilt after detach and attach. Network loss is simulated by replacing
 * Retrofit observables with errors through RxJavaPlugins.
 */
package com.valvitro.xiaoyi.listen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valvitro.xiaoyi.LostRoutes;
import com.valvitro.xiaoyi.Waits;
import com.valvitro.xiaoyi.main.MainActivity;
import com.valvitro.xiaoyi.main.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;

import java.net.ConnectException;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AlbumPagesTest {

    /**
     * Finds the list in the view of the fragment that the adapter's getItem returns, so that
     * fragment's view must already be made.
     */
    private static RecyclerView list(ViewPager pager, int page) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.recyclerview);
    }

    private static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /**
     * Scrolls first so the row gets laid out, then idles the main looper for 200 ms so layout
     * passes run; findViewByPosition returns null if the row is still not laid out.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given text, or
     * null, so a tag tab can be found without knowing its view id.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** While set, every API call fails as with the network down. */
    private static void networkDown(boolean down) {
        // Passing null removes the assembly hook. While the hook is set, each observable whose
        // class name starts with retrofit2 is swapped at assembly for a ConnectException error,
        // and other observables pass through. Only calls assembled after the switch are affected.
        RxJavaPlugins.setOnObservableAssembly(!down ? null : observable -> observable.getClass().getName().startsWith("retrofit2")
                ? Observable.error(new ConnectException()) : observable);
    }

    private static void waitForFailureShown() {
        Waits.waitForToast("网络连接失败，请稍后重试");
        // Resetting keeps the next wait for the same toast text from matching this old toast.
        ShadowToast.reset();
    }

    /**
     * The page of tags: its tabs, its first list with a failed and a good load more, a failed and a good refresh, a
     * second tab, an album tap, and its view made anew.
     */
    private static void checkPage(MainActivity activity, int pagerId, int indicatorId, String[] tags, String firstAlbum,
                                  String secondTagAlbum, long secondAlbumId) throws Exception {
        // Registered before any tap so album taps reach LostRoutes; it clears earlier entries, so
        // LOST.get(0) below is this page's tap.
        LostRoutes.register();
        ViewPager pager = activity.findViewById(pagerId);
        Waits.until("tag pages", () -> pager.getAdapter() != null);
        assertEquals(tags.length, pager.getAdapter().getCount());
        RecyclerView first = list(pager, 0);
        // Ten rows is the size of the first page the stub serves for the first tag.
        Waits.until("page 1", () -> rows(first) == 10);
        assertEquals(firstAlbum, title(first, 0));
        networkDown(true);
        // Scrolling far past the end asks for more while the network is down, and the failure
        // toast confirms the load failed.
        first.scrollBy(0, 10000);
        waitForFailureShown();
        networkDown(false);
        // Scrolling back by one pixel and then to the end again gives the list a new arrival at
        // the bottom, so it asks for more again; 13 rows means 10 plus 3 from page two.
        first.scrollBy(0, -1);
        first.scrollBy(0, 10000);
        Waits.until("page 2", () -> rows(first) == 13);
        // The pull gesture ends in SwipeRefreshLayout's animation, which needs drawn frames: the spinner set as a pull
        // sets it, then the page's own refresh.
        SmartRefreshLayout refresh = (SmartRefreshLayout) first.getParent();
        // The page's fragment is itself the refresh listener, so calling onRefresh directly
        // replaces the pull gesture.
        OnRefreshListener page = (OnRefreshListener) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        networkDown(true);
        refresh.setRefreshing(true);
        page.onRefresh(refresh);
        waitForFailureShown();
        // After a failed refresh the spinner is turned off and the 13 rows already loaded are
        // kept.
        assertFalse(refresh.isRefreshing());
        assertEquals(13, rows(first));
        networkDown(false);
        page.onRefresh(refresh);
        // A successful refresh replaces the rows with the first page only, going from 13 back to
        // 10.
        Waits.until("refresh", () -> rows(first) == 10);

        row(first, 1).performClick();
        assertEquals("/home/album/detail", LostRoutes.last());
        // Index 0 holds the first lost route since register; the tapped row at position 1 carries
        // the expected album id as the "albumid" extra.
        assertEquals(secondAlbumId, LostRoutes.LOST.get(0).getExtras().getLong("albumid"));

        // Tapping the second tag's text in the indicator has to move the pager to page 1.
        withText(activity.findViewById(indicatorId), tags[1]).performClick();
        assertEquals(1, pager.getCurrentItem());
        RecyclerView second = list(pager, 1);
        Waits.until("the second tag's albums", () -> rows(second) == 3);
        assertEquals(secondTagAlbum, title(second, 0));

        // The host's view made anew shows the first tag's first page again.
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment host = manager.findFragmentById(R.id.fl_content);
        // Detaching and attaching with commitNow destroys and rebuilds the host fragment's view
        // synchronously, so the pager is looked up again afterwards.
        manager.beginTransaction().detach(host).commitNow();
        manager.beginTransaction().attach(host).commitNow();
        ViewPager again = activity.findViewById(pagerId);
        Waits.until("the first tag's albums again", () -> again.findViewById(R.id.recyclerview) != null
                && rows(again.findViewById(R.id.recyclerview)) == 10);
        assertEquals(firstAlbum, title(again.findViewById(R.id.recyclerview), 0));
    }

    /**
     * Runs even after a failed test, so the assembly hook never carries over into another test.
     */
    @After
    public void networkUp() {
        networkDown(false);
    }

    @Test
    public void listenAndDiscoverPages() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        checkPage(activity, R.id.tab_viewpager, R.id.magic_indicator, new String[]{"睡前故事", "童话故事", "成语故事"},
                "小熊晚安", "丑小鸭", 1002);
        // The discover tab uses other ids for its pager and indicator, so those ids are passed to
        // the second checkPage.
        activity.findViewById(R.id.tab_discover).performClick();
        checkPage(activity, R.id.viewpager, R.id.magicIndicator, new String[]{"英语启蒙", "国学经典", "数学思维"},
                "字母歌", "三字经", 6002);
    }
}
