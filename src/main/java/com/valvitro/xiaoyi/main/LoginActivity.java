/*
 * Login screen offering phone plus SMS code, WeChat, QQ and visitor login, with links to the user
 * and privacy agreements. Every login button first requires the agreement box to be checked. A
 * successful sendSms response starts a 60-second countdown that blocks new code requests. For
 * WeChat and QQ, the chosen type is stored, onActivityResult forwards the platform result to
 * UMShareAPI, and the credentials come back as a Umeng_Login event that onReceiveEvent passes to
 * the presenter. A successful login stores the token, nickname and user id, opens the main screen
 * and closes this one.
 */
package com.valvitro.xiaoyi.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvitro.xiaoyi.common.Constants;
import com.valvitro.xiaoyi.common.bean.EventCode;
import com.valvitro.xiaoyi.common.bean.EventMessage;
import com.valvitro.xiaoyi.common.bean.LoginBean;
import com.valvitro.xiaoyi.common.bean.SendSms;
import com.valvitro.xiaoyi.common.mvp.MvpActivity;
import com.valvitro.xiaoyi.common.mvp.presenter.LoginPresenter;
import com.valvitro.xiaoyi.common.mvp.presenter.LoginView;
import com.valvitro.xiaoyi.common.util.EventBusUtils;
import com.valvitro.xiaoyi.common.util.SharedPreferencesUtils;
import com.valvitro.xiaoyi.common.util.UMengUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import okhttp3.MediaType;

