/*
 * Reuses the registration screen to reset a phone password. It keeps the same fields and checks
 * but sends SMS code type 2, shows another title and button text, calls the update-password API in
 * place of account creation, and takes a different step on success.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.AccountApi;
import com.torvavio.wisdomnf.mem.api2.SessionCleaner;
import com.torvavio.wisdomnf.mem.model.BaseResponse;
import com.torvavio.wisdomnf.mem.util.ActivityStack;
import com.torvavio.wisdomnf.mem.util.Function;
import com.torvavio.wisdomnf.mem.util.ToastUtils;

/**
 * 忘记手机号登录密码（登录页），type 为 1 时是设置里的修改密码：成功后清除会话，重新登录
 */
public class ForgetPhonePasswordActivity extends RegisterActivity {
    @BindView(R.id.tvTip)
    TextView tvTip;

    private int type;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        type = getIntent().getIntExtra("type", 0);
        // Set after super.initData. The code button reads msgType when it is clicked, so this is
        // the value that gets sent.
        msgType = 2;
        tvTip.setText(type == 1 ? R.string.item_change_password : R.string.forget_password);
        btnRegister.setText(R.string.confirm);
    }

    @Override
    protected void send(String phoneNumber, String phone, String password, String code, Function<BaseResponse> callback) {
        AccountApi.updatePhonePwd(this, phoneNumber, phone, password, code, callback);
    }

    @Override
    protected void onSuccess() {
        ToastUtils.showToastResId(R.string.tip_password_changed);
        if (type == 1) {
            // After a change made from settings, the old session is cleared and every activity on
            // the stack is closed. The user then has to sign in again on a fresh login screen.
            SessionCleaner.clearSession();
            ActivityStack.finishAll();
            startActivity(new Intent(this, PhoneLoginActivity.class));
            overridePendingTransition(0, 0);
        } else {
            finish();
        }
    }
}
