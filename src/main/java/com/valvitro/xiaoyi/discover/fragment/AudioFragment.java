/*
 * Shows one paged list of albums for a single tag, with pull-to-refresh and load-more. initData
 * reads the type and title that newInstance put in the arguments, asks the presenter for page 1
 * and attaches an adapter over the shared list. The presenter answers through getDataSuccess or
 * getDataFail. A code-200 reply replaces the list when page is 1 and appends to it otherwise, then
 * moves page on by one. The refresh, load-more and reply handlers all share page as the number of
 * the next page to request.
 */
package com.valvitro.xiaoyi.discover.fragment;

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
import com.valvitro.xiaoyi.discover.R;
import com.valvitro.xiaoyi.discover.R2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class AudioFragment extends MvpFragment<AudioPresenter> implements AudioView, OnRefreshListener,
        OnLoadMoreListener {
    @BindView(R2.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R2.id.smartrefreshlayout)
    SmartRefreshLayout refreshLayout;
    private String title;
    private int type;
    private ColumnAdapter homeAdapter;
    private List<TagAlbums.DataBean> list;
    /**
     * Only a successful code-200 reply advances this. A failed load-more therefore asks for the
     * same page again next time.
     */
    private int page = 1;

    @Override
    protected void initData() {
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        // A fragment built without arguments, rather than through newInstance, sends no request
        // and keeps type 0 and a null title.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            type = getArguments().getInt("type");
            // A view made anew starts with an empty list, so it asks for the first page again.
            page = 1;
            mvpPresenter.getTagAlbums(type, title, page);
        }
        list = new ArrayList<>();
        homeAdapter = new ColumnAdapter(mActivity, list);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(homeAdapter);
        homeAdapter.setOnItemClickListener(new ColumnAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // position indexes the same list the adapter draws from, so the row clicked maps
                // to its album, whose id is passed as the long "albumid".
                RouterUtil.navigateTo(mRouter.build("/home/album/detail").withLong("albumid", list.get(position).getId()));
            }
        });
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_column;
    }

    public static AudioFragment newInstance(int type, String title) {
        Bundle bundle = new Bundle();
        AudioFragment audioFragment = new AudioFragment();
        bundle.putString("title", title);
        bundle.putInt("type", type);
        audioFragment.setArguments(bundle);
        return audioFragment;
    }

    @Override
    protected AudioPresenter createPresenter() {
        return new AudioPresenter(this);
    }

    @Override
    public void getDataSuccess(TagAlbums tagAlbums) {
        // Both are stopped because one handler serves replies to refresh and load-more alike, and
        // only one of the two is running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // For any other code the list and page stay as they were, and no message is shown.
        if (tagAlbums.getCode() == 200) {
            // Example: a refresh sets page to 1, so the reply clears the list, fills it with page
            // 1 and leaves page at 2. The next load-more then asks for page 2 and appends it.
            if (page == 1) {
                list.clear();
            }
            list.addAll(tagAlbums.getData());
            homeAdapter.notifyDataSetChanged();
            page++;
        }
    }

    @Override
    public void getDataFail(String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        toastShow(msg);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // No increment here, because page already names the page after the last one loaded.
        mvpPresenter.getTagAlbums(type, title, page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting before the request makes the reply replace the list instead of appending to
        // it.
        page = 1;
        mvpPresenter.getTagAlbums(type, title, page);
    }

}
