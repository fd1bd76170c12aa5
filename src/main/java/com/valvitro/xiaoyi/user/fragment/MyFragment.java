/*
 * Drives the "my" page: it shows the user's avatar, nickname and up to three game shortcuts, and
 * routes each row tap to a dialog, web page, route or presenter request. The code treats a false
 * result from Constants.isToken as signed in; in that case the token is sent to MyPresenter, whose
 * replies come back through the MyView callbacks such as getUserInfo, Logout and getShareFriend.
 * The games list filled by getUserInfo is read later by the game image taps. The fragment
 * registers with the event bus in initData and unregisters in onDestroy, so UpdateAvatar events
 * reach onReceiveEvent in between and are uploaded.
 */
package com.valvitro.xiaoyi.user.fragment;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvitro.xiaoyi.common.Constants;
import com.valvitro.xiaoyi.common.bean.EventCode;
import com.valvitro.xiaoyi.common.bean.EventMessage;
import com.valvitro.xiaoyi.common.bean.SendSms;
import com.valvitro.xiaoyi.common.bean.ShareFriend;
import com.valvitro.xiaoyi.common.bean.UserInfoBean;
import com.valvitro.xiaoyi.common.mvp.MvpFragment;
import com.valvitro.xiaoyi.common.mvp.presenter.MyPresenter;
import com.valvitro.xiaoyi.common.mvp.presenter.MyView;
import com.valvitro.xiaoyi.common.util.DeviceUtil;
import com.valvitro.xiaoyi.common.util.EventBusUtils;
import com.valvitro.xiaoyi.common.util.ImageUtil;
import com.valvitro.xiaoyi.common.util.RouterUtil;
import com.valvitro.xiaoyi.common.util.SharedPreferencesUtils;
import com.valvitro.xiaoyi.common.util.ToastUtil;
import com.valvitro.xiaoyi.main.GradeDialog;
import com.valvitro.xiaoyi.main.LoginActivity;
import com.valvitro.xiaoyi.main.X5WebActivity;
import com.valvitro.xiaoyi.user.R;
import com.valvitro.xiaoyi.user.R2;
import com.valvitro.xiaoyi.user.activity.FeedbackActivity;
import com.valvitro.xiaoyi.user.widget.CameraPopwindow;
import com.valvitro.xiaoyi.user.widget.CircleImageView;
import com.valvitro.xiaoyi.user.widget.SetUpPopwindow;
import com.valvitro.xiaoyi.user.widget.UpdateDialog;
import com.valvitro.xiaoyi.user.widget.UserDialog;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: -我的页面
 */
@Route(path = "/user/main")
public class MyFragment extends MvpFragment<MyPresenter> implements MyView {
    public static int IMAGE_REQUEST_CODE = 1001;

