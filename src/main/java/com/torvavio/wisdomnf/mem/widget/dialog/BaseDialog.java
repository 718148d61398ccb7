/*
 * Wraps an Android Dialog so that subclasses give only a layout and an initView hook. show
 * inflates the layout and passes it to initView, then builds the dialog with the base style. It
 * applies gravity, width and cancel behaviour, then displays the dialog. The shown flag is shared
 * by show, dismiss and the dismiss listener, and it keeps a second dialog from opening while one
 * is up.
 */
package com.torvavio.wisdomnf.mem.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;

public abstract class BaseDialog {

    protected BaseActivity activity;

    private int layoutId;

    /**
     * Position code: 0 means top, 1 means centre, and any other value means bottom.
     */
    private int gravity;

    private Dialog dialog;

    /**
     * Guards show so that a second dialog is not stacked on top; dismiss, or the user cancelling the
     * dialog, sets it back to false.
     */
    protected boolean shown;

    public BaseDialog(BaseActivity activity, int layoutId, int gravity) {
        this.activity = activity;
        this.layoutId = layoutId;
        this.gravity = gravity;
    }

    public void showDefault() {
        show(true, true, true);
    }

    public void show(boolean fillWidth, boolean dismissOnClick, boolean anim) {
        // Does nothing if shown is set, the activity is null or the activity is finishing;
        // otherwise every show builds a new Dialog.
        if (!shown && activity != null && !activity.isFinishing()) {
            View view = View.inflate(activity, layoutId, null);
            initView(view);
            dialog = new Dialog(activity, R.style.base_dialog);
            dialog.setContentView(view);
            initView(view);
            Window window = dialog.getWindow();
            if (anim)
                window.setWindowAnimations(R.style.BottomDlgAnimStyle);
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(gravity == 0 ? Gravity.TOP : (gravity == 1 ? Gravity.CENTER : Gravity.BOTTOM));
            lp.width = fillWidth ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.onWindowAttributesChanged(lp);


            if (dismissOnClick) {
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Compares with the current dialog, so a late dismissal of an earlier
                        // dialog cannot clear the flag for the one now on screen.
                        if (dialogInterface == dialog)
                            shown = false;
                    }
                });

            } else {
                // In this branch only an explicit dismiss() resets shown.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
            }
            dialog.show();
            shown = true;
        }
    }

    protected abstract void initView(View view);

    public void dismiss() {
        if (dialog != null)
            dialog.cancel();
        shown = false;
    }

}
