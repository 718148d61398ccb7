/*
 * A FrameLayout that reports whether the soft keyboard looks open by comparing the window's
 * visible frame with the display height on every global layout pass. An inner listener, registered
 * between attach and detach, updates keyboardShown and keyboardHeight and forwards each result to
 * the optional OnKeyboardChangeListener.
 */
package com.torvavio.wisdomnf.mem.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Display;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 检测软键盘打开关闭的状态
 */
public class KeyboardLayout extends FrameLayout {
    /**
     * Written on each layout pass.
     */
    private boolean keyboardShown;
    private OnKeyboardChangeListener keyboardListener;
    /**
     * Updated only while the keyboard counts as shown. After it closes, the last open height is
     * kept.
     */
    private int keyboardHeight = 0;
    private final GlobalLayoutListener listener;

    public interface OnKeyboardChangeListener {
        /**
         * Called on every layout pass, not only when the state flips. The height argument is the
         * raw difference, even when shown is false.
         */
        void onKeyboardStateChanged(boolean shown, int keyboardHeight);
    }

    public KeyboardLayout(@NonNull Context context) {
        this(context, null);
    }

    public KeyboardLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The listener stays registered while the view is attached to a window, and every layout
     * pass re-checks the keyboard.
     */
    public KeyboardLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        listener = new GlobalLayoutListener();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the listener here pairs with the add in onAttachedToWindow, so a detached view
        // stops doing work.
        getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        super.onDetachedFromWindow();
    }

    /**
     * 获取软键盘高度
     *
     * @return
     */
    public int getKeyboardHeight() {
        return keyboardHeight;
    }


    public OnKeyboardChangeListener getKeyboardListener() {
        return keyboardListener;
    }

    public void setKeyboardListener(OnKeyboardChangeListener keyboardListener) {
        this.keyboardListener = keyboardListener;
    }

    private class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * 之前获取过的屏幕高度
         */
        int cachedScreenHeight = 0;


        /**
         * 获取屏幕高度，获取后缓存
         *
         * @return
         */
        private int getScreenHeight() {
            // The display height is read once and then reused. A 0 result is never cached, so it
            // is read again.
            if (cachedScreenHeight > 0) {
                return cachedScreenHeight;
            } else {
                WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                Display display = wm.getDefaultDisplay();
                cachedScreenHeight = display.getHeight();
                return cachedScreenHeight;
            }
        }

        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            ((Activity) getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

            int screenHeight = getScreenHeight();
            // Height of the display below the visible frame's bottom edge, taken up by the
            // keyboard or other window decor.
            int heightDifference = screenHeight - r.bottom;

            // 高度差超过屏幕高度的四分之一时视为软键盘已打开
            if (Math.abs(heightDifference) > screenHeight / 4) {
                keyboardShown = true;
                keyboardHeight = heightDifference;
            } else {
                keyboardShown = false;
            }

            if (keyboardListener != null) {
                keyboardListener.onKeyboardStateChanged(keyboardShown, heightDifference);
            }
        }
    }

}
