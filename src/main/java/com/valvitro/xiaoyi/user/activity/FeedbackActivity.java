/*
 * Sends the trimmed message and phone text with the stored token to FeedbackPresenter when submit
 * is tapped. Every reply is shown as a toast. The screen closes only on code 200; other codes and
 * failures leave the form filled so it can be sent again.
 */
package com.valvitro.xiaoyi.user.activity;

import android.widget.EditText;

import com.valvitro.xiaoyi.common.Constants;
import com.valvitro.xiaoyi.common.bean.SendSms;
import com.valvitro.xiaoyi.common.mvp.MvpActivity;
import com.valvitro.xiaoyi.common.mvp.presenter.FeedbackPresenter;
import com.valvitro.xiaoyi.common.mvp.presenter.FeedbackView;
import com.valvitro.xiaoyi.user.R;

/** Feedback form: sends message and phone with the token (no image); closes once the server accepts. */
public class FeedbackActivity extends MvpActivity<FeedbackPresenter> implements FeedbackView {
    private EditText etMessage;
    private EditText etPhone;

    @Override
    protected FeedbackPresenter createPresenter() {
        return new FeedbackPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData() {
        etMessage = findViewById(R.id.et_message);
        etPhone = findViewById(R.id.et_phone);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Fields are sent even when empty, since there is no check here. The last argument is
        // null, so no image goes with the feedback.
        findViewById(R.id.tv_submit).setOnClickListener(v -> mvpPresenter.feedback(Constants.getToken(this),
                etMessage.getText().toString().trim(), etPhone.getText().toString().trim(), null));
    }

    @Override
    public void getData(SendSms sendSms) {
        toastShow(sendSms.getMessage());
        if (sendSms.getCode() == 200) {
            finish();
        }
    }

    @Override
    public void getDataFail(String msg) {
        toastShow(msg);
    }
}
