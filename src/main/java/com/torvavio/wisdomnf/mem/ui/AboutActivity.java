/*
 * Shows the about screen and runs the in-app update. On every resume it asks AppApi.checkVersion
 * for the latest release, keeps the parsed UpdateInfo and reveals the tip when an update is
 * offered. The check-update click reads that same UpdateInfo to show either an up-to-date dialog
 * or UpdateDialog. Confirming the dialog downloads the package from getOssUrl into the app's
 * external Apk folder behind a progress dialog, then requests storage permission with an
 * ApkInstallTask for the file.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api2.AppApi;
import com.torvavio.wisdomnf.mem.model.UpdateInfo;
import com.torvavio.wisdomnf.mem.util.CommonUtils;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;
import com.torvavio.wisdomnf.mem.util.ToastUtils;
import com.torvavio.wisdomnf.mem.widget.dialog.ProgressDialog2;
import com.torvavio.wisdomnf.mem.widget.dialog.UpdateDialog;
import com.logibeat.android.permission.PermissionConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 关于界面
 */

public class AboutActivity extends com.torvavio.wisdomnf.mem.ui.base.BaseActivity {
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_services_items)
    TextView tvServicesItems;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_new_version)
    TextView tvNewVersion;
    /**
     * Created on first use by downloadApk and set back to null after a finished download, so the
     * next download builds a fresh dialog.
     */
    private ProgressDialog2 progressDialog2;
    /**
     * Null until the first version check answers; until then clickCheckUpdate does nothing.
     */
    private UpdateInfo updateInfo;

    public void clickGoServicesItems(View view) {
    }

    private void checkUpdate() {
        AppApi.checkVersion(this, 1, CommonUtils.getAppVersionName(this), true, response -> {
            if(response!=null&&response.getData()!=null){
                updateInfo = JSON.parseObject(response.getData().toString(), UpdateInfo.class);
                // An update counts as offered when upgradeType is non-zero and the server's
                // version string differs from the installed one; clickCheckUpdate applies the
                // inverse of this test.
                if (updateInfo.getUpgradeType() != 0 && !TextUtils.equals(updateInfo.getVersionNo(), CommonUtils.getAppVersionName(AboutActivity.this))) {
                    tvTip.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle("");
        hideSplit();
        tvVersion.setText(getString(R.string.msg_about, CommonUtils.getAppVersionName(this)));
        // The two views stay visible only when the stored language is exactly "zh".
        if (!TextUtils.equals(PrefsUtil.getString2("language", ""), "zh")) {
            tvServicesItems.setVisibility(View.GONE);
            tvCompany.setVisibility(View.GONE);
        }
    }

    public void clickCheckUpdate(View view) {
        if (updateInfo == null) {
            return;
        }
        // An upgrade type of 0 or a matching version string means up to date, so only a confirm
        // dialog appears.
        if (updateInfo.getUpgradeType() == 0 || TextUtils.equals(updateInfo.getVersionNo(), CommonUtils.getAppVersionName(this))) {
            AlertDialog.Builder builder = new AlertDialog.Builder(AboutActivity.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
            builder.setTitle(R.string.tip_tips);
            builder.setMessage(R.string.update_3);
            builder.setPositiveButton(R.string.confirm, (dialogInterface, i) -> dialogInterface.cancel());
            builder.create().show();
        } else {
            UpdateDialog dialog = new UpdateDialog(AboutActivity.this, R.layout.dialog_update, updateInfo);
            dialog.showDefault();
            dialog.setClickListener(new UpdateDialog.OnUpdateClickListener() {
                @Override
                public void onUpdateClick() {
                    // Without a download URL the click has no effect.
                    if (!TextUtils.isEmpty(updateInfo.getOssUrl())) {
                        downloadApk(updateInfo.getOssUrl());
                    }
                }

            });
        }

    }

    private void downloadApk(String url) {
        if (progressDialog2 == null) {
            progressDialog2 = new ProgressDialog2(this, R.layout.dialog_progress);
        }
        progressDialog2.showDefault();
        // The callback receives the raw HTTP response and copies its body to disk in 1024-byte
        // chunks.
        AppApi.sendRequest(this, url, response -> {
            InputStream is = null;
            byte[] buf = new byte[1024];
            int len;
            FileOutputStream fos = null;
            File file = null;
            try {
                if (response != null && response.body() != null) {
                    is = response.body().byteStream();
                    // contentLength is -1 when the size is unknown, and the progress formula below
                    // then reports 0.
                    long total = response.body().contentLength();
                    if (is != null) {
                        Log.d("SettingPresenter", "onResponse: 不为空");
                        // The fixed file name means each download overwrites the previous package.
                        file = new File(getExternalFilesDir("Apk"), "MasterJ.apk");
                        fos = new FileOutputStream(file);
                        int sum = 0;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            // The long multiply keeps sum * 100 from overflowing before the
                            // division: 524288 bytes done of 2097152 gives 52428800 / 2097152 =
                            // 25.
                            int progress = total > 0 ? (int) (sum * 100L / total) : 0;
                            //下载中
                            progressDialog2.setProgress(progress);
                        }
                    }
                    // Once the bytes are written, the dialog is dropped and installation waits on
                    // the storage permission request that runs ApkInstallTask.
                    if (fos != null) {
                        fos.flush();
                        fos.close();
                        progressDialog2.dismiss();
                        progressDialog2 = null;
                        //下载完成
                        File finalFile = file;
                        askPermissions(new ApkInstallTask(AboutActivity.this, finalFile), PermissionConstants.STORAGE);
                    }
                } else {
                    if (progressDialog2 != null) {
                        progressDialog2.dismiss();
                    }
                    ToastUtils.showToast("获取安装包信息失败");
                }
            } catch (Exception e) {
                Log.e("SettingPresenter", "downloadApk failed", e);
                if (progressDialog2 != null) {
                    progressDialog2.dismiss();
                }
                // The partial file is deleted so a later install cannot pick up a truncated
                // package.
                if (file != null) {
                    file.delete();
                }
                ToastUtils.showToast("下载安装包失败");
            } finally {
                // Both streams are closed on every path, including after an exception, and close
                // errors are swallowed.
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                    }
                }
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    public void clickFeedBack(View view) {
        Intent intent = new Intent(this, FeedBackActivity.class);
        startActivity(intent);
    }

    /**
     * Checking again on every resume keeps updateInfo current after returning from other screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkUpdate();
    }
}
