package com.valvitro.xiaoyi.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/home_layout_album_track. */
public class HomeLayoutAlbumTrackBindingImpl extends ViewDataBinding {
    public HomeLayoutAlbumTrackBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
