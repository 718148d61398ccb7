/*
 * Login screen for phone accounts. initData hides the title and wires four actions: picking a
 * country through SelectCountryActivity, opening registration, opening password reset, and signing
 * in. login checks that both fields are filled and calls the phone login API. On a response with
 * data, it stores the phone number and the returned sign and moves on to PhoneAccountInfoActivity.
 * The chosen country comes back through onActivityResult under request code 5566.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.AccountApi;
import com.torvavio.wisdomnf.mem.model.PhoneLoginInfo;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.AccountUtil.AccountHelper;
import com.torvavio.wisdomnf.mem.util.ToastUtils;

/**
 * Phone login: country code, phone number or account, and password.
 */
public class PhoneLoginActivity extends BaseActivity {
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.ll_select_country)
    LinearLayout llSelectCountry;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.tvCountryNumber)
    TextView tvCountryNumber;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_sign_in)
    Button btnSignIn;
    @BindView(R.id.tvRegisterAccount)
    TextView tvRegisterAccount;
    @BindView(R.id.tvForgetPassword)
    TextView tvForgetPassword;
    @BindView(R.id.imvLogo)
    ImageView imvLogo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_login;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitleVisible(false);
        // 5566 is the request code that onActivityResult matches to read the chosen country.
        llSelectCountry.setOnClickListener(v -> startActivityForResult(new Intent(this, SelectCountryActivity.class), 5566));
        tvRegisterAccount.setOnClickListener(v -> startActivity(new Intent(this, RegisterActivity.class)));
        tvForgetPassword.setOnClickListener(v -> startActivity(new Intent(this, ForgetPhonePasswordActivity.class)));
        btnSignIn.setOnClickListener(v -> login());
    }

    /**
     * The sign from the answer and the phone number are kept for the account list, which logs in
     * as the account picked there.
     */
    private void login() {
        String phoneNumber = etAccount.getText().toString().trim();
        // The password is not trimmed, unlike the account, so leading or trailing spaces count as
        // part of it.
        String password = etPassword.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showToastResId(R.string.tip_input_phone_number);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToastResId(R.string.tip_input_password);
            return;
        }
        AccountApi.phoneLogin(this, phoneNumber, password, response -> {
            // Nothing is shown when the answer has no data, and the screen simply stays as it is.
            if (response != null && response.getData() != null) {
                PhoneLoginInfo info = JSON.parseObject(response.getData().toString(), PhoneLoginInfo.class);
                AccountHelper.setPhoneNumber(phoneNumber);
                AccountHelper.setLoginParam(info.getPhoneLoginSign());
                Intent intent = new Intent(this, PhoneAccountInfoActivity.class);
                intent.putExtra("phoneNumber", phoneNumber);
                // This screen is not finished, so going back from the account list returns to it.
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer updates the country label. A cancelled pick leaves the label
        // unchanged.
        if (requestCode == 5566 && resultCode == RESULT_OK) {
            tvCountry.setText(data.getStringExtra("country"));
        }
    }
}
