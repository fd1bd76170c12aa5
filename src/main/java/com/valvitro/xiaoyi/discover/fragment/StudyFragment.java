/*
 * Shows a tabbed set of album lists. initData asks for the tags of category 6. On a code-200 reply
 * it builds one AudioFragment per tag in a ViewPager, with a MagicIndicator tab strip tied to it.
 * Each tag string is both a tab title and the title a child page sends in its album request. A
 * failed request only shows a toast; any other code leaves the pager without pages.
 */
package com.valvitro.xiaoyi.discover.fragment;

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
import com.valvitro.xiaoyi.discover.R;
import com.valvitro.xiaoyi.discover.R2;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 趣味学习专栏
 */
@SuppressWarnings("ALL")
@Route(path = "/discover/main")
public class StudyFragment extends MvpFragment<StoryPresenter> implements StoryView {

    @BindView(R2.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;

    @Override
    protected StoryPresenter createPresenter() {
        return new StoryPresenter(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_study;
    }

    @Override
    protected void initData() {
        // The same 6 is handed to every child page as its type, so the tags and the album requests
        // use one value.
        mvpPresenter.getTags(6);
    }

    @Override
    public void getDataSuccess(TagsBean tagsBean) {
        if (tagsBean.getCode() == 200) {
            List<Fragment> fragmentList = new ArrayList<>();
            List<String> indicator = new ArrayList<>();
            // Tags keep their reply order, so tab i and page i always belong to the same tag.
            for (String str : tagsBean.getData()) {
                fragmentList.add(AudioFragment.newInstance(6, str));
                indicator.add(str);
            }
            // The child fragment manager makes the pages belong to this fragment rather than to
            // the activity.
            PagerAdapter adapter = new PagerAdapter(getChildFragmentManager(), mActivity, fragmentList);
            // With the limit set to the page count, ViewPager keeps every page alive once made, so
            // each keeps its loaded list and page number while swiping. A count of 0 falls back to
            // ViewPager's minimum of 1.
            viewpager.setOffscreenPageLimit(fragmentList.size());
            viewpager.setAdapter(adapter);
            CommonNavigator commonNavigator = new CommonNavigator(mActivity);
            TabNavigatorAdapter tabNavigatorAdapter = new TabNavigatorAdapter(indicator, viewpager, 50);
            commonNavigator.setAdapter(tabNavigatorAdapter);
            magicIndicator.setNavigator(commonNavigator);
            // Ties the indicator to the pager, so the tabs follow swipes and tab taps move the
            // pager.
            ViewPagerHelper.bind(magicIndicator, viewpager);
        }
    }

    @Override
    public void getDataFail(String msg) {
        // Only a message is shown; the pager and tabs stay empty and nothing retries the request.
        toastShow(msg);
    }
}
