/*
 * Shows a centred popup with a message and OK and cancel that appears as soon as it is built. The
 * code passed at construction decides which listener method OK calls. The listener is set
 * afterwards through setonClickListener.
 */
package com.valvitro.xiaoyi.user.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valvitro.xiaoyi.user.R;

/** Centred confirm popup, shown when built: OK calls onLogout for code 3, else onCache; both buttons close it. */
public class SetUpPopwindow extends PopupWindow implements View.OnClickListener {
    private final int code;
    /**
     * This must be set before OK is tapped, because onClick calls it without checking for null.
     */
    private onClickListener listener;

    public interface onClickListener {
        void onCache();

        void onLogout();
    }

    public SetUpPopwindow(Activity activity, String message, int code) {
        super(activity);
        this.code = code;
        View view = View.inflate(activity, R.layout.setup_popwindow, null);
        setContentView(view);
        setWidth(-1); // match_parent x wrap_content
        setHeight(-2);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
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
        if (view.getId() == R.id.tv_ok) {
            // Code 3 leads to onLogout; any other value, for example 1, leads to onCache.
            if (code == 3) {
                listener.onLogout();
            } else {
                listener.onCache();
            }
        }
        // Runs for both OK and cancel, after any callback has returned.
        dismiss();
    }
}
