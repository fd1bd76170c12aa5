/*
 * Shows a dialog for one release held in a SendSms.DataBean. When the dialog is created, the
 * release's version and content fill the layout. The update button asks the owning Activity to
 * view the release URL, and the close button dismisses the dialog. The release is read only in
 * onCreate, so it has to be passed in through the constructor before show.
 */
package com.valvitro.xiaoyi.user.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.valvitro.xiaoyi.common.bean.SendSms;
import com.valvitro.xiaoyi.user.R;

/** New-release notice: "立即更新" opens the release URL in a browser, "以后再说" closes. */
public class UpdateDialog extends Dialog {
    /**
     * Kept apart from the Dialog's own context so that the view intent is started from the
     * Activity.
     */
    private final Activity activity;
    private final SendSms.DataBean release;

    public UpdateDialog(Activity context, SendSms.DataBean release) {
        super(context);
        this.activity = context;
        this.release = release;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android throws if a window feature is requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.update_dialog);
        ((TextView) findViewById(R.id.tv_version)).setText("发现新版本 " + release.getVersion());
        ((TextView) findViewById(R.id.tv_content)).setText(release.getContent());
        // Tapping update does not dismiss the dialog, so it is still showing when the user comes
        // back from the opened page.
        findViewById(R.id.tv_update).setOnClickListener(v ->
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(release.getUrl()))));
        findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
    }
}
