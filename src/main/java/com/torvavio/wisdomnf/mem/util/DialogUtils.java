/*
 * Sizes a dialog's window in one of two ways. It can centre the window at eight tenths of the
 * screen width with the content's height, or use a given width with the content's own height
 * capped.
 */
package com.torvavio.wisdomnf.mem.util;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 对话框窗口大小
 */
public class DialogUtils {

    /**
     * 居中，宽度为屏幕的8/10
     */
    public static void applyDefaultLayout(Dialog dialog) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Multiplying before dividing keeps integer precision: 1080 px gives 8640 / 10 = 864.
        lp.width = dialog.getContext().getResources().getDisplayMetrics().widthPixels * 8 / 10;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    /**
     * 宽度为width，高度随内容但不超过maxHeight
     */
    public static void fitDialogToContent(View content, Dialog dialog, int maxHeight, int width) {
        content.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        dialog.getWindow().setLayout(width, Math.min(content.getMeasuredHeight(), maxHeight));
    }
}
