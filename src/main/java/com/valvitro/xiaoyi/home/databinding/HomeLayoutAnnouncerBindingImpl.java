package com.valvitro.xiaoyi.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/home_layout_announcer. */
public class HomeLayoutAnnouncerBindingImpl extends ViewDataBinding {
    public HomeLayoutAnnouncerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
