// Stand-in for Huawei secure library's log helper (R8 rootkey.f) used by its key-derivation internals.
package com.huawei.secure.android.common.rootkey;

import android.util.Log;

public class f_2 {
    public static void b(String tag, String msg) {
        Log.e(tag, msg);
    }
}
