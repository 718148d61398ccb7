/*
 * Computes the full text a field would hold after an edit, working from the arguments an Android
 * InputFilter receives.
 */
package com.torvavio.wisdomnf.mem.util;

import android.text.Spanned;
import android.util.Log;

public class InputResultBuilder {
    /**
     * Tag used for the debug log below.
     */
    private static final String TAG = "h0";

    /**
     * Replaces dest from dstart to dend with the whole of source, or inserts source at dstart when
     * nothing is selected. For example, dest "abcd" with range 1 to 3 and source "X" gives "aXd",
     * and an empty range at 2 gives "abXcd".
     */
    public static String buildFinalString(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String res;
        //选中部分文字
        if (dstart != dend) {

            // A selection that reaches the end of dest keeps only the head.
            if (dend == dest.length()) {
                res = dest.toString().substring(0, dstart) + source;

            } else if (dstart == 0) {
                res = source + dest.toString().substring(dend, dest.toString().length());
            } else {
                String destText = dest.toString();
                String head = destText.substring(0, dstart);
                String tail = destText.substring(dend, destText.length());
                res = head + source + tail;
            }
            //未选中部分文字
        } else {
            // With empty dest the result is source alone.
            if (dest.length() > 0) {
                if (dstart == dest.length()) {
                    res = dest.toString() + source;
                } else if (dstart == 0) {
                    res = source + dest.toString();
                } else {
                    String destText = dest.toString();
                    String head = destText.substring(0, dstart);
                    String tail = destText.substring(dstart, destText.length());
                    res = head + source + tail;
                }
            } else {
                res = source.toString();
            }
        }
        // Logs each computed result at debug level.
        Log.d(TAG, "generateFinalString: res = " + res);
        return res;
    }
}
