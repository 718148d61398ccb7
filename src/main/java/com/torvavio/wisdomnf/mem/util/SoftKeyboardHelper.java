/*
 * Shows the soft keyboard for an EditText 200 ms later. A background Timer waits out the delay,
 * and the focus and keyboard work is then moved onto the UI thread.
 */
package com.torvavio.wisdomnf.mem.util;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Timer;
import java.util.TimerTask;

public class SoftKeyboardHelper {

    /**
     * context must be an Activity, because it is cast to one to reach runOnUiThread.
     */
    public static void showKeyboardDelayed(final Context context, final EditText editText) {
        final Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Cancelling the timer inside its only task lets the timer thread end after this
                // run.
                timer.cancel();
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        editText.setFocusable(true);
                        editText.setFocusableInTouchMode(true);
                        editText.requestFocus();

                        InputMethodManager imm = (InputMethodManager) editText.getContext()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Flag 0 requests the keyboard with no extra options.
                        imm.showSoftInput(editText, 0);
                    }
                });

            }
        };
        // The task fires once, 200 ms after scheduling.
        timer.schedule(task, 200);
    }
}
