/*
 * Waits two seconds and then routes the user. While the showPrivacyPolicy preference is true,
 * which is also its value when unset, it shows the privacy dialog and stays open. Otherwise it
 * drops the incomeType preference, opens MainActivity when login is true or PhoneLoginActivity
 * when it is not, and finishes. Both paths reset isShowedUpdate to false.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;
import com.torvavio.wisdomnf.mem.widget.dialog.PrivacyPolicyDialog;

public class WelcomeActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initData(Bundle savedInstance) {
        new Handler().postDelayed(() -> {
            boolean showPrivacyPolicy = PrefsUtil.getBoolean2("showPrivacyPolicy", true);
            if (showPrivacyPolicy) {
                PrivacyPolicyDialog privacyPolicyDialog = new PrivacyPolicyDialog(WelcomeActivity.this, R.layout.dialog_privacy_policy);
                privacyPolicyDialog.showDefault();
            } else {
                boolean isLogin = PrefsUtil.getBoolean2("login", false);
                PrefsUtil.removeKeys("incomeType");
                if (isLogin) {
                    startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                } else {
                    startActivity(new Intent(WelcomeActivity.this, PhoneLoginActivity.class));
                }
                finish();
            }
            PrefsUtil.commitBoolean("isShowedUpdate", false);
        }, 2000);
    }
}
