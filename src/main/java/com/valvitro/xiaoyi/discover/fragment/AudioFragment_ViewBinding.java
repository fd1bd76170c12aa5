/*
 * Connects AudioFragment's two view fields to views in its inflated layout and clears them again
 * on unbind. The constructor finds each view by id and casts it. Butter Knife's
 * findRequiredViewAsType throws if a view is missing or has the wrong type, naming the field in
 * the message. unbind works only once.
 */
package com.valvitro.xiaoyi.discover.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvitro.xiaoyi.discover.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("ALL")
public class AudioFragment_ViewBinding implements Unbinder {
    private AudioFragment target;

    @UiThread
    public AudioFragment_ViewBinding(AudioFragment target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AudioFragment target = this.target;
        // target is nulled just below, so a second unbind call fails here instead of silently
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.refreshLayout = null;
    }
}
