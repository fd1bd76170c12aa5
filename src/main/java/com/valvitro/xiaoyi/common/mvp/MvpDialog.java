/*
 * Dialog base that builds its presenter from the subclass's createPresenter while it is being
 * constructed.
 */
package com.valvitro.xiaoyi.common.mvp;

import android.app.Dialog;
import android.content.Context;

public abstract class MvpDialog<P extends BasePresenter> extends Dialog {
    protected P mvpPresenter;

    protected abstract P createPresenter();

    public MvpDialog(Context context) {
        super(context);
        // This runs inside the super-constructor chain, before the subclass's own field
        // initializers, so createPresenter must not depend on those fields.
        mvpPresenter = createPresenter();
    }
}
