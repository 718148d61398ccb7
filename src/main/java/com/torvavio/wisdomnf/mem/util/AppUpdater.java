/*
 * Asks the server for version information using the installed version name. When the reply names a
 * different version and a non-zero upgrade type, it records in PrefsUtil that the prompt was
 * shown. It then opens an update dialog whose button views the download URL.
 */
package com.torvavio.wisdomnf.mem.util;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api2.AppApi;
import com.torvavio.wisdomnf.mem.model.UpdateInfo;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.widget.dialog.UpdateDialog;

/**
 * 检查新版本，有新版本时弹出一次更新提示
 */
public class AppUpdater {

    public static void checkUpdate(BaseActivity activity) {
        String versionName = CommonUtils.getAppVersionName(activity);
        AppApi.checkVersion(activity, 1, versionName, false, response -> {
            // A null response or null data skips the check without any message.
            if (response != null && response.getData() != null) {
                UpdateInfo info = JSON.parseObject(response.getData().toString(), UpdateInfo.class);
                // Versions are compared as exact strings, not by order, so any text that differs
                // from the installed version name triggers the prompt.
                if (info.getUpgradeType() != 0 && !TextUtils.equals(info.getVersionNo(), versionName)) {
                    // The flag is written before the dialog is shown; this method never reads it.
                    PrefsUtil.putBoolean("isShowedUpdate", true);
                    UpdateDialog dialog = new UpdateDialog(activity, R.layout.dialog_update, info);
                    // Opens the OSS URL with ACTION_VIEW, so whichever app handles that URL does
                    // the download.
                    dialog.setClickListener(() -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.getOssUrl()))));
                    dialog.showDefault();
                }
            }
        });
    }
}
