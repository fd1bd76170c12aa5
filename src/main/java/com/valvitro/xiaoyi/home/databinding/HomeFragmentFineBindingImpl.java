package com.valvitro.xiaoyi.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/home_fragment_fine. */
public class HomeFragmentFineBindingImpl extends ViewDataBinding {
    public HomeFragmentFineBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
