/*
 * Once the install permission is granted, opens the system package installer for a downloaded APK
 * file, using a FileProvider content URI on Android N and later and a plain file URI before that.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.logibeat.android.permission.PermissionCallback;

import java.io.File;

/**
 * 安装Apk动态权限回调
 */
class ApkInstallTask extends PermissionCallback {
    final AboutActivity activity;
    final File apkFile;

    ApkInstallTask(AboutActivity activity, File file) {
        this.activity = activity;
        this.apkFile = file;
    }

    @Override
    public void onGranted() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        Uri uri;
        // From Android N, passing a file URI to another app throws, so the file goes through the
        // provider registered under the package name plus ".fileprovider", and the installer gets
        // read access to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getApplication().getPackageName() + ".fileprovider", apkFile);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        activity.startActivityForResult(intent, 0);
    }
}
