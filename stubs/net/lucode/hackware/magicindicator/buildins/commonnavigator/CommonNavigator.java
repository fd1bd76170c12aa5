// Stand-in for MagicIndicator's CommonNavigator (library not served): a horizontal strip of the
// adapter's tab views (sharing the width, or scrolling when they do not fit) with the adapter's
// indicator laid over it, following the pager's scrolling and selection.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter adapter;
    private HorizontalScrollView scrollView;
    private IPagerIndicator indicator;
    private final List<View> tabs = new ArrayList<>();
    // Where the indicator sits: the page the pager last reported and how far it is towards the next.
    private int scrollPosition;
    private float scrollOffset;
    private boolean pagerScrolled;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAttachToMagicIndicator() {
        removeAllViews();
        tabs.clear();
        indicator = null;
        if (adapter == null) {
            return;
        }
        Context context = getContext();
        LinearLayout strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < adapter.getCount(); i++) {
            View tab = (View) adapter.getTitleView(context, i);
            strip.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f));
            tabs.add(tab);
        }
        FrameLayout content = new FrameLayout(context);
        content.addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = adapter.getIndicator(context);
        if (indicator instanceof View) {
            content.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        // Stretches the strip to the full width when the tabs are narrower, so the weights share it.
        scrollView.setFillViewport(true);
        scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        onPageSelected(scrollPosition);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        pagerScrolled = true;
        scrollPosition = position;
        scrollOffset = positionOffset;
        moveIndicator();
    }

    @Override
    public void onPageSelected(int position) {
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        for (int i = 0; i < tabs.size(); i++) {
            IPagerTitleView tab = (IPagerTitleView) tabs.get(i);
            if (i == position) {
                tab.onSelected(i, tabs.size());
            } else {
                tab.onDeselected(i, tabs.size());
            }
        }
        // Once the pager reports scrolling the indicator follows that instead, so it glides rather
        // than jumping ahead of the page.
        if (!pagerScrolled) {
            scrollPosition = position;
            scrollOffset = 0f;
            moveIndicator();
        }
        View tab = tabs.get(position);
        scrollView.smoothScrollTo(tab.getLeft() + tab.getWidth() / 2 - scrollView.getWidth() / 2, 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Tab bounds are only known after layout.
        moveIndicator();
    }

    private void moveIndicator() {
        if (indicator == null || scrollPosition < 0 || scrollPosition >= tabs.size()) {
            return;
        }
        View from = tabs.get(scrollPosition);
        View to = tabs.get(Math.min(scrollPosition + 1, tabs.size() - 1));
        float left = from.getLeft() + (to.getLeft() - from.getLeft()) * scrollOffset;
        float right = from.getRight() + (to.getRight() - from.getRight()) * scrollOffset;
        indicator.onTabSpanChanged(left, right);
    }
}
