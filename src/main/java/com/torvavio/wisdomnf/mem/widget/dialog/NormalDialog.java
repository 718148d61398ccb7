/*
 * A simple notice dialog that shows itself as soon as it is built. It exposes its text view,
 * button and image as public fields for callers to fill in.
 */
package com.torvavio.wisdomnf.mem.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvavio.jie.R;

/**
 * 提示对话框
 */
public class NormalDialog {

    private Dialog dialog;

    public TextView textView;
    public Button okButton;
    public ImageView imageView;

    public NormalDialog(Context context) {
        // The dialog is shown before its content is set, so the custom layout replaces what
        // AlertDialog installs in the window when it is first created.
        dialog = new AlertDialog.Builder(context, R.style.dialog).create();
        dialog.show();
        dialog.getWindow().setContentView(R.layout.dialog_normal);
        textView =  (TextView) dialog.getWindow().findViewById(R.id.text_1);
        okButton = (Button)dialog.getWindow().findViewById(R.id.btn_ok);
        imageView = (ImageView)dialog.getWindow().findViewById(R.id.image_1);
        okButton.setOnClickListener(dismissListener);
        imageView.setOnClickListener(dismissListener);
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor attaches it. Tapping either the button or the image just closes the dialog.
     */
    View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    };
}
