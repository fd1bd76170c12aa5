/*
 * Shows one tag's albums as a vertical list with pull-to-refresh and load-more paging. newInstance
 * stores type and title in the arguments, and initData reads them back, wires the refresh layout
 * to this fragment and asks the presenter for the first page. The presenter answers through
 * getDataSuccess or getDataFail, and both of them stop the refresh indicators. A successful page
 * replaces the list when it is page 1, is appended to it otherwise, and then advances the page
 * counter. Tapping an item opens the album detail screen with that album's id.
 */
package com.valvitro.xiaoyi.listen.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvitro.xiaoyi.common.adapter.ColumnAdapter;
import com.valvitro.xiaoyi.common.bean.TagAlbums;
import com.valvitro.xiaoyi.common.mvp.MvpFragment;
import com.valvitro.xiaoyi.common.mvp.presenter.AudioPresenter;
import com.valvitro.xiaoyi.common.mvp.presenter.AudioView;
import com.valvitro.xiaoyi.common.util.RouterUtil;
import com.valvitro.xiaoyi.listen.R;
import com.valvitro.xiaoyi.listen.R2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AudioFragment extends MvpFragment<AudioPresenter> implements AudioView, OnRefreshListener, OnLoadMoreListener {

    /**
     * Next page to request. When it is 1, the next successful response replaces the list, and each
     * successful response raises it by one.
     */
    private int page = 1;
    private int type;
    private String title;
    @BindView(R2.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R2.id.smartrefreshlayout)
    SmartRefreshLayout refreshLayout;

    private ColumnAdapter homeAdapter;
    /**
     * The adapter shows this same list, and the click handler indexes it, so a clicked position
     * always matches the item on screen.
     */
    private List<TagAlbums.DataBean> list;

    @Override
    protected void initData() {
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        if (getArguments() != null) {
            title = getArguments().getString("title");
            type = getArguments().getInt("type");
            // The request is made only when arguments exist. A fragment built without newInstance
            // shows an empty list. A view made anew starts with an empty list, so it asks for the
            // first page again.
            page = 1;
            mvpPresenter.getTagAlbums(type, title, page);
        }
        list = new ArrayList<>();
        homeAdapter = new ColumnAdapter(mActivity, list);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(homeAdapter);
        homeAdapter.setOnItemClickListener(position -> {
            RouterUtil.navigateTo(mRouter.build("/home/album/detail").withLong("albumid", list.get(position).getId()));
        });
    }


    @Override
    protected int getLayoutID() {
        return R.layout.fragment_column;
    }

    public static AudioFragment newInstance(int type, String title) {
        Bundle bundle = new Bundle();
        AudioFragment fragment = new AudioFragment();
        bundle.putString("title", title);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected AudioPresenter createPresenter() {
        return new AudioPresenter(this);
    }

    @Override
    public void getDataSuccess(TagAlbums tagAlbums) {
        // Both indicators are finished whichever gesture started the request, so one callback
        // serves both refresh and load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Any code other than 200 leaves the list and page unchanged, so the next load-more asks
        // for the same page again.
        if (tagAlbums.getCode() == 200) {
            if (page == 1) {
                list.clear();
            }
            list.addAll(tagAlbums.getData());
            homeAdapter.notifyDataSetChanged();
            // Example: after the first load, page is 2. A load-more then fetches page 2, appends
            // it and leaves page at 3, while a refresh sets it back to 1.
            page++;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mvpPresenter.getTagAlbums(type, title, page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting before the request makes getDataSuccess clear the old items instead of
        // appending to them.
        page = 1;
        mvpPresenter.getTagAlbums(type, title, page);
    }

    @Override
    public void getDataFail(String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        toastShow(msg);
    }
}
