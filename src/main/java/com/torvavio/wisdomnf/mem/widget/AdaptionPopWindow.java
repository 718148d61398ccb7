/*
 * Popup window, built through its Builder, that dims the host activity's window while it is shown.
 * showAsDropDown sets the window's alpha after showing, and the dismiss listener set in the
 * constructor restores full opacity. Only showAsDropDown applies the dimming; other show methods
 * leave the activity as it is.
 */
package com.torvavio.wisdomnf.mem.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 弹出时把界面调暗到backgroundAlpha，关闭后恢复
 */
public class AdaptionPopWindow extends PopupWindow {

    private final Activity activity;
    /**
     * Alpha applied to the activity window while shown; the default of 1 means no dimming.
     */
    private float backgroundAlpha = 1f;

    private AdaptionPopWindow(Activity activity, View view, int width, int height) {
        super(view, width, height);
        this.activity = activity;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Any dismissal restores alpha 1. A caller that sets its own dismiss listener replaces
        // this one, and the activity then stays dimmed.
        setOnDismissListener(() -> setWindowAlpha(1f));
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        // Dims only after super has shown the popup; 0.5, for example, halves the activity
        // window's opacity.
        setWindowAlpha(backgroundAlpha);
    }

    private void setWindowAlpha(float alpha) {
        // Changes the whole activity window; the popup is unaffected because it has a window of
        // its own.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    public static class Builder {
        private final Activity activity;
        private View view;
        /**
         * Passed straight to the PopupWindow constructor; if setSize is never called, both stay 0.
         */
        private int width, height;
        private boolean focusable, outsideTouchable;
        private float backgroundAlpha = 1f;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public Builder setBackgroundAlpha(float backgroundAlpha) {
            this.backgroundAlpha = backgroundAlpha;
            return this;
        }

        /**
         * The view and size are fixed at construction; focus, outside touch and dim level are then
         * copied onto the new window.
         */
        public AdaptionPopWindow create() {
            AdaptionPopWindow window = new AdaptionPopWindow(activity, view, width, height);
            window.setFocusable(focusable);
            window.setOutsideTouchable(outsideTouchable);
            window.backgroundAlpha = backgroundAlpha;
            return window;
        }
    }
}
