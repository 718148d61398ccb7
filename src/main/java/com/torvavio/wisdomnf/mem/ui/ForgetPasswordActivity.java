/*
 * Handles the verification step of password recovery and of changing the phone number or password.
 * It shows the user's masked phone, sends a verification code and checks the code the user types.
 * The from extra selects the flow: 1 uses the forget-password code APIs and hides tvAttestation,
 * while 2 and 3 set a title and use the general code APIs with type 2 or 4. onResume loads
 * userInfo from the user name, and both action buttons do nothing until it arrives. A successful
 * send starts a 60-second countdown that disables the resend view.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.AccountApi;
import com.torvavio.wisdomnf.mem.listener.SimpleTextWatcher;
import com.torvavio.wisdomnf.mem.model.UserInfo;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;

/**
 * Function: 忘记密码，填写验证码
 */
public class ForgetPasswordActivity extends BaseActivity {


    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_attestation)
    TextView tvAttestation;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.tv_get_verify_code)
    TextView tvGetVerifyCode;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Cancelled and cleared in onDestroy; the tick and finish callbacks also check for a null
     * view.
     */
    private CountDownTimer countDownTimer;
    private UserInfo userInfo;
    private String userName;
    private int from;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        userName = getIntent().getStringExtra("userName");
        // A missing extra defaults to 1. A value other than 1, 2 or 3 sets no title but still goes
        // to the type-4 APIs.
        from = getIntent().getIntExtra("from", 1);
        if (1 == from) {
            setBackIcon(R.mipmap.ic_return);
            setLeftTitleVisible(true);
            setTitleVisible(false);
            tvAttestation.setVisibility(View.GONE);
        } else if (2 == from) {
            setTitle(R.string.item_change_phone_number);
        } else if (3 == from) {
            setTitle(R.string.item_change_password);
        }
        // Counts down 60000 ms in 1000 ms steps. A tick with 45300 ms left shows "45s", because
        // integer division drops the fraction.
        countDownTimer = new CountDownTimer(60000l, 1000) {
            @Override
            @SuppressLint("DefaultLocale")
            public void onTick(long millisUntilFinished) {
                // This null check guards against a tick arriving after the views were unbound.
                if (tvGetVerifyCode != null) {
                    tvGetVerifyCode.setText(String.format("%ds", millisUntilFinished / 1000));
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
        SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Confirm turns on for any non-empty code; the code is trimmed only when it is
                // sent.
                btnConfirm.setEnabled(s.toString().length() > 0);
            }
        };
        etVerifyCode.addTextChangedListener(textWatcher);
    }


    @OnClick({R.id.iv_back, R.id.tv_get_verify_code, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_get_verify_code:
                // userInfo is set only by the onResume lookup, so taps made before that lookup
                // returns are ignored.
                if (userInfo == null) {
                    break;
                }
                if (1 == from) {
                    // The phone number is the country code followed by the number, joined with no
                    // separator.
                    String phone = userInfo.getCountryNumber() + userInfo.getPhone();
                    AccountApi.sendForgetPwdCode(ForgetPasswordActivity.this, phone, response -> {
                        if (response != null) {
                            countDownTimer.start();
                        }
                    });
                } else {

                    String phone = userInfo.getCountryNumber() + userInfo.getPhone();
                    // from 2 maps to type 2, and every other value except 1 maps to 4. For
                    // example, from 3 sends type 4.
                    AccountApi.sendVerifyCode(this, phone, 2 == from ? 2 : 4, response -> {
                        if (response != null) {
                            countDownTimer.start();
                        }
                    });
                }
                break;
            case R.id.btn_confirm:
                if (userInfo == null) {
                    break;
                }
                String verifyCode = etVerifyCode.getText().toString().trim();
                if (1 == from) {
                    String phone = userInfo.getCountryNumber() + userInfo.getPhone();
                    AccountApi.verifyCodeForgetPwd(ForgetPasswordActivity.this, phone, verifyCode, response -> {
                        if (response != null) {
                            // Flow 1 passes the user name on to the next screen; the other flows
                            // pass only from.
                            ConfirmChangePasswordActivity.startWithUserName(ForgetPasswordActivity.this, userName, from);
                        }
                    });
                } else {
                    String phone = userInfo.getCountryNumber() + userInfo.getPhone();
                    AccountApi.verifyCode(this, phone, verifyCode, 2 == from ? 2 : 4, response -> {
                        if (response != null) {
                            ConfirmChangePasswordActivity.start(ForgetPasswordActivity.this, from);
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen refreshes userInfo and the shown
        // phone. A null response or null data keeps the previous values.
        AccountApi.getUserPhone(ForgetPasswordActivity.this, userName, response -> {
            if (response != null && response.getData() != null) {
                userInfo = JSON.parseObject(response.getData().toString(), UserInfo
                        .class);
                tvPhone.setText(getString(R.string.tip_title_input_code, userInfo.getPhoneDesensitization()));
            }
        });
    }

    /**
     * Builds the intent with the two extras that initData reads; from picks the flow as 1, 2 or 3.
     */
    public static void start(Activity context, String userName, int from) {
        Intent starter = new Intent(context, ForgetPasswordActivity.class);
        starter.putExtra("userName", userName);
        starter.putExtra("from", from);
        context.startActivity(starter);
    }
}
