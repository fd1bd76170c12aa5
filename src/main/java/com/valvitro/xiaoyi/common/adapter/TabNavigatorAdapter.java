/*
 * Builds the tab strip of a MagicIndicator CommonNavigator. getCount sizes the strip from the
 * titles list, and getTitleView makes one text tab per index that switches the shared ViewPager
 * when tapped. getIndicator draws the underline below the selected tab. The titles and the pager's
 * pages are matched by index, so they must stay in the same order and number.
 */
package com.valvitro.xiaoyi.common.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.valvitro.xiaoyi.common.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Tab i shows titles.get(i) and a tap on it shows page i; the line under the selected tab is
 * lineWidth dp wide.
 */
public class TabNavigatorAdapter extends CommonNavigatorAdapter {
    private final List<String> titles;
    private final ViewPager viewPager;
    /**
     * Underline width in dp; getIndicator converts it to pixels.
     */
    private final float lineWidth;

    public TabNavigatorAdapter(List<String> titles, ViewPager viewPager, float lineWidth) {
        this.titles = titles;
        this.viewPager = viewPager;
        this.lineWidth = lineWidth;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // The title view moves between the normal and selected colours itself, as the navigator
        // reports which index is selected.
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setText(titles.get(index));
        titleView.setNormalColor(ContextCompat.getColor(context, R.color.listen_tab_normal));
        titleView.setSelectedColor(ContextCompat.getColor(context, R.color.listen_tab_selected));
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // index is final so the listener can capture it, which gives each tab its own
                // page.
                viewPager.setCurrentItem(index);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Density turns dp into pixels: with lineWidth 20 and density 3, the line is 60 px wide
        // and 9 px (3 dp) high.
        float density = context.getResources().getDisplayMetrics().density;
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setLineWidth(lineWidth * density);
        indicator.setLineHeight(3 * density);
        indicator.setColor(ContextCompat.getColor(context, R.color.listen_tab_line));
        return indicator;
    }
}
