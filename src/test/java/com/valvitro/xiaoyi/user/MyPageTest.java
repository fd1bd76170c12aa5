/*
 * Tests the My tab of MainActivity against the stub API. The cases cover the profile when logged
 * out, logged in and with a refused token; nickname and avatar changes; the invite row following
 * the version switch; the grade dialog; feedback; the QQ contact and routed pages; and the update
 * check and logout. Each test opens a fresh MainActivity and logs in through Sessions where a
 * token is needed. Waits lets replies from other threads reach the main looper.
 */
package com.valvitro.xiaoyi.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.SingleRequest;
import com.valvitro.xiaoyi.LostRoutes;
import com.valvitro.xiaoyi.Sessions;
import com.valvitro.xiaoyi.Waits;
import com.valvitro.xiaoyi.common.Constants;
import com.valvitro.xiaoyi.common.util.SharedPreferencesUtils;
import com.valvitro.xiaoyi.main.LoginActivity;
import com.valvitro.xiaoyi.main.MainActivity;
import com.valvitro.xiaoyi.main.R;
import com.valvitro.xiaoyi.user.activity.FeedbackActivity;
import com.valvitro.xiaoyi.user.widget.CameraPopwindow;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyPageTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;

    private void openMyPage() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches to the My tab; the profile is filled in later, when the server replies.
        activity.findViewById(R.id.tab_my).performClick();
    }

    private void click(View root, int id) {
        Waits.click(root.findViewById(id));
    }

    private void click(int id) {
        // The decor view lets the id lookup cover the activity's whole window.
        click(activity.getWindow().getDecorView(), id);
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private String name() {
        return text(activity.getWindow().getDecorView(), R.id.tv_user_name);
    }

    private boolean shown(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Reads the private model field of the Glide request stored in the ImageView's tag, which is
     * the URL or file Glide was asked to load.
     */
    private static Object glideModel(ImageView view) throws Exception {
        Field model = SingleRequest.class.getDeclaredField("model");
        model.setAccessible(true);
        return model.get(view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    private String nextStarted(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Explicit intents give their class name; implicit ones, such as the QQ chat link, give
        // their data string.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    @Test
    public void profileLoggedInLoggedOutAndRefused() throws Exception {
        openMyPage();
        // With no token, the page shows the placeholder name and hides the logout row.
        assertEquals("未登录", name());
        assertFalse(shown(R.id.rl_logout));

        String token = Sessions.visitor(app);
        // Sets grade 3 with course 103 before the page opens, so the profile loads with a grade.
        Sessions.grade(token, 3, 103);
        openMyPage();
        Waits.until("the profile", () -> name().startsWith("游客"));
        assertTrue(shown(R.id.li_game) && shown(R.id.rl_logout));
        assertFalse(text(activity.findViewById(R.id.li_game), R.id.tv_game_three).isEmpty());
        // The avatar URL has to come from the stub server on local port 18080.
        assertTrue(String.valueOf(glideModel(activity.findViewById(R.id.img_head))).startsWith("http://127.0.0.1:18080/"));
        assertTrue(SharedPreferencesUtils.getGradeVersion(app));

        // The stub refuses the token "ended", so the page clears it, finishes, and starts login.
        Constants.setToken(app, "ended");
        openMyPage();
        Waits.until("the refused token cleared", () -> Constants.isToken(app));
        assertTrue(activity.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void nicknameAndAvatar() throws Exception {
        Sessions.visitor(app);
        openMyPage();
        Waits.until("the profile", () -> name().startsWith("游客"));
        click(R.id.tv_user_name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText(" 小明 ");
        // Save goes through UserDialog, which trims " 小明 " to "小明" before the page sends it.
        click(dialog.getWindow().getDecorView(), R.id.tv_save);
        Waits.until("the new name", () -> name().equals("小明"));

        click(R.id.img_head);
        // The camera item in the avatar popup starts a capture whose EXTRA_OUTPUT points at the
        // app's FileProvider.
        click(shadowOf(app).getLatestPopupWindow().getContentView(), R.id.tv_camera);
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertTrue(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT).toString().startsWith("content://com.valvitro.mengbaokledge.files/"));
        // Writes a photo to the path the camera would fill, then returns RESULT_OK with no data,
        // as capture with EXTRA_OUTPUT does.
        Files.copy(Paths.get("stubs/apiserver/images/q1.png"), Paths.get(CameraPopwindow.resultPath(app, null)));
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        ImageView head = activity.findViewById(R.id.img_head);
        // Done once Glide's model contains /avatar/, meaning the uploaded image URL is being
        // shown.
        Waits.until("the uploaded avatar", () -> {
            try {
                return String.valueOf(glideModel(head)).contains("/avatar/");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void inviteFollowsTheSwitch() {
        Sessions.visitor(app);
        // Runs false and then true. Each pass builds a new activity and waits for the server's
        // switch to be stored before overriding it, so the later reply cannot overwrite the forced
        // value.
        for (boolean on : new boolean[]{false, true}) {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            Waits.until("the version switch", () -> SharedPreferencesUtils.getShowSplash(app));
            SharedPreferencesUtils.setShowSplash(app, on);
            click(R.id.tab_my);
            assertEquals(on, shown(R.id.rl_share));
        }
        // The last pass left the switch on, so the share row is visible and can be tapped.
        click(R.id.rl_share);
        Waits.until("the share board", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog board = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("微信", board.getItems()[0].toString());
        // Item 0 is WeChat, and the share leads to the success toast.
        board.clickOnItem(0);
        Waits.waitForToast("分享成功");
    }

    @Test
    public void gradeDialogShowsAndStoresTheChoice() {
        String token = Sessions.visitor(app);
        Sessions.grade(token, 3, 103);
        openMyPage();
        click(R.id.rl_grade);
        View grades = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Waits.until("the grades", () -> text(grades, R.id.tv_grade1).equals("一年级"));
        // Grade 3 was set earlier, so its entry starts selected and grade 5's does not.
        assertTrue(grades.findViewById(R.id.tv_grade3).isSelected());
        assertFalse(grades.findViewById(R.id.tv_grade5).isSelected());

        // Picking a grade closes the dialog at once. The stored choice is then checked through the
        // API, where the fifth entry at index 4 must be selected.
        click(grades, R.id.tv_grade5);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Waits.until("the stored grade", () -> Sessions.API.getGradeVersion(token, com.valvitro.xiaoyi.common.util.RequestUtil
                .getRequest(new com.google.gson.JsonObject())).blockingFirst().getData().getGrades().get(4).isSelected());
    }

    @Test
    public void feedbackIsSentOrRefused() {
        Sessions.visitor(app);
        openMyPage();
        click(R.id.rl_feedback);
        assertEquals(FeedbackActivity.class.getName(), nextStarted(activity));

        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        View form = feedback.getWindow().getDecorView();
        click(form, R.id.tv_submit);
        Waits.waitForToast("请输入反馈内容");
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.et_message)).setText("故事很好听");
        click(form, R.id.tv_submit);
        Waits.until("sent", feedback::isFinishing);
    }

    @Test
    public void qqContactAndOutsidePages() throws Exception {
        openMyPage();
        click(R.id.rl_phone);
        // No QQ package is installed yet, so the toast appears at once without a wait.
        assertEquals("请安装QQ客户端", ShadowToast.getTextOfLatestToast());
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // Installing a package under QQ's name makes the check pass, and a mqqwpa chat link is
        // started.
        shadowOf(app.getPackageManager()).installPackage(qq);
        click(R.id.rl_phone);
        assertTrue(nextStarted(activity).startsWith("mqqwpa://im/chat"));

        // The three entries go to paths with no route in this test, so LostRoutes records them in
        // the order they were tapped.
        LostRoutes.register();
        click(R.id.ly);
        click(R.id.rl_download);
        click(R.id.rl_history);
        assertEquals("/home/search", LostRoutes.LOST.get(0).getPath());
        assertEquals("/listen/download", LostRoutes.LOST.get(1).getPath());
        assertEquals("/listen/history", LostRoutes.LOST.get(2).getPath());
    }

    @Test
    public void updateCheckAndLogout() {
        Sessions.visitor(app);
        openMyPage();
        click(R.id.rl_up);
        Waits.until("the update dialog", () -> ShadowDialog.getLatestDialog() != null);
        // Waits for UpdateDialog to show the stub's release version 5.3.0.
        Waits.until("the release", () -> text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_version).contains("5.3.0"));

        ShadowDialog.getLatestDialog().dismiss();
        click(R.id.rl_logout);
        // Confirming in the logout popup clears the token, finishes the activity and starts login.
        click(shadowOf(app).getLatestPopupWindow().getContentView(), R.id.tv_ok);
        Waits.until("logged out", () -> Constants.isToken(app));
        assertTrue(activity.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted(activity));
    }
}
