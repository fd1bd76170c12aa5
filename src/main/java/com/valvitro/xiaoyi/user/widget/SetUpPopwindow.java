package com.valvitro.xiaoyi.user.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valvitro.xiaoyi.user.R;

/**
 * Centred confirm popup that shows itself when built. Confirming calls onLogout for code 3 and
 * onCache for any other code, then closes; cancel only closes.
 */
public class SetUpPopwindow extends PopupWindow implements View.OnClickListener {
    private final int code;
    private onClickListener listener;

    public interface onClickListener {
        void onCache();

        void onLogout();
    }

    public SetUpPopwindow(Activity activity, String message, int code) {
        super(activity);
        this.code = code;
        View view = LayoutInflater.from(activity).inflate(R.layout.setup_popwindow, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) view.findViewById(R.id.tv_message)).setText(message);
        view.findViewById(R.id.tv_ok).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public void setonClickListener(onClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_ok && listener != null) {
            if (code == 3) {
                listener.onLogout();
            } else {
                listener.onCache();
            }
        }
        dismiss();
    }
}
