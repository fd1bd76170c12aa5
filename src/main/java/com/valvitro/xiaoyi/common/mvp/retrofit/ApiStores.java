/*
 * Declares the app's server endpoints as Retrofit POST calls, each returning an RxJava Observable
 * that decodes the reply into a response bean. Calls that act for a signed-in user send the
 * session token in a "token" header. The others rely on the body alone, or send nothing. Request
 * bodies arrive as ready-made okhttp RequestBody objects, so the caller picks the content type and
 * encoding. Each path starts with "/", so Retrofit resolves it from the host of the base URL and
 * drops any path part the base URL has.
 */
package com.valvitro.xiaoyi.common.mvp.retrofit;

import com.valvitro.xiaoyi.common.bean.AnswerBean;
import com.valvitro.xiaoyi.common.bean.BooleanBean;
import com.valvitro.xiaoyi.common.bean.GradeVersion;
import com.valvitro.xiaoyi.common.bean.LoginBean;
import com.valvitro.xiaoyi.common.bean.SendSms;
import com.valvitro.xiaoyi.common.bean.ShareFriend;
import com.valvitro.xiaoyi.common.bean.ShowSpBean;
import com.valvitro.xiaoyi.common.bean.TagAlbums;
import com.valvitro.xiaoyi.common.bean.TagsBean;
import com.valvitro.xiaoyi.common.bean.UserInfoBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 所有接口的方法
 */
public interface ApiStores {
    /**
     * Takes neither a body nor a token header, and its reply is decoded into the same SendSms type
     * that sendSms uses.
     */
    @POST("/xiaoyi/account/v1/latest")
    Observable<SendSms> latest();

    @POST("/app/account/v1/login")
    Observable<LoginBean> login(@Body RequestBody body);

    @POST("/common/account/v1/sendSms")
    Observable<SendSms> sendSms(@Body RequestBody body);

    /**
     * Logout sends only the token header, with no request body.
     */
    @POST("/xiaoyi/user/v1/logout")
    Observable<SendSms> logout(@Header("token") String token);

    @POST("/xiaoyi/user/v1/updateNickname")
    Observable<SendSms> updateNickname(@Header("token") String token, @Body RequestBody body);

    @POST("/xiaoyi/user/v1/uploadAvatar")
    Observable<SendSms> uploadAvatar(@Header("token") String token, @Body RequestBody body);

    @POST("/app/account/v1/version")
    Observable<ShowSpBean> version(@Body RequestBody body);

    @POST("/xiaoyi/photo/v1/getAnswer")
    Observable<AnswerBean> getAnswer(@Header("token") String token, @Body RequestBody body);

    @POST("/app/user/v1/sendFeedback")
    Observable<SendSms> sendFeedback(@Header("token") String token, @Body RequestBody body);

    /**
     * Like logout, this sends no body; the header alone identifies whose profile comes back.
     */
    @POST("/app/user/v1/info1")
    Observable<UserInfoBean> userInfo(@Header("token") String token);

    /**
     * The reply decodes into BooleanBean rather than the SendSms type the other update calls
     * share.
     */
    @POST("/app/user/v1/updateGrade1")
    Observable<BooleanBean> updateGrade(@Header("token") String token, @Body RequestBody body);

    // 分享相关接口
    @POST("/app/share/v1/forInvite")
    Observable<ShareFriend> forInvite(@Header("token") String token, @Body RequestBody body);

    //发现页专栏
    @POST("/common/audio/v1/getTagAlbums")
    Observable<TagAlbums> getTagAlbums(@Body RequestBody body);

    /**
     * Needs no token, like getTagAlbums, so both can run before anyone has logged in.
     */
    @POST("/common/audio/v1/getTags")
    Observable<TagsBean> getTags(@Body RequestBody body);

    // 获取年级版本
    @POST("/app/course/v1/gradeVersion")
    Observable<GradeVersion> getGradeVersion(@Header("token") String token, @Body RequestBody body);
}
