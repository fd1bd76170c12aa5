/*
 * Binds a layout by passing the component and root view to ViewDataBinding, declaring zero
 * observed local fields.
 */
package com.valvitro.xiaoyi.main.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MainFragmentMainBindingImpl extends ViewDataBinding {
    public MainFragmentMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
