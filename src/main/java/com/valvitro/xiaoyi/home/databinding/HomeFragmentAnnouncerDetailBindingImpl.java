package com.valvitro.xiaoyi.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/home_fragment_announcer_detail. */
public class HomeFragmentAnnouncerDetailBindingImpl extends ViewDataBinding {
    public HomeFragmentAnnouncerDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
