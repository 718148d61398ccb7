/*
 * A dialog with a title, a message and one or two buttons, built on LayoutDialog with a fixed
 * style and layout. setup() looks up every view and makes this class the click handler for both
 * buttons. The chained setters write to those views, so setup() must have run before they are
 * used. Each setter returns the dialog so calls can be chained. Any button press runs the matching
 * listener and then dismisses the dialog.
 */
package com.torvavio.wisdomnf.mem.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.util.CommonUtils;
import com.torvavio.wisdomnf.mem.util.DialogUtils;

public class CommonDialog extends LayoutDialog implements View.OnClickListener {


    private View cancelOkDivider;
    private Button cancelButton;

    private Button okButton;
    private TextView contentView;

    /**
     * Runs only if non-null; cancel still dismisses the dialog without it.
     */
    private CommonDialog.CancelListener cancelListener = null;

    private CommonDialog.ConfirmListener okListener = null;

    private TextView titleView;

    private LinearLayout contentLayout;
    private LinearLayout titleLayout;
    private RelativeLayout customContentLayout;

    public CommonDialog(Context context) {
        super(context, R.style.commondialog_style, R.layout.dialog_common_info);
        DialogUtils.applyDefaultLayout(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Keeps the base dialog title, and also writes the text into the layout's own title view and
     * makes the title row visible.
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        setTitleText(title.toString());
    }

    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
        setTitleResId(titleId);
    }

    private LinearLayout buttonsLayout;

    private LinearLayout buttonLayout;

    public CommonDialog setTitleText(String title) {
        titleView.setText(title);
        titleLayout.setVisibility(View.VISIBLE);
        return this;
    }

    public CommonDialog setTitleResId(int resId) {
        titleView.setText(resId);
        titleLayout.setVisibility(View.VISIBLE);
        return this;
    }


    public CommonDialog setContentResId(int customResId) {
        contentView.setText(customResId);
        return this;
    }

    @Override
    public void setup() {
        contentLayout = (LinearLayout) findViewById(R.id.llt_dialog);
        titleLayout = (LinearLayout) findViewById(R.id.llt_dialog_title);
        titleView = (TextView) findViewById(R.id.tev_dialog_title);
        contentView = (TextView) findViewById(R.id.dialog_content);
        // The content view gets the fixed id 123455, the same id that setCustomView gives to a
        // custom view.
        contentView.setId(123455);
        cancelButton = (Button) findViewById(R.id.dialog_cancel);
        okButton = (Button) findViewById(R.id.dialog_ok);
        cancelOkDivider = findViewById(R.id.dialog_cancel_ok_divider);
        buttonsLayout = (LinearLayout) findViewById(R.id.dialog_btn_all_layout);
        buttonLayout = (LinearLayout) findViewById(R.id.dialog_btn_layout);
        customContentLayout = (RelativeLayout) findViewById(R.id.dialog_content_layout);

        new LinearLayout.LayoutParams(
                CommonUtils.dp2px(
                        getContext(), 0.5F),
                LinearLayout.LayoutParams.MATCH_PARENT, 0);

        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    /**
     * Replaces whatever the custom content area holds with the given view, laid out full width,
     * wrap height and centered.
     */
    public CommonDialog setCustomView(View customView) {
        customView.setId(123455);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);

        customContentLayout.removeAllViews();
        customContentLayout.addView(customView, lp);
        return this;
    }


    /**
     * Sets the label and the confirm callback. A null listener means the button only dismisses.
     */
    public CommonDialog setOkButton(int idText, ConfirmListener okListener) {
        okButton.setText(idText);
        this.okListener = okListener;
        return this;
    }

    /**
     * A null label keeps the button's current text, but the listener is replaced either way.
     */
    public CommonDialog setOkButton(String sText, final ConfirmListener okListener) {
        if (sText != null) {
            okButton.setText(sText);
        }
        this.okListener = okListener;
        return this;
    }

    /**
     * Makes this a single-button dialog by hiding cancel and the divider beside it.
     */
    public CommonDialog init() {
        cancelButton.setVisibility(View.GONE);
        cancelOkDivider.setVisibility(View.GONE);
        return this;
    }

    /**
     * Hides OK and the divider, which leaves cancel as the only button.
     */
    public CommonDialog hideOkButton() {
        okButton.setVisibility(View.GONE);
        cancelOkDivider.setVisibility(View.GONE);
        return this;
    }

    @Override
    public void onClick(View v) {
        // Other ids match no case, and dismiss runs after every click, so listeners do not need to
        // close the dialog themselves.
        switch (v.getId()) {
            case R.id.dialog_cancel:
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                break;
            case R.id.dialog_ok:
                if (okListener != null) {
                    okListener.onConfirm();
                }
                break;
        }
        dismiss();
    }

    public static abstract interface CancelListener {
        public abstract void onCancel();
    }

    public static abstract interface ConfirmListener {
        public abstract void onConfirm();
    }
}
