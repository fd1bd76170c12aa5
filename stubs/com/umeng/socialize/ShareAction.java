// Stand-in for UMeng's share SDK (not served): the share service is not rebuilt, so open() shows a
// plain board (an AlertDialog listing the display list) and reports a choice to the callback as the
// service would (onStart, then onResult); the cancel button or back reports onCancel.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

public class ShareAction {
    private final Activity activity;
    private UMWeb web;
    private SHARE_MEDIA[] displayList;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        callback = listener;
        return this;
    }

    public void open(ShareBoardConfig config) {
        final SHARE_MEDIA first = displayList.length > 0 ? displayList[0] : null;
        String[] labels = new String[displayList.length];
        for (int i = 0; i < displayList.length; i++) {
            labels[i] = label(displayList[i]);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A choice reports onStart and onResult at once and sends the UMWeb from
                        // withMedia nowhere, whereas UMeng's ShareAction hands the link to the
                        // chosen platform's app and reports the outcome that app returns.
                        SHARE_MEDIA media = displayList[which];
                        if (callback != null) {
                            callback.onStart(media);
                            callback.onResult(media);
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (callback != null) {
                            callback.onCancel(first);
                        }
                    }
                });
        if (config.isTitleVisible()) {
            builder.setTitle("分享到");
        }
        if (config.isCancelButtonVisible()) {
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (callback != null) {
                        callback.onCancel(first);
                    }
                }
            });
        }
        builder.show();
    }

    private static String label(SHARE_MEDIA media) {
        switch (media) {
            case WEIXIN:
                return "微信";
            case WEIXIN_CIRCLE:
                return "朋友圈";
            case QQ:
                return "QQ";
            default:
                return String.valueOf(media);
        }
    }
}
