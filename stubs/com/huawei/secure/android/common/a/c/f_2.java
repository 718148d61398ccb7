// Stand-in for Huawei secure library's log helper (R8 a.c.f) used by its root-key internals.
package com.huawei.secure.android.common.a.c;

import android.util.Log;

public class f_2 {
    public static void a(String tag, String msg) {
        Log.i(tag, msg);
    }
}
