/*
 * Lets the user edit a nickname. It is built with the current name, which fills the text field
 * with the cursor placed at the end. Save trims the text and passes it to the listener set through
 * setonClickListener, then dismisses; cancel only dismisses. Save calls the listener with no null
 * check, so a listener has to be set before the dialog is shown.
 */
package com.valvitro.xiaoyi.user.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;

import com.valvitro.xiaoyi.user.R;

/** Nickname editor: save hands the trimmed text to the listener; both buttons close it. */
public class UserDialog extends Dialog {
    private final String name;
    private onClickListener listener;

    public interface onClickListener {
        void onSaveClick(String userName);
    }

    public UserDialog(Activity context, String name) {
        super(context);
        this.name = name;
    }

    public void setonClickListener(onClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.user_dialog);
        final EditText etName = findViewById(R.id.et_name);
        etName.setText(name);
        // Places the cursor after the last character, so for "游客12" the selection goes to 4 and
        // typing appends to the name.
        etName.setSelection(etName.length());
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            // Trimming removes outer spaces only, so " 小明 " reaches the listener as "小明".
            listener.onSaveClick(etName.getText().toString().trim());
            dismiss();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }
}