    /**
     * Runs once the presenter exists; registering here pairs with the unregister in onDestroy, so
     * onReceiveEvent only gets events while the fragment is alive.
     */
    @Override
    protected void initData() {
        EventBusUtils.register(this);
        // A false isToken result is treated as signed in, so the profile is requested and
        // getUserInfo sets the logout row's visibility later; otherwise the logout row is hidden
        // at once.
        if (!Constants.isToken(mActivity)) {
            mvpPresenter.user(Constants.getToken(mActivity));
        } else {
            rlLogout.setVisibility(View.GONE);
        }
        // The share row follows the stored splash flag read through SharedPreferencesUtils and is
        // visible only when that flag is true.
        if(!SharedPreferencesUtils.getShowSplash(mActivity)){
            rlShare.setVisibility(View.GONE);
        }else{
            rlShare.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_my;
    }

    @Override
    protected MyPresenter createPresenter() {
        return new MyPresenter(this);
    }

    @BindView(R2.id.tv_user_name)
    TextView tvUserName;//用户名
    @BindView(R2.id.img_head)
    CircleImageView imgHead;//头像

    @BindView(R2.id.tv_game_one)
    TextView tvGameOne;
    @BindView(R2.id.tv_game_two)
    TextView tvGameTwo;
    @BindView(R2.id.tv_game_three)
    TextView tvGameThree;
    @BindView(R2.id.img_game_one)
    ImageView imgGameOne;
    @BindView(R2.id.img_game_two)
    ImageView imgGameTwo;
    @BindView(R2.id.img_game_three)
    ImageView imgGameThree;

    @BindView(R2.id.rl_logout)
    RelativeLayout rlLogout;
    @BindView(R2.id.rl_share)
    RelativeLayout rlShare;

    @BindView(R2.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R2.id.rl_up)
    RelativeLayout rlUp;
    @BindView(R2.id.rl_on)
    RelativeLayout rlOn;
    @BindView(R2.id.rl_feedback)
    RelativeLayout rlFeedback;

    @BindView(R2.id.rl_login)
    RelativeLayout rlLogin;

    @BindView(R2.id.rl_user_pact)
    RelativeLayout rl_user_pact;
    @BindView(R2.id.rl_priv)
    RelativeLayout rl_priv;

    @BindView(R2.id.li_game)
    ConstraintLayout li_game;

    /**
     * Set only by a getUserInfo reply with code 200; the three game image taps read indexes 0 to 2
     * from it.
     */
    private List<UserInfoBean.DataBean.GamesBean> games;

    /**
     * Passed to the nickname dialog; the entered name is sent with the current token, and a
     * successful reply makes updateNickname reload the profile.
     */
    UserDialog.onClickListener onClickListener = new UserDialog.onClickListener() {
        @Override
        public void onSaveClick(String userName) {
            mvpPresenter.updateNickname(Constants.getToken(mActivity), userName
            );
        }
    };

    @OnClick({
            R2.id.tv_user_name, R2.id.img_head, R2.id.rl_login, R2.id.ly,
            R2.id.rl_share, R2.id.rl_grade, R2.id.rl_download, R2.id.rl_history, R2.id.rl_feedback, R2.id.rl_phone
            , R2.id.rl_up, R2.id.rl_on, R2.id.rl_logout, R2.id.img_game_one, R2.id.img_game_two, R2.id.img_game_three
            , R2.id.rl_user_pact,R2.id.rl_priv

    })
    public void onViewClicked(View view) {
        // Dispatches on the tapped view's id through one if-else chain. Rows that need an account
        // check isToken first and open LoginActivity when it returns true; for example, tapping
        // the name with isToken false opens the edit dialog prefilled with the nickname now shown.
        int i = view.getId();
        if (R.id.tv_user_name == i) {
            if (!Constants.isToken(mActivity)) {
                UserDialog userDialog = new UserDialog(mActivity, tvUserName.getText().toString());
                userDialog.setonClickListener(onClickListener);
                userDialog.show();
            } else {
                startInt(LoginActivity.class);
            }
        } else if (R.id.img_head == i) {
            if (!Constants.isToken(mActivity)) {
                // The popup is only constructed here and no reference to it is kept.
                new CameraPopwindow(mActivity);
            } else {
                startInt(LoginActivity.class);
            }
        } else if (R.id.rl_login == i) {
            // This row acts only when isToken returns true, opening the login screen; for a
            // signed-in user a tap does nothing.
            if (Constants.isToken(mActivity)) {
                startActivity(new Intent(mActivity, LoginActivity.class));
            }
        } else if (R.id.ly == i) {
            RouterUtil.navigateTo("/home/search");
        } else if (R.id.rl_share == i) {
            // Asks the presenter for invite data; the reply arrives in getShareFriend, which opens
            // the share board.
            mvpPresenter.forInvite(Constants.getToken(mActivity));
        } else if (R.id.rl_grade == i) {
            // Outside touches and the back key do not dismiss the grade dialog.
            GradeDialog gradeDialog = new GradeDialog(mActivity, true);
            gradeDialog.setCanceledOnTouchOutside(false);
            gradeDialog.show();
            gradeDialog.setCancelable(false);
        } else if (R.id.rl_download == i) {
            RouterUtil.navigateTo("/listen/download");
        } else if (R.id.rl_history == i) {
            RouterUtil.navigateTo("/listen/history");
        } else if (R.id.rl_feedback == i) {
            if (Constants.isToken(mActivity)) {
                startActivity(new Intent(mActivity, LoginActivity.class));
            } else {
                startActivity(new Intent(mActivity, FeedbackActivity.class));
            }
        } else if (R.id.rl_phone == i) {
            // Opens a chat through the QQ client's URI scheme with a fixed account number, or
            // shows a toast when DeviceUtil reports that the client is missing.
            if (DeviceUtil.isQQClientAvailable(mActivity)) {
                String url =
                        "mqqwpa://im/chat?chat_type=wpa&uin=" + 123456789 + "&version=1";//uin是发送过去的qq号码
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } else {
                toastShow("请安装QQ客户端");
            }
        } else if (R.id.rl_up == i) {
            // Requests the latest version info; getUpgrade shows the update dialog only when the
            // reply code is 200.
            mvpPresenter.latest();
        } else if (R.id.rl_on == i) {
            startActivity(new Intent(mActivity, X5WebActivity.class)
                    .putExtra("title", "关于")
                    .putExtra("url", "https://cdn.appsite.example/html/about.html")
            );
        } else if (R.id.rl_logout == i) {
            // Code 3 is handed to SetUpPopwindow, and only its onLogout callback does anything: it
            // sends the logout request that Logout answers.
            showPop("确定退出登录吗?", 3);
        } else if (R.id.img_game_one == i) {
            // The game images are made visible only after getUserInfo has seen at least three
            // games, so indexes 0 to 2 match the three slots.
            startActivity(new Intent(mActivity, X5WebActivity.class)
                    .putExtra("title", games.get(0).getName())
                    .putExtra("url", games.get(0).getUrl())
            );
        } else if (R.id.img_game_two == i) {
            startActivity(new Intent(mActivity, X5WebActivity.class)
                    .putExtra("title", games.get(1).getName())
                    .putExtra("url", games.get(1).getUrl())
            );
        } else if (R.id.img_game_three == i) {
            startActivity(new Intent(mActivity, X5WebActivity.class)
                    .putExtra("title", games.get(2).getName())
                    .putExtra("url", games.get(2).getUrl())
            );
        } else if (R.id.rl_user_pact == i) {
            startActivity(new Intent(mActivity, X5WebActivity.class)
                    .putExtra("title", "用户注册协议")
                    .putExtra("url", "https://cdn.appsite.example/html/xieyi.html")
            );
        }else if (R.id.rl_priv == i) {
            startActivity(new Intent(mActivity, X5WebActivity.class)
                    .putExtra("title", "隐私协议")
                    .putExtra("url", "https://cdn.appsite.example/html/private.html")
            );
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Constants.isToken(mActivity)) {
            Glide.with(mActivity).load(R.mipmap.login_user).into(imgHead);
            tvUserName.setText("未登录");
            li_game.setVisibility(View.GONE);
            rlLogout.setVisibility(View.GONE);

        }
    }

    /**
     * Builds the confirmation popup from the message and code and wires its callbacks; onCache is
     * left empty, so only onLogout has an effect.
     */
    private void showPop(String strMessage, int code) {
        SetUpPopwindow setUpPopwindow = new SetUpPopwindow(mActivity, strMessage, code);
        setUpPopwindow.setonClickListener(new SetUpPopwindow.onClickListener() {
            @Override
            public void onCache() {

            }

            @Override
            public void onLogout() {
                mvpPresenter.logout(Constants.getToken(mActivity));

            }
        });
    }

    @Override
    public void getUserInfo(UserInfoBean userInfoBean) {//获取用户信息回调
        // Code 200 fills the header and stores the games; any other code clears the token, resets
        // the header, signs the analytics profile off, routes to /main/login and finishes the host
        // activity.
        if (userInfoBean.getCode() == 200) {
            rlLogout.setVisibility(View.VISIBLE);
            games = userInfoBean.getData().getGames();
            Glide.with(mActivity).load(userInfoBean.getData().getAvatar()).into(imgHead);
            tvUserName.setText(userInfoBean.getData().getNickname());
            // Three fixed slots are filled, so the strip needs at least three entries; with two
            // games the whole strip is hidden rather than showing two.
            if (userInfoBean.getData().getGames().size()>=3){
                li_game.setVisibility(View.VISIBLE);
                Glide.with(mActivity).load(userInfoBean.getData().getGames().get(0).getImage()).into(imgGameOne);
                Glide.with(mActivity).load(userInfoBean.getData().getGames().get(1).getImage()).into(imgGameTwo);
                Glide.with(mActivity).load(userInfoBean.getData().getGames().get(2).getImage()).into(imgGameThree);

                tvGameOne.setText(userInfoBean.getData().getGames().get(0).getName());
                tvGameTwo.setText(userInfoBean.getData().getGames().get(1).getName());
                tvGameThree.setText(userInfoBean.getData().getGames().get(2).getName());
            }else{
                li_game.setVisibility(View.GONE);
            }

            // The analytics profile is keyed by the user id as a string, and the grade flag from
            // the reply is stored through SharedPreferencesUtils.
            MobclickAgent.onProfileSignIn(String.valueOf(userInfoBean.getData().getUserId()));
            SharedPreferencesUtils.setGradeVersion(mActivity, userInfoBean.getData().isHasGrade());
        } else {
            Constants.tokenClear(mActivity);
            Glide.with(mActivity).load(R.mipmap.login_user).into(imgHead);
            tvUserName.setText("未登录");
            li_game.setVisibility(View.GONE);
            rlLogout.setVisibility(View.GONE);
            MobclickAgent.onProfileSignOff();
            RouterUtil.navigateTo(mRouter.build("/main/login"));
            mActivity.finish();
        }
    }

    @Override
    public void updateNickname(SendSms sendSms) {//修改用户名
        // Only code 200 shows the toast and reloads the profile, so the new nickname shown comes
        // from the server; other codes do nothing here.
        if (sendSms.getCode() == 200) {
            toastShow("修改成功");
            mvpPresenter.user(Constants.getToken(mActivity));
        }
    }

    @Override
    public void getUpgrade(SendSms sendSms) {
        // Only code 200 opens the update dialog with the reply data; like the grade dialog, it
        // can't be dismissed by outside touches or the back key.
        if (sendSms.getCode() == 200) {
            UpdateDialog updateDialog = new UpdateDialog(mActivity, sendSms.getData());
            updateDialog.setCanceledOnTouchOutside(false);
            updateDialog.show();
            updateDialog.setCancelable(false);

        }
    }

    @Override
    public void Logout(SendSms sendSms) {
        // On success this does the same reset as the invalid-token branch of getUserInfo, and also
        // calls startInt with LoginActivity before routing to /main/login and finishing the
        // activity.
        if (sendSms.getCode() == 200) {
            Constants.tokenClear(mActivity);
            Glide.with(mActivity).load(R.mipmap.login_user).into(imgHead);
            tvUserName.setText("未登录");
            li_game.setVisibility(View.GONE);
            rlLogout.setVisibility(View.GONE);
            startInt(LoginActivity.class);
            MobclickAgent.onProfileSignOff();
            RouterUtil.navigateTo(mRouter.build("/main/login"));
            mActivity.finish();
        }
    }

    @Override
    public void getDataFail(String message) {
        // Shared failure callback for the presenter's requests; the message is shown as a toast.
        toastShow(message);

    }

    @Override
    public void getAvatar(SendSms sendSms) {
        // After a successful avatar upload the profile is reloaded, so the header loads the avatar
        // URL from the new reply.
        if (sendSms.getCode() == 200) {
            mvpPresenter.user(Constants.getToken(mActivity));
        }
    }

    @Override
    public void getShareFriend(ShareFriend shareFriend) {
        if (shareFriend.getCode() == 200) {

            // The board uses circular item backgrounds and shows a cancel button, with its title
            // and indicator hidden; the second setCancelButtonVisibility call sets the same value
            // again.
            ShareBoardConfig config = new ShareBoardConfig();

            config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
            config.setCancelButtonVisibility(true);
            config.setTitleVisibility(false);

            config.setCancelButtonVisibility(true);
            config.setIndicatorVisibility(false);


            // The shared link takes its url, title and text from the reply and uses a fixed
            // launcher drawable from the main module as the thumbnail; only the WeChat chat and
            // moments targets are offered.
            UMWeb web = new UMWeb(shareFriend.getData().getUrl());
            web.setTitle(shareFriend.getData().getTitle());//标题
            web.setDescription(shareFriend.getData().getText());//描述
            UMImage thumb = new UMImage(mActivity, com.valvitro.xiaoyi.main.R.drawable.third_launcher_ting);
            web.setThumb(thumb);  //缩略图
            new ShareAction(mActivity).withMedia(web)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(uMShareListener).open(config);
        }

    }
    /**
     * Reports each share outcome as a toast: ToastUtil.showToast gets 2 as its first argument on
     * success and 0 on error or cancel; onStart does nothing.
     */
    private UMShareListener uMShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

            ToastUtil.showToast(2,"分享成功");

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // Errors are also logged under the ShareLog tag with the target and the throwable
            // before the toast shows its localized message.
            Log.d("ShareLog", "onError() called with: share_media = [" + share_media + "], throwable = [" + throwable + "]");
            ToastUtil.showToast(0,throwable.getLocalizedMessage());

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtil.showToast(0,"分享取消");
        }
    };
    /**
     * 监听事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
        // An UpdateAvatar event carries an image path as a String. The file is encoded to Base64
        // and uploaded as the new avatar with the current token.
        if (event.getCode() == EventCode.UpdateAvatar) {
            String base64 = ImageUtil.imageToBase64((String) event.getData());
            mvpPresenter.uploadAvatar(Constants.getToken(mActivity), base64);
        }
    }


    @Override
    public void onDestroy() {
        // Unregistering here matches the register in initData, so the bus stops delivering events
        // to this fragment after it is destroyed.
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
}
