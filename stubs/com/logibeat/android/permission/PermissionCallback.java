// Stand-in for the logibeat runtime-permission helper (not served by any registry): the grant callback.
package com.logibeat.android.permission;

public abstract class PermissionCallback {
    public abstract void onGranted();
}
