/*
 * An input dialog with a text field and confirm and cancel buttons, which shows itself on
 * construction. The constructor widens and centers the window and enables keyboard input. Both
 * buttons start out only dismissing the dialog; setConfirmListener replaces the confirm action.
 */
package com.torvavio.wisdomnf.mem.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.torvavio.jie.R;

/**
 * 支付校验对话框
 */
public class PayVerifyDialog {

    private Dialog dialog;
    EditText inputEdit;
    Button confirmButton;
    Button cancelButton;

    public PayVerifyDialog(Context context) {
        dialog = new AlertDialog.Builder(context, R.style.dialog).create();
        dialog.show();
        dialog.getWindow().setContentView(R.layout.dialog_pay_verify);
        inputEdit = (EditText) dialog.getWindow().findViewById(R.id.text_1);
        confirmButton = (Button) dialog.getWindow().findViewById(R.id.btn_ok);
        cancelButton = (Button) dialog.getWindow().findViewById(R.id.btn_cancel);

        // Makes the window full width with wrapped height and centers it.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
        dialog.getWindow().setAttributes(params);
        // Clearing this flag lets the text field in the window bring up the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        setConfirmListener(dismissListener);
        cancelButton.setOnClickListener(dismissListener);

        // setLetterSpacing exists only from API 21. A spacing of one em spreads out the typed
        // characters.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            inputEdit.setLetterSpacing(1.0f);
        }
    }

    /**
     * The given listener replaces the default dismiss, so confirm no longer closes the dialog
     * unless the listener does so.
     */
    public void setConfirmListener(View.OnClickListener onClickListener) {
        confirmButton.setOnClickListener(onClickListener);
    }

    View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    };

}
