/*
 * Wraps a root view in a data binding that observes no local fields, passing the component and
 * root straight to ViewDataBinding.
 */
package com.valvitro.xiaoyi.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HomeFragmentPlayRadioBindingImpl extends ViewDataBinding {
    public HomeFragmentPlayRadioBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
