// Stand-in for the logibeat runtime-permission helper's request entry point (not served; its real
// name is unknown, so the name the app calls is kept). Calls onGranted when every permission is held,
// otherwise asks the system for the missing ones.
package com.logibeat.android.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class c_2 {

    public static void a(Activity activity, PermissionCallback callback, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted();
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 0);
        }
    }

    public static void a(Activity activity, PermissionCallback callback, String[]... groups) {
        List<String> all = new ArrayList<>();
        for (String[] group : groups) {
            for (String p : group) {
                all.add(p);
            }
        }
        a(activity, callback, all.toArray(new String[0]));
    }
}
