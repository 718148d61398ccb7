/*
 * Shows a dialog with a content text and one or two buttons as soon as it is constructed. Callers
 * then fill contentText through the public field and replace button listeners through the setters.
 */
package com.torvavio.wisdomnf.mem.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.torvavio.jie.R;

public class NormalDialog1 {
    private Dialog dialog;

    public TextView contentText;
    public TextView leftButton;
    public TextView rightButton;


    /**
     * Default action of the buttons; it reads the dialog field, which the constructor assigns
     * before any click can happen.
     */
    View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    };

    public NormalDialog1(Context context) {
        this(context, 2);

    }

    /**
     * Replaces the default dismiss listener, so the dialog stays open unless the new listener
     * dismisses it.
     */
    public void setRightButtonListener(View.OnClickListener rightButtonListener) {
        rightButton.setOnClickListener(rightButtonListener);
    }


    public NormalDialog1(Context context, int buttonType) {
        dialog = new AlertDialog.Builder(context, R.style.dialog).create();
        // AlertDialog installs its own content when first shown, so the custom layout is set after
        // show() to stay in place.
        dialog.show();
        dialog.getWindow().setContentView(R.layout.dialog_normal_1);
        contentText = dialog.getWindow().findViewById(R.id.text_content);
        leftButton = dialog.getWindow().findViewById(R.id.btn_1);
        rightButton = dialog.getWindow().findViewById(R.id.btn_2);
        // buttonType 1 hides the left button; any other value, including the default 2, shows it
        // and makes it dismiss the dialog.
        if (buttonType == 1) {
            leftButton.setVisibility(View.GONE);
        } else {
            leftButton.setVisibility(View.VISIBLE);
            setLeftButtonListener(dismissListener);
        }
        setRightButtonListener(dismissListener);


    }

    public void setLeftButtonListener(View.OnClickListener leftButtonListener) {
        leftButton.setOnClickListener(leftButtonListener);
    }
}
