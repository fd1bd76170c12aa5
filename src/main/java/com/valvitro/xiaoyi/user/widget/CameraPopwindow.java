/*
 * Shows a bottom sheet with camera, gallery and cancel choices as soon as it is built, and closes
 * after any tap. The camera and gallery choices start a picker on the host activity with
 * MyFragment.IMAGE_REQUEST_CODE. The static cameraPath carries the camera's output file from
 * onClick to resultPath, which the host calls with the reply to get a file path. Both files sit in
 * the external cache, or in the internal cache when there is no external one.
 */
package com.valvitro.xiaoyi.user.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.content.FileProvider;

import com.valvitro.xiaoyi.user.R;
import com.valvitro.xiaoyi.user.fragment.MyFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Avatar picker sheet (camera or gallery), shown when built; resultPath reads the reply. */
public class CameraPopwindow extends PopupWindow implements View.OnClickListener {
    /**
     * It is static so that resultPath, called after this popup is gone, can still read it.
     */
    private static String cameraPath; // the camera's file; null after a gallery pick
    private final Activity activity;

    public CameraPopwindow(Activity activity) {
        super(activity);
        this.activity = activity;
        View view = View.inflate(activity, R.layout.camera_popwindow, null);
        setContentView(view);
        setWidth(-1); // match_parent x wrap_content
        setHeight(-2);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        for (int id : new int[] {R.id.tv_camera, R.id.tv_album, R.id.tv_cancel}) view.findViewById(id).setOnClickListener(this);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View view) {
        // Cancel leaves the intent null, so the popup only dismisses.
        Intent intent = null;
        if (view.getId() == R.id.tv_camera) {
            File file = file(activity, "avatar.jpg");
            // The path is kept before launch because the camera reply carries no Uri, and
            // resultPath then falls back to this file.
            cameraPath = file.getAbsolutePath();
            // The authority, package name plus ".files", has to match a FileProvider declared for
            // the app. The write grant lets the camera app write into the file.
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(activity, activity.getPackageName() + ".files", file))
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else if (view.getId() == R.id.tv_album) {
            // Cleared so that a gallery reply without a Uri does not return an older camera file.
            cameraPath = null;
            intent = new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        }
        // The reply goes to the activity's onActivityResult, not to a fragment.
        if (intent != null) activity.startActivityForResult(intent, MyFragment.IMAGE_REQUEST_CODE);
        dismiss();
    }

    /** No Uri: the camera file (or null); file Uri: its path; content Uri: a cache copy (null if that fails). */
    public static String resultPath(Context context, Intent data) {
        // A null intent is treated the same as a reply with no Uri.
        Uri uri = data == null ? null : data.getData();
        if (uri == null) return cameraPath;
        if (!"content".equals(uri.getScheme())) return uri.getPath();
        // The copy always uses the same name, so each new pick overwrites the last one.
        File out = file(context, "avatar_pick.jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            // Copies until read returns -1; the path is returned only after the whole stream is
            // written.
            for (int n; (n = in.read(buf)) != -1; ) os.write(buf, 0, n);
            return out.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private static File file(Context context, String name) {
        // getExternalCacheDir returns null when external storage is unavailable, hence the
        // internal cache fallback.
        File dir = context.getExternalCacheDir();
        return new File(dir != null ? dir : context.getCacheDir(), name);
    }
}
