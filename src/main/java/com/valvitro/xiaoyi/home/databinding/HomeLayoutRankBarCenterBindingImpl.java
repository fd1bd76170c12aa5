package com.valvitro.xiaoyi.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/home_layout_rank_bar_center. */
public class HomeLayoutRankBarCenterBindingImpl extends ViewDataBinding {
    public HomeLayoutRankBarCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
