/*
 * Builds the story tab screen from tags fetched from the server. initData asks the presenter for
 * tags of type 1, and getDataSuccess turns each tag into one AudioFragment page, using the tag
 * both as that page's request title and as its tab label. The pager and the tab indicator are then
 * bound together, so swiping pages and tapping tabs stay in step. A failed request only shows a
 * toast and leaves the pager empty.
 */
package com.valvitro.xiaoyi.listen.fragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvitro.xiaoyi.common.adapter.PagerAdapter;
import com.valvitro.xiaoyi.common.adapter.TabNavigatorAdapter;
import com.valvitro.xiaoyi.common.bean.TagsBean;
import com.valvitro.xiaoyi.common.mvp.MvpFragment;
import com.valvitro.xiaoyi.common.mvp.presenter.StoryPresenter;
import com.valvitro.xiaoyi.common.mvp.presenter.StoryView;
import com.valvitro.xiaoyi.listen.R;
import com.valvitro.xiaoyi.listen.R2;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@Route(path = "/listen/main")
public class StoryFragment extends MvpFragment<StoryPresenter> implements StoryView {

    @BindView(R2.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R2.id.tab_viewpager)
    ViewPager viewpager;

    @Override
    protected StoryPresenter createPresenter() {
        return new StoryPresenter(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_story;
    }

    @Override
    protected void initData() {
        mvpPresenter.getTags(1);
    }

    @Override
    public void getDataSuccess(TagsBean tagsBean) {
        // A code other than 200 builds no pages and shows no message.
        if (tagsBean.getCode() == 200) {
            List<Fragment> fragments = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            for (String tag : tagsBean.getData()) {
                fragments.add(AudioFragment.newInstance(1, tag));
                titles.add(tag);
            }
            PagerAdapter pagerAdapter = new PagerAdapter(getChildFragmentManager(), mActivity, fragments);
            // Keeping every page alive lets each tab's list and its loaded pages survive swiping
            // away and back, instead of being rebuilt and fetched again.
            viewpager.setOffscreenPageLimit(fragments.size());
            viewpager.setAdapter(pagerAdapter);
            CommonNavigator commonNavigator = new CommonNavigator(mActivity);
            TabNavigatorAdapter tabNavigatorAdapter = new TabNavigatorAdapter(titles, viewpager, 50.0F);
            commonNavigator.setAdapter(tabNavigatorAdapter);
            magicIndicator.setNavigator(commonNavigator);
            ViewPagerHelper.bind(magicIndicator, viewpager);
        }
    }

    @Override
    public void getDataFail(String s) {
        toastShow(s);
    }
}
