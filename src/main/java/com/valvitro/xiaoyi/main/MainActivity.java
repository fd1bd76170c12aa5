/*
 * Builds the four tab pages lazily through ARouter and switches between them by hiding and showing
 * in one fragment container, so each page keeps its state after first use. initData wires the
 * tabs, shows the first page, then asks the server about the version and stores its flag on a 200
 * reply. Avatar picker replies reach onActivityResult, which resolves a path through
 * CameraPopwindow and posts it as an event.
 */
package com.valvitro.xiaoyi.main;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.valvitro.mengbaokledge.BuildConfig;
import com.valvitro.xiaoyi.common.bean.EventCode;
import com.valvitro.xiaoyi.common.bean.EventMessage;
import com.valvitro.xiaoyi.common.bean.ShowSpBean;
import com.valvitro.xiaoyi.common.mvp.BasePresenter;
import com.valvitro.xiaoyi.common.mvp.BaseView;
import com.valvitro.xiaoyi.common.mvp.MvpActivity;
import com.valvitro.xiaoyi.common.mvp.retrofit.ApiCallback;
import com.valvitro.xiaoyi.common.mvp.retrofit.ApiClient;
import com.valvitro.xiaoyi.common.mvp.retrofit.ApiStores;
import com.valvitro.xiaoyi.common.util.EventBusUtils;
import com.valvitro.xiaoyi.common.util.RequestUtil;
import com.valvitro.xiaoyi.common.util.SharedPreferencesUtils;
import com.valvitro.xiaoyi.user.fragment.MyFragment;
import com.valvitro.xiaoyi.user.widget.CameraPopwindow;

/**
 * The launcher: one tab each for the listen, discover, photo-answer and my pages, each page got by
 * its route and made when its tab is first chosen. At start it stores the version switch.
 */
public class MainActivity extends MvpActivity<BasePresenter<BaseView>> implements View.OnClickListener {
    /**
     * PATHS, TABS and pages line up by index: tab TABS[i] opens route PATHS[i] and keeps the
     * result in pages[i], so all three need the same length and order.
     */
    private static final String[] PATHS = {"/listen/main", "/discover/main", "/home/scan", "/user/main"};
    private static final int[] TABS = {R.id.tab_listen, R.id.tab_discover, R.id.tab_scan, R.id.tab_my};
    private final Fragment[] pages = new Fragment[PATHS.length];
    /**
     * -1 means no page is shown yet, so the first select hides nothing.
     */
    private int current = -1;

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        BasePresenter<BaseView> presenter = new BasePresenter<>();
        // The view is attached here because this presenter is built without one.
        presenter.attachView(this);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        for (int tab : TABS) {
            findViewById(tab).setOnClickListener(this);
        }
        // The first page is shown before the version request starts, so it does not wait on the
        // network.
        select(0);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("version", BuildConfig.VERSION_NAME);
        jsonObject.addProperty("channel", BuildConfig.FLAVOR);
        ApiStores apiStores = ApiClient.retrofit().create(ApiStores.class);
        // Only onSuccess acts. Failures and finish are ignored, so the stored splash flag keeps
        // its earlier value when the request fails.
        mvpPresenter.addSubscription(apiStores.version(RequestUtil.getRequest(jsonObject)), new ApiCallback<ShowSpBean>() {
            @Override
            public void onSuccess(ShowSpBean model) {
                // A reply with any code other than 200 leaves the stored flag unchanged.
                if (model.getCode() == 200) {
                    SharedPreferencesUtils.setShowSplash(mActivity, model.isData());
                }
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    public void onClick(View view) {
        // An id that matches no tab does nothing.
        for (int i = 0; i < TABS.length; i++) {
            if (TABS[i] == view.getId()) {
                select(i);
            }
        }
    }

    private void select(int index) {
        // Tapping the tab already shown does nothing, so no transaction is run.
        if (index == current) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            // Hiding the old page is batched with showing or adding the new one in the same
            // transaction.
            transaction.hide(pages[current]);
        }
        if (pages[index] == null) {
            // The cast assumes each route resolves to a Fragment. The page is built once and kept
            // in pages, so later visits reuse it.
            pages[index] = (Fragment) ARouter.getInstance().build(PATHS[index]).navigation(this);
            transaction.add(R.id.fl_content, pages[index]);
        } else {
            transaction.show(pages[index]);
        }
        // commitNow applies the change at once, so the fragments and the selected state below
        // agree before the next click is handled.
        transaction.commitNow();
        // Exactly one tab ends up selected; for example, select(2) marks only tab_scan.
        for (int i = 0; i < TABS.length; i++) {
            findViewById(TABS[i]).setSelected(i == index);
        }
        // current changes last because the hide step above needed the old index.
        current = index;
    }

    /**
     * The avatar picker of the my page reports here; its image goes to MyFragment as an event.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MyFragment.IMAGE_REQUEST_CODE && resultCode == RESULT_OK) {
            // resultPath returns null when no file path can be found, and in that case no event is
            // posted.
            String path = CameraPopwindow.resultPath(this, data);
            if (path != null) {
                EventBusUtils.post(new EventMessage(EventCode.UpdateAvatar, path));
            }
        }
    }
}
