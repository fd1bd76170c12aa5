/*
 * Data binding class for the home category layout; it observes no fields, so the last super
 * argument, the local field count, is 0.
 */
package com.valvitro.xiaoyi.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HomeFragmentCategoryBindingImpl extends ViewDataBinding {
    public HomeFragmentCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
