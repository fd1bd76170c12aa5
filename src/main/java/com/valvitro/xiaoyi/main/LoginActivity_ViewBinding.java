/*
 * Wires LoginActivity to a source view by looking up eleven views into its fields and routing
 * clicks on seven views to its onViewClicked through one debouncing listener. Every id must be
 * present in the source, or the constructor throws. unbind reverses this once by nulling the
 * fields and removing the click listeners; a second call throws.
 */
package com.valvitro.xiaoyi.main;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * These ids send their clicks to onViewClicked. clicked holds the found views at the same
   * indexes so that unbind can detach each one. Adding an id here both wires it and unwires it.
   */
  private static final int[] CLICKED = {
      R.id.tv_get_code, R.id.iv_visitor, R.id.iv_wx, R.id.iv_qq, R.id.button_ok,
      R.id.tv_user_xieyi, R.id.tv_priv
  };
  private LoginActivity target;
  private final View[] clicked = new View[CLICKED.length];

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    target.buttonOk = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'buttonOk'", Button.class);
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    target.ivQq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'ivQq'", ImageView.class);
    target.linXy = Utils.findRequiredViewAsType(source, R.id.lin_xy, "field 'linXy'", LinearLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.checkBoxAgree = Utils.findRequiredViewAsType(source, R.id.checkBox_agree, "field 'checkBoxAgree'", CheckBox.class);
    target.tvUserXieyi = Utils.findRequiredViewAsType(source, R.id.tv_user_xieyi, "field 'tvUserXieyi'", TextView.class);
    target.tvPriv = Utils.findRequiredViewAsType(source, R.id.tv_priv, "field 'tvPriv'", TextView.class);
    // One listener is shared by all seven views. DebouncingOnClickListener ignores a click that
    // comes right after one it has just passed on, so a fast double tap reaches onViewClicked
    // once.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    for (int i = 0; i < CLICKED.length; i++) {
      // findRequiredView throws if the id is absent, and the message names onViewClicked. Ids such
      // as tv_get_code are also fields, so the same view is found twice.
      clicked[i] = Utils.findRequiredView(source, CLICKED[i], "method 'onViewClicked'");
      clicked[i].setOnClickListener(listener);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // The null target marks an unbind already done, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.buttonOk = null;
    target.ivWx = null;
    target.ivQq = null;
    target.linXy = null;
    target.rl = null;
    target.checkBoxAgree = null;
    target.tvUserXieyi = null;
    target.tvPriv = null;
    // The clicked array keeps its views; only their listeners are removed, so the views no longer
    // call the released activity.
    for (View view : clicked) {
      view.setOnClickListener(null);
    }
  }
}
