/*
 * Shows short toasts with the application context, always posting to the main looper so any thread
 * can call it. One variant hides the soft keyboard first.
 */
package com.torvavio.wisdomnf.mem.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.torvavio.wisdomnf.mem.MyApplication;

public class ToastUtils {

    /** Request answers arrive on OkHttp's thread, so the toast is shown from the main thread. */
    public static void showToast(String message) {
        // The toast is queued on the main thread, so it appears after this method returns, even
        // when called from the main thread.
        new Handler(Looper.getMainLooper()).post(
                () -> Toast.makeText(MyApplication.getInstance(), message, Toast.LENGTH_SHORT).show());
    }

    public static void showToastResId(int resId) {
        showToast(MyApplication.getInstance().getString(resId));
    }

    public static void hideKeyboardAndShowToast(String message, Activity activity) {
        // With no focused view there is no window token to hide the keyboard from, so only the
        // toast is shown.
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        showToast(message);
    }
}
