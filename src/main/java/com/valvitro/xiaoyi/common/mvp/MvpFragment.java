/*
 * Because all setup happens in onCreateView, the presenter is made again each time the view is.
 * onDestroyView disposes that presenter's requests and clears the bindings, so each view lifetime
 * has its own presenter. Loading calls go to the host screen.
 */
package com.valvitro.xiaoyi.common.mvp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Base page: inflates the layout, binds its views, makes the presenter, then runs initData.
 */
public abstract class MvpFragment<P extends BasePresenter> extends Fragment implements BaseView {
    protected P mvpPresenter;
    /**
     * Set from getActivity when the view is made; toastShow, startInt and the loading calls all
     * depend on it.
     */
    protected Activity mActivity;
    protected ARouter mRouter;
    private Unbinder unbinder;

    protected abstract P createPresenter();

    protected abstract int getLayoutID();

    protected abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = getActivity();
        mRouter = ARouter.getInstance();
        View view = inflater.inflate(getLayoutID(), container, false);
        // Binds against the inflated view, because that view is not attached to the fragment yet.
        unbinder = ButterKnife.bind(this, view);
        mvpPresenter = createPresenter();
        initData();
        return view;
    }

    public void toastShow(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    public void startInt(Class<?> cls) {
        startActivity(new Intent(mActivity, cls));
    }

    /**
     * The loading shows on the host screen.
     */
    @Override
    public void showLoading() {
        ((MvpActivity) mActivity).showLoading();
    }

    /**
     * Like showLoading, this requires the host to be an MvpActivity; any other host makes the cast
     * throw ClassCastException.
     */
    @Override
    public void hideLoading() {
        ((MvpActivity) mActivity).hideLoading();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mvpPresenter.detachView();
        unbinder.unbind();
    }
}
