package com.valvitro.xiaoyi.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/home_fragment_announcer. */
public class HomeFragmentAnnouncerBindingImpl extends ViewDataBinding {
    public HomeFragmentAnnouncerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
