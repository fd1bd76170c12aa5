/*
 * Gets an image from the camera or from a picker, shows it, and sends it in Base64 with the stored
 * token to AnswerPresenter. Clicks on the two source views start an activity for result.
 * onActivityResult turns either reply into one byte array, displays it decoded and hands it to the
 * presenter. The presenter reports back through getDataSuccess or getDataFail, and both write into
 * tvAnswer. onViewCreated must have looked up the views before any result arrives.
 */
package com.valvitro.xiaoyi.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvitro.xiaoyi.common.Constants;
import com.valvitro.xiaoyi.common.bean.AnswerBean;
import com.valvitro.xiaoyi.common.mvp.MvpFragment;
import com.valvitro.xiaoyi.common.mvp.presenter.AnswerPresenter;
import com.valvitro.xiaoyi.common.mvp.presenter.AnswerView;
import com.valvitro.xiaoyi.home.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Photo answer: a photo taken or picked is sent with the stored token, and its answer is shown.
 */
@Route(path = "/home/scan")
public class ScanFragment extends MvpFragment<AnswerPresenter> implements AnswerView, View.OnClickListener {
    /**
     * The request code tells onActivityResult which reply it has: the camera returns a bitmap
     * extra, the picker returns a content Uri.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;
    private ImageView ivPhoto;
    private TextView tvAnswer;

    /**
     * The presenter gets this fragment as its AnswerView, so its replies arrive in getDataSuccess
     * and getDataFail below.
     */
    @Override
    protected AnswerPresenter createPresenter() {
        return new AnswerPresenter(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.home_fragment_scan;
    }

    /**
     * Nothing is loaded up front; work starts only when an image comes back.
     */
    @Override
    protected void initData() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ivPhoto = view.findViewById(R.id.iv_photo);
        tvAnswer = view.findViewById(R.id.tv_answer);
        view.findViewById(R.id.tv_camera).setOnClickListener(this);
        view.findViewById(R.id.tv_album).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only tv_camera and tv_album are given this listener, so the else branch is the picker.
        if (view.getId() == R.id.tv_camera) {
            // No EXTRA_OUTPUT is passed, so the camera returns its picture in the "data" extra
            // that the camera branch reads.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        } else {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_ALBUM);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty reply stops here, leaving the previous photo and answer in place
        // and sending nothing.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        // Both branches fill this one buffer, so the preview and the upload below use the same
        // bytes.
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        if (requestCode == REQUEST_CAMERA) {
            // The camera hands back a small picture of what it took.
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            // The thumbnail is re-encoded as JPEG at quality 90 of 100 before upload.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, photo);
        } else {
            // Picked bytes are copied unchanged, not re-encoded, so the upload keeps the picked
            // file's own format.
            try (InputStream in = mActivity.getContentResolver().openInputStream(data.getData())) {
                byte[] buffer = new byte[8192];
                // Reading stops when read returns -1 at end of stream. A 20000-byte file reads
                // 8192, 8192, then 3616 bytes, then -1.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    photo.write(buffer, 0, n);
                }
            } catch (IOException e) {
                // A read failure shows a toast and returns before the answer is cleared or
                // anything is sent.
                toastShow("读取图片失败");
                return;
            }
        }
        byte[] bytes = photo.toByteArray();
        // decodeByteArray yields null for bytes it cannot decode, which leaves the preview empty,
        // but the bytes are still sent.
        ivPhoto.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        // Clears the previous answer so it does not stand beside the new photo while the request
        // runs.
        tvAnswer.setText("");
        // NO_WRAP keeps the Base64 text on one line with no line breaks.
        mvpPresenter.getAnswer(Constants.getToken(mActivity), Base64.encodeToString(bytes, Base64.NO_WRAP));
    }

    @Override
    public void getDataSuccess(AnswerBean answerBean) {
        // The answer is shown only when the code is 200 and data is non-null; a 200 with null data
        // falls back to the message.
        if (answerBean.getCode() == 200 && answerBean.getData() != null) {
            tvAnswer.setText(answerBean.getData());
        } else {
            tvAnswer.setText(answerBean.getMessage());
        }
    }

    @Override
    public void getDataFail(String msg) {
        // Failure text goes into the answer area, not a toast.
        tvAnswer.setText(msg);
    }
}
