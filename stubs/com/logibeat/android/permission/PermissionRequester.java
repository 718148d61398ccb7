// Stand-in for the logibeat runtime-permission helper's request entry point (not served; its real
// name is unknown, so it is named by what it does). Calls onGranted when every permission is held,
// otherwise asks for the missing ones through a headless fragment and calls it once all are granted.
package com.logibeat.android.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class PermissionRequester extends Fragment {

    private PermissionCallback callback;

    public static void request(Activity activity, PermissionCallback callback, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted();
        } else {
            PermissionRequester asker = new PermissionRequester();
            asker.callback = callback;
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(asker, null).commitNow();
            asker.requestPermissions(missing.toArray(new String[0]), 0);
        }
    }

    public static void request(Activity activity, PermissionCallback callback, String[]... groups) {
        List<String> all = new ArrayList<>();
        for (String[] group : groups) {
            for (String p : group) {
                all.add(p);
            }
        }
        request(activity, callback, all.toArray(new String[0]));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        getParentFragmentManager().beginTransaction().remove(this).commit();
        // An interrupted request answers with no results, which grants nothing.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onGranted();
        }
    }
}
