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
  private MyFragment target;
  private View viewTvUserName;
  private View viewImgHead;
  private View viewRlLogin;
  private View viewLy;
  private View viewRlShare;
  private View viewRlGrade;
  private View viewRlDownload;
  private View viewRlHistory;
  private View viewRlFeedback;
  private View viewRlPhone;
  private View viewRlUp;
  private View viewRlOn;
  private View viewRlLogout;
  private View viewImgGameOne;
  private View viewImgGameTwo;
  private View viewImgGameThree;
  private View viewRlUserPact;
  private View viewRlPriv;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks any of these ids, so binding fails when the fragment is bound
    // rather than at first use. Each clicked view is kept so that unbind can drop its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    viewTvUserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    viewImgHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGameOne = Utils.findRequiredViewAsType(source, R.id.tv_game_one, "field 'tvGameOne'", TextView.class);
    target.tvGameTwo = Utils.findRequiredViewAsType(source, R.id.tv_game_two, "field 'tvGameTwo'", TextView.class);
    target.tvGameThree = Utils.findRequiredViewAsType(source, R.id.tv_game_three, "field 'tvGameThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_game_one, "field 'imgGameOne' and method 'onViewClicked'");
    target.imgGameOne = Utils.castView(view, R.id.img_game_one, "field 'imgGameOne'", ImageView.class);
    viewImgGameOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_game_two, "field 'imgGameTwo' and method 'onViewClicked'");
    target.imgGameTwo = Utils.castView(view, R.id.img_game_two, "field 'imgGameTwo'", ImageView.class);
    viewImgGameTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_game_three, "field 'imgGameThree' and method 'onViewClicked'");
    target.imgGameThree = Utils.castView(view, R.id.img_game_three, "field 'imgGameThree'", ImageView.class);
    viewImgGameThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_logout, "field 'rlLogout' and method 'onViewClicked'");
    target.rlLogout = Utils.castView(view, R.id.rl_logout, "field 'rlLogout'", RelativeLayout.class);
    viewRlLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "field 'rlShare' and method 'onViewClicked'");
    target.rlShare = Utils.castView(view, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
    viewRlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onViewClicked'");
    target.rlPhone = Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    viewRlPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_up, "field 'rlUp' and method 'onViewClicked'");
    target.rlUp = Utils.castView(view, R.id.rl_up, "field 'rlUp'", RelativeLayout.class);
    viewRlUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_on, "field 'rlOn' and method 'onViewClicked'");
    target.rlOn = Utils.castView(view, R.id.rl_on, "field 'rlOn'", RelativeLayout.class);
    viewRlOn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "field 'rlFeedback' and method 'onViewClicked'");
    target.rlFeedback = Utils.castView(view, R.id.rl_feedback, "field 'rlFeedback'", RelativeLayout.class);
    viewRlFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_login, "field 'rlLogin' and method 'onViewClicked'");
    target.rlLogin = Utils.castView(view, R.id.rl_login, "field 'rlLogin'", RelativeLayout.class);
    viewRlLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_pact, "field 'rl_user_pact' and method 'onViewClicked'");
    target.rl_user_pact = Utils.castView(view, R.id.rl_user_pact, "field 'rl_user_pact'", RelativeLayout.class);
    viewRlUserPact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_priv, "field 'rl_priv' and method 'onViewClicked'");
    target.rl_priv = Utils.castView(view, R.id.rl_priv, "field 'rl_priv'", RelativeLayout.class);
    viewRlPriv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.li_game = Utils.findRequiredViewAsType(source, R.id.li_game, "field 'li_game'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ly, "method 'onViewClicked'");
    viewLy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_grade, "method 'onViewClicked'");
    viewRlGrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_download, "method 'onViewClicked'");
    viewRlDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_history, "method 'onViewClicked'");
    viewRlHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A second unbind is an error. Clearing target first marks these bindings as spent.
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

    viewTvUserName.setOnClickListener(null);
    viewTvUserName = null;
    viewImgHead.setOnClickListener(null);
    viewImgHead = null;
    viewRlLogin.setOnClickListener(null);
    viewRlLogin = null;
    viewLy.setOnClickListener(null);
    viewLy = null;
    viewRlShare.setOnClickListener(null);
    viewRlShare = null;
    viewRlGrade.setOnClickListener(null);
    viewRlGrade = null;
    viewRlDownload.setOnClickListener(null);
    viewRlDownload = null;
    viewRlHistory.setOnClickListener(null);
    viewRlHistory = null;
    viewRlFeedback.setOnClickListener(null);
    viewRlFeedback = null;
    viewRlPhone.setOnClickListener(null);
    viewRlPhone = null;
    viewRlUp.setOnClickListener(null);
    viewRlUp = null;
    viewRlOn.setOnClickListener(null);
    viewRlOn = null;
    viewRlLogout.setOnClickListener(null);
    viewRlLogout = null;
    viewImgGameOne.setOnClickListener(null);
    viewImgGameOne = null;
    viewImgGameTwo.setOnClickListener(null);
    viewImgGameTwo = null;
    viewImgGameThree.setOnClickListener(null);
    viewImgGameThree = null;
    viewRlUserPact.setOnClickListener(null);
    viewRlUserPact = null;
    viewRlPriv.setOnClickListener(null);
    viewRlPriv = null;
  }
}
