/*
 * Drives the login screen, with a fresh LoginActivity made by open before each test. The code
 * button checks the phone number and starts a countdown. Phone login needs a code and the
 * agreement box before it accepts the code the stub issued. The visitor and WeChat buttons log in,
 * and the agreement link opens the web page. ApiServer.start() gives access to the stub so the
 * test can read the SMS code it sent.
 */
package com.valvitro.xiaoyi.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.valvitro.xiaoyi.Waits;
import com.valvitro.xiaoyi.common.Constants;
import com.valvitro.xiaoyi.common.util.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void click(int id) {
        Waits.click(activity.findViewById(id));
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void codeRequestChecksThePhoneThenCountsDown() {
        // Ten digits, one short of a mobile number, is rejected with the "enter phone" toast.
        type(R.id.et_phone, "1380000000");
        click(R.id.tv_get_code);
        Waits.waitForToast("请输入手机号");
        // A null from smsSentTo proves that no code was issued for the short number.
        assertNull(ApiServer.start().smsSentTo("1380000000"));

        type(R.id.et_phone, "13800000001");
        click(R.id.tv_get_code);
        Waits.waitForToast("验证码已发送");
        // Button text ending in 秒 shows that the countdown has started.
        assertTrue(((TextView) activity.findViewById(R.id.tv_get_code)).getText().toString().endsWith("秒"));
    }

    @Test
    public void phoneLoginNeedsCodeAndAgreementThenStoresTheUser() {
        type(R.id.et_phone, "13800000002");
        // The checks run in this order: an empty code first, then the agreement box, then whether
        // the code is correct.
        click(R.id.button_ok);
        Waits.waitForToast("请输入验证码");
        click(R.id.tv_get_code);
        Waits.until("the code", () -> ApiServer.start().smsSentTo("13800000002") != null);
        type(R.id.et_code, "wrong");
        click(R.id.button_ok);
        Waits.waitForToast("请同意用户注册协议和隐私协议");

        ((CheckBox) activity.findViewById(R.id.checkBox_agree)).setChecked(true);
        click(R.id.button_ok);
        Waits.waitForToast("验证码错误");
        // Types the code the stub actually issued, so this login succeeds.
        type(R.id.et_code, ApiServer.start().smsSentTo("13800000002"));
        click(R.id.button_ok);
        Waits.until("login", activity::isFinishing);
        // The stub names phone users after the last four digits, so 13800000002 becomes 用户0002.
        assertEquals("用户0002", SharedPreferencesUtils.getName(activity));
        assertTrue(SharedPreferencesUtils.getUserId(activity) > 0);
        // isToken reads true when no token is stored, as the cleared-token waits in MyPageTest
        // show, so false here means a token was saved.
        assertTrue(!Constants.isToken(activity));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void visitorAndWeChatLogins() {
        ((CheckBox) activity.findViewById(R.id.checkBox_agree)).setChecked(true);
        click(R.id.iv_visitor);
        Waits.until("visitor login", activity::isFinishing);
        assertTrue(SharedPreferencesUtils.getName(activity).startsWith("游客"));

        // The first activity has finished, so open() builds a new one for the WeChat login.
        open();
        ((CheckBox) activity.findViewById(R.id.checkBox_agree)).setChecked(true);
        click(R.id.iv_wx);
        Waits.until("WeChat login", activity::isFinishing);
        assertTrue(SharedPreferencesUtils.getName(activity).startsWith("微信用户"));
    }

    @Test
    public void agreementOpensTheWebPage() {
        click(R.id.tv_user_xieyi);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(X5WebActivity.class.getName(), next.getComponent().getClassName());
        // The agreement page URL is passed to X5WebActivity as the "url" extra.
        assertEquals("https://cdn.app.example/html/xieyi.html", next.getStringExtra("url"));
    }
}
