/*
 * Registration form that subclasses repurpose by setting msgType and overriding send and
 * onSuccess. initData wires back, the SMS code button and submit. The code button sends the
 * country code joined to the number and starts a 60-second countdown once a response arrives.
 * submit checks the fields in a fixed order, shows only the first failure, then hands all values
 * to send. Any non-null response leads to onSuccess. The countdown is cancelled in onDestroy.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.AccountApi;
import com.torvavio.wisdomnf.mem.model.BaseResponse;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.Function;
import com.torvavio.wisdomnf.mem.util.TextFormatUtil;
import com.torvavio.wisdomnf.mem.util.ToastUtils;

/**
 * 注册手机号账号：手机号、短信验证码、两次密码
 */
public class RegisterActivity extends BaseActivity {
    @BindView(R.id.lltBack)
    LinearLayout lltBack;
    @BindView(R.id.tvCountryNumber)
    TextView tvCountryNumber;
    @BindView(R.id.edtPhoneNumber)
    EditText edtPhoneNumber;
    @BindView(R.id.edtVerifyCode)
    EditText edtVerifyCode;
    @BindView(R.id.tvGetVerifyCode)
    TextView tvGetVerifyCode;
    @BindView(R.id.edtPassword)
    EditText edtPassword;
    @BindView(R.id.edtPasswordConfirm)
    EditText edtPasswordConfirm;
    @BindView(R.id.btnRegister)
    Button btnRegister;

    /**
     * Created in initData and started only after the code request gets a response. It is cancelled
     * in onDestroy so it does not tick after the screen is gone.
     */
    private CountDownTimer countDownTimer;
    /**
     * 短信类型：1 注册，2 找回密码
     */
    protected int msgType = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        lltBack.setOnClickListener(v -> onBackPressed());
        // Ticks once a second for 60 seconds. Integer division truncates the remaining time, for
        // example 59400 ms shows as 59s.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            @SuppressLint("DefaultLocale")
            public void onTick(long millisUntilFinished) {
                // Guards against ticks that arrive after the bound view field has been cleared.
                if (tvGetVerifyCode != null) {
                    tvGetVerifyCode.setText(String.format("%ds", millisUntilFinished / 1000));
                    // Disabled on every tick, so no new code can be requested until onFinish
                    // enables the button again.
                    tvGetVerifyCode.setEnabled(false);
                }
            }

            @Override
            public void onFinish() {
                if (tvGetVerifyCode != null) {
                    tvGetVerifyCode.setEnabled(true);
                    tvGetVerifyCode.setText(R.string.get_verify_code_again);
                }
            }
        };
        tvGetVerifyCode.setOnClickListener(v -> {
            String phoneNumber = edtPhoneNumber.getText().toString().trim();
            if (TextUtils.isEmpty(phoneNumber)) {
                ToastUtils.showToastResId(R.string.tip_input_phone_number);
                return;
            }
            // Sends both the full number with country code and the bare number, along with
            // msgType.
            AccountApi.sendPhoneLoginCode(this, getPhone(phoneNumber), msgType, phoneNumber, response -> {
                if (response != null) {
                    // Any non-null response starts the countdown. A null one leaves the button
                    // usable for a retry.
                    countDownTimer.start();
                }
            });
        });
        btnRegister.setOnClickListener(v -> submit());
    }

    /**
     * 国家码（不带+）加手机号，如 86 + 13800000000
     */
    private String getPhone(String phoneNumber) {
        return tvCountryNumber.getText().toString().replace("+", "") + phoneNumber;
    }

    private void submit() {
        String phoneNumber = edtPhoneNumber.getText().toString().trim();
        String code = edtVerifyCode.getText().toString().trim();
        String password = edtPassword.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showToastResId(R.string.tip_input_phone_number);
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.showToastResId(R.string.tip_input_verify_code);
        } else if (!TextFormatUtil.matchesRegex("^[A-Za-z0-9]{6,12}$", password)) {
            ToastUtils.showToastResId(R.string.hide_input_password_error);
        } else if (!TextUtils.equals(password, edtPasswordConfirm.getText().toString())) {
            ToastUtils.showToastResId(R.string.tip_two_different_passwords);
        } else {
            send(phoneNumber, getPhone(phoneNumber), password, code, response -> {
                if (response != null) {
                    onSuccess();
                }
            });
        }
    }

    /**
     * Overridable hook. phone is the country-code form built by getPhone, and phoneNumber is the
     * bare input.
     */
    protected void send(String phoneNumber, String phone, String password, String code, Function<BaseResponse> callback) {
        AccountApi.addPhoneAccount(this, phoneNumber, phone, password, code, callback);
    }

    /**
     * 回到登录页，用新账号登录
     */
    protected void onSuccess() {
        ToastUtils.showToastResId(R.string.tip_register_success);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
