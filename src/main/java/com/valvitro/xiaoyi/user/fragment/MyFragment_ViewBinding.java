/*
 * Wires MyFragment to a source view by looking up eighteen views into its fields and routing
 * clicks on eighteen ids to its onViewClicked through one debouncing listener. The two sets
 * overlap only in part: some ids are fields only, some are clicks only. A missing id or wrong view
 * type makes the constructor throw. unbind nulls every field and removes the click listeners, and
 * it may run only once.
 */
package com.valvitro.xiaoyi.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitro.xiaoyi.user.R;
import com.valvitro.xiaoyi.user.widget.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Ids whose clicks reach onViewClicked. ly, rl_grade, rl_download and rl_history have no field
   * and are only click targets. clicked keeps the found views at matching indexes for unbind.
   */
  private static final int[] CLICKED = {
      R.id.tv_user_name, R.id.img_head, R.id.rl_login, R.id.ly, R.id.rl_share, R.id.rl_grade,
      R.id.rl_download, R.id.rl_history, R.id.rl_feedback, R.id.rl_phone, R.id.rl_up, R.id.rl_on,
      R.id.rl_logout, R.id.img_game_one, R.id.img_game_two, R.id.img_game_three, R.id.rl_user_pact,
      R.id.rl_priv
  };
  private MyFragment target;
  private final View[] clicked = new View[CLICKED.length];

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    // The view at img_head must be a CircleImageView, or the lookup throws.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    // The tv_game views are fields only and are not clickable; the img_game views below are both
    // fields and click targets.
    target.tvGameOne = Utils.findRequiredViewAsType(source, R.id.tv_game_one, "field 'tvGameOne'", TextView.class);
    target.tvGameTwo = Utils.findRequiredViewAsType(source, R.id.tv_game_two, "field 'tvGameTwo'", TextView.class);
    target.tvGameThree = Utils.findRequiredViewAsType(source, R.id.tv_game_three, "field 'tvGameThree'", TextView.class);
    target.imgGameOne = Utils.findRequiredViewAsType(source, R.id.img_game_one, "field 'imgGameOne'", ImageView.class);
    target.imgGameTwo = Utils.findRequiredViewAsType(source, R.id.img_game_two, "field 'imgGameTwo'", ImageView.class);
    target.imgGameThree = Utils.findRequiredViewAsType(source, R.id.img_game_three, "field 'imgGameThree'", ImageView.class);
    target.rlLogout = Utils.findRequiredViewAsType(source, R.id.rl_logout, "field 'rlLogout'", RelativeLayout.class);
    target.rlShare = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    target.rlUp = Utils.findRequiredViewAsType(source, R.id.rl_up, "field 'rlUp'", RelativeLayout.class);
    target.rlOn = Utils.findRequiredViewAsType(source, R.id.rl_on, "field 'rlOn'", RelativeLayout.class);
    target.rlFeedback = Utils.findRequiredViewAsType(source, R.id.rl_feedback, "field 'rlFeedback'", RelativeLayout.class);
    target.rlLogin = Utils.findRequiredViewAsType(source, R.id.rl_login, "field 'rlLogin'", RelativeLayout.class);
    target.rl_user_pact = Utils.findRequiredViewAsType(source, R.id.rl_user_pact, "field 'rl_user_pact'", RelativeLayout.class);
    target.rl_priv = Utils.findRequiredViewAsType(source, R.id.rl_priv, "field 'rl_priv'", RelativeLayout.class);
    // li_game must be a ConstraintLayout in the layout, or the lookup throws.
    target.li_game = Utils.findRequiredViewAsType(source, R.id.li_game, "field 'li_game'", ConstraintLayout.class);
    // One listener is shared by all eighteen ids, so a rapid second tap right after the first is
    // dropped.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    for (int i = 0; i < CLICKED.length; i++) {
      // A missing id throws here, with a message naming onViewClicked.
      clicked[i] = Utils.findRequiredView(source, CLICKED[i], "method 'onViewClicked'");
      clicked[i].setOnClickListener(listener);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // The null target marks an unbind already done, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.imgHead = null;
    target.tvGameOne = null;
    target.tvGameTwo = null;
    target.tvGameThree = null;
    target.imgGameOne = null;
    target.imgGameTwo = null;
    target.imgGameThree = null;
    target.rlLogout = null;
    target.rlShare = null;
    target.rlPhone = null;
    target.rlUp = null;
    target.rlOn = null;
    target.rlFeedback = null;
    target.rlLogin = null;
    target.rl_user_pact = null;
    target.rl_priv = null;
    target.li_game = null;
    // Removing the listeners stops the views from calling into the released fragment; the array
    // still holds the views.
    for (View view : clicked) {
      view.setOnClickListener(null);
    }
  }
}