@Route(path = "/main/login")
public class LoginActivity extends MvpActivity<LoginPresenter> implements LoginView {

    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.et_code)
    EditText etCode;
    @BindView(R2.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R2.id.button_ok)
    Button buttonOk;
    @BindView(R2.id.iv_wx)
    ImageView ivWx;
    @BindView(R2.id.iv_qq)
    ImageView ivQq;
    @BindView(R2.id.lin_xy)
    LinearLayout linXy;
    @BindView(R2.id.rl)
    RelativeLayout rl;
    @BindView(R2.id.checkBox_agree)
    CheckBox checkBoxAgree;
    @BindView(R2.id.tv_user_xieyi)
    TextView tvUserXieyi;
    @BindView(R2.id.tv_priv)
    TextView tvPriv;
    private String phone;
    /**
     * True while the countdown is ticking. It is set on each tick and cleared in onFinish, and
     * both the get-code click and delaySend check it.
     */
    private Boolean countdownRunning = false;
    /**
     * The started countdown, cancelled when the screen is destroyed.
     */
    private CountDownTimer countDown;
    private MediaType mediaType;
    /**
     * Set to wx or qq when that icon is tapped, and read when the Umeng event arrives.
     */
    private String type;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void initData() {
        mediaType = MediaType.parse("application/json; charset=utf-8");
        EventBusUtils.register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @OnClick({R2.id.tv_get_code, R2.id.iv_visitor, R2.id.iv_wx, R2.id.iv_qq, R2.id.button_ok, R2.id.tv_user_xieyi, R2.id.tv_priv})
    public void onViewClicked(View view) {
        // The phone is read and trimmed again on every click, so each check and request uses the
        // field's current text.
        phone = etPhone.getText().toString().trim();
        int id = view.getId();
        if (id == R.id.tv_get_code) {
            // While the countdown runs, get-code taps are ignored and no message is shown.
            if (countdownRunning) return;
            // Any trimmed length other than 11 is rejected before a request is made. For example,
            // a 10-digit entry only shows the prompt.
            if (phone.equals("") || phone.length() != 11) {
                toastShow("请输入手机号");
                return;
            }
            mvpPresenter.sendSms(phone);
            etCode.requestFocus();
        } else if (id == R.id.button_ok) {
            // The code is not trimmed, so only a completely empty field is rejected here.
            String code = etCode.getText().toString();
            if (phone.equals("") || phone.length() != 11) {
                toastShow("请输入手机号");
                return;
            }
            if (code.equals("")) {
                toastShow("请输入验证码");
                return;
            }
            if (!checkBoxAgree.isChecked()) {
                toastShow("请同意用户注册协议和隐私协议");
                return;
            }
            mvpPresenter.login("phone", phone, code, mActivity);
        } else if (id == R.id.iv_wx) {
            if (!checkBoxAgree.isChecked()) {
                toastShow("请同意用户注册协议和隐私协议");
                return;
            }
            type = "wx";
            UMengUtil.shareLoginUmeng(mActivity, SHARE_MEDIA.WEIXIN);
        } else if (id == R.id.iv_qq) {
            if (!checkBoxAgree.isChecked()) {
                toastShow("请同意用户注册协议和隐私协议");
                return;
            }
            type = "qq";
            UMengUtil.shareLoginUmeng(mActivity, SHARE_MEDIA.QQ);
        } else if (id == R.id.iv_visitor) {
            if (!checkBoxAgree.isChecked()) {
                toastShow("请同意用户注册协议和隐私协议");
                return;
            }
            mvpPresenter.login("visitor", "", "", mActivity);
        } else if (id == R.id.tv_user_xieyi) {
            startActivity(new Intent(mActivity, X5WebActivity.class).putExtra("title", "用户注册协议").putExtra("url", "https://cdn.app.example/html/xieyi.html"));
        } else if (id == R.id.tv_priv) {
            startActivity(new Intent(mActivity, X5WebActivity.class).putExtra("title", "隐私协议").putExtra("url", "https://cdn.app.example/html/private.html"));
        }
    }

    @Override
    public void getDataSuccess(LoginBean loginbean) {
        // Any code other than 200 shows the server message and leaves the screen open.
        if (loginbean.getCode() == 200) {
            MobclickAgent.onProfileSignIn(String.valueOf(loginbean.getData().getUserId()));
            Constants.setToken(mActivity, loginbean.getData().getToken());
            SharedPreferencesUtils.setName(mActivity, loginbean.getData().getNickname());
            SharedPreferencesUtils.setUserId(mActivity, loginbean.getData().getUserId());
            startActivity(new Intent(mActivity, MainActivity.class));
            finish();
        } else {
            toastShow(loginbean.getMessage());
        }
    }

    @Override
    public void sendSms(SendSms smsBean) {
        // The server message is shown on success and on failure alike, but only success starts the
        // countdown.
        if (smsBean.getCode() == 200) {
            delaySend();
        }
        toastShow(smsBean.getMessage());
    }

    @Override
    public void getDataFail(String msg) {
        toastShow(msg);
    }

    private void delaySend() {
        // Ticks come every 1000 ms over 60000 ms. Integer division drops the remainder, so 4500 ms
        // left shows 4.
        CountDownTimer timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownRunning = true;
                tvGetCode.setText(millisUntilFinished / 1000 + "秒");
                tvGetCode.setTextColor(Color.parseColor("#666666"));
            }

            @Override
            public void onFinish() {
                tvGetCode.setText("获取验证码");
                tvGetCode.setTextColor(Color.parseColor("#1A7EFF"));
                countdownRunning = false;
            }
        };
        // A timer is built on every call but started only when none is running, so a success that
        // arrives during a countdown leaves the running timer in place.
        if (!countdownRunning) {
            countDown = timer.start();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // A Umeng_Login event carries the openid and access_token. They are sent together with the
        // type chosen at click time.
        if (event.getCode() == EventCode.Umeng_Login) {
            // The event data is cast to a map of strings. A missing key gives null, and that null
            // is passed on to the presenter unchanged.
            Map<String, String> data = (Map<String, String>) event.getData();
            String openId = data.get("openid");
            String token = data.get("access_token");
            mvpPresenter.login(type, openId, token, mActivity);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering and cancelling here keep events and timer ticks from reaching the
        // destroyed screen.
        EventBusUtils.unregister(this);
        if (countDown != null) {
            countDown.cancel();
        }
    }
}
