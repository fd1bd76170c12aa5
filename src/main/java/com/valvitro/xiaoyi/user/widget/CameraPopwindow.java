package com.valvitro.xiaoyi.user.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.valvitro.xiaoyi.user.R;
import com.valvitro.xiaoyi.user.fragment.MyFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Bottom sheet to pick a new avatar from the camera or the gallery. It shows itself when built.
 * Both choices come back to the activity's onActivityResult with MyFragment.IMAGE_REQUEST_CODE,
 * where resultPath turns the reply into a file path.
 */
public class CameraPopwindow extends PopupWindow implements View.OnClickListener {
    /** Path of the file the camera was asked to write, or null when the gallery was chosen last. */
    private static String cameraPath;
    private final Activity activity;

    public CameraPopwindow(Activity activity) {
        super(activity);
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.camera_popwindow, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        view.findViewById(R.id.tv_camera).setOnClickListener(this);
        view.findViewById(R.id.tv_album).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_camera) {
            File file = new File(cacheDir(activity), "avatar.jpg");
            cameraPath = file.getAbsolutePath();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            activity.startActivityForResult(intent, MyFragment.IMAGE_REQUEST_CODE);
        } else if (id == R.id.tv_album) {
            cameraPath = null;
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            activity.startActivityForResult(intent, MyFragment.IMAGE_REQUEST_CODE);
        }
        dismiss();
    }

    /**
     * File path of the image a pick returned: a file Uri gives its path, a content Uri is copied
     * into the cache dir first. With no data or no Uri (the camera's reply) it is the camera file's
     * path, or null when the camera was not asked. Null also when a copy fails.
     */
    public static String resultPath(Context context, Intent data) {
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return cameraPath;
        }
        if (!"content".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File out = new File(cacheDir(context), "avatar_pick.jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
            return out.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private static File cacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }
}
