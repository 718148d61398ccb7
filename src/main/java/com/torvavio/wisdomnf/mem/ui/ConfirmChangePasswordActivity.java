/*
 * Serves two flows on one screen, chosen by the int passed under FROM_TYPE. In modes 1 and 3, the
 * two inputs take a new password and its repeat. Mode 2, which is also the default when no extra
 * is given, reuses the first input for a phone number with a country prefix picker and the second
 * for a verification code. initData configures the views and, only in mode 2, builds the country
 * list and a 60-second resend timer, while a shared text watcher enables the confirm button once
 * both inputs have non-blank text. onClick dispatches every bound tap, and the confirm path calls
 * a different AccountApi method per mode, chaining verifyCode into updatePhone in mode 2.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.AccountApi;
import com.torvavio.wisdomnf.mem.api2.SessionCleaner;
import com.torvavio.wisdomnf.mem.listener.SimpleTextWatcher;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.ActivityStack;
import com.torvavio.wisdomnf.mem.util.CommonUtils;
import com.torvavio.wisdomnf.mem.util.TextFormatUtil;
import com.torvavio.wisdomnf.mem.util.ToastUtils;

import java.util.Arrays;
import java.util.List;

public class ConfirmChangePasswordActivity extends BaseActivity {
    /**
     * Intent extra keys: start and startWithUserName write them, and initData reads them back.
     */
    private static final String FROM_TYPE = "ConfirmChangePasswordActivityFrom";
    private static final String USER_NAME = "ConfirmChangePasswordActivityUserName";

    @BindView(R.id.tv_title_change)
    TextView tvTitleChange;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_password_again)
    EditText etPasswordAgain;
    @BindView(R.id.tv_get_verify_code)
    TextView tvGetVerifyCode;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.view)
    View view;
    /**
     * Created only in mode 2 by initData and null otherwise, which is why onDestroy checks it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Country code strings from a resource array, loaded only in mode 2; the picker displays them
     * and its callback indexes into them.
     */
    private List<String> countryCodes;
    /**
     * Read once in initData; it selects both the view setup there and the confirm branch in
     * onClick.
     */
    private int fromType;
    /**
     * Read only when fromType is not 2, and passed to changePassword in mode 1.
     */
    private String userName;

    /**
     * Puts no user name extra, so userName is read back as null in the password modes when this
     * entry point is used.
     */
    public static void start(Activity context, int fromType) {
        Intent intent = new Intent(context, ConfirmChangePasswordActivity.class);
        intent.putExtra(FROM_TYPE, fromType);
        context.startActivity(intent);
    }

    public static void startWithUserName(Activity context, String userName, int fromType) {
        Intent intent = new Intent(context, ConfirmChangePasswordActivity.class);
        intent.putExtra(USER_NAME, userName);
        intent.putExtra(FROM_TYPE, fromType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_change_password;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A missing extra falls back to 2, the phone-change setup.
        fromType = getIntent().getIntExtra(FROM_TYPE, 2);
        if (fromType != 2) {
            userName = getIntent().getStringExtra(USER_NAME);
            setBackIcon(R.mipmap.ic_return);
            setLeftTitleVisible(true);
            setTitleVisible(false);
            tvTitleChange.setText(R.string.tip_reset_password);
            etPassword.setHint(R.string.hide_input_password);
            etPasswordAgain.setHint(R.string.hide_confirm_input_password);
            // Masks both inputs; the 12-character LengthFilter below matches the upper bound of
            // the regex checked on confirm.
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            etPasswordAgain.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            InputFilter[] filters = {new InputFilter.LengthFilter(12)};
            etPassword.setFilters(filters);
            etPasswordAgain.setFilters(filters);
            // The code button is hidden in the password modes, so the tv_get_verify_code case and
            // its use of countDownTimer are reachable only in mode 2.
            tvGetVerifyCode.setVisibility(View.GONE);
            btnConfirm.setText(R.string.confirm);
        } else {
            setTitle(R.string.item_change_phone_number);
            tvCountry.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
            countryCodes = Arrays.asList(getResources().getStringArray(R.array.countryCode));
            // Runs 60 000 ms in total and ticks every 1000 ms, keeping the button disabled until
            // onFinish re-enables it.
            countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                @SuppressLint("DefaultLocale")
                public void onTick(long millisUntilFinished) {
                    // The binding's unbind sets the view fields to null, so a tick that arrives
                    // afterwards must not touch the view.
                    if (tvGetVerifyCode != null) {
                        // Integer division truncates, so 59 400 ms left shows "59s".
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
        }
        // One watcher on both fields re-evaluates after every edit to either field.
        SimpleTextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                btnConfirm.setEnabled(arePasswordsFilled());
            }
        };
        etPassword.addTextChangedListener(watcher);
        etPasswordAgain.addTextChangedListener(watcher);
    }

    /**
     * Trimming makes whitespace-only text count as empty, so "   " keeps confirm disabled. In mode
     * 2 this means both a phone number and a code are required.
     */
    private boolean arePasswordsFilled() {
        return etPassword.getText().toString().trim().length() > 0
                && etPasswordAgain.getText().toString().trim().length() > 0;
    }

    /**
     * Reachable only in mode 2, where tvCountry is visible and countryCodes is loaded.
     */
    private void showCountryPicker() {
        CommonUtils.hideKeyboard(this);
        // The callback takes the first-wheel index, looks up that entry and shows it with a "+"
        // prefix; onClick later concatenates this label text with the phone number.
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> tvCountry.setText(new StringBuilder("+").append(countryCodes.get(options1))));
        pickerBuilder.setCancelText(getString(R.string.cancel));
        pickerBuilder.setSubmitText(getString(R.string.confirm));
        pickerBuilder.setOutSideCancelable(true);
        pickerBuilder.setCyclic(false, false, false);
        pickerBuilder.isCenterLabel(true);
        pickerBuilder.setTitleSize(15);
        pickerBuilder.setContentTextSize(15);
        pickerBuilder.setSubmitColor(getResources().getColor(R.color.colorPrimary));
        pickerBuilder.setCancelColor(getResources().getColor(R.color.colorPrimary));
        pickerBuilder.setTitleText(getString(R.string.country));
        pickerBuilder.setContentTextSize(15);
        com.bigkoo.pickerview.view.OptionsPickerView pickerView = pickerBuilder.build();
        pickerView.setPicker(countryCodes);
        pickerView.show();
    }

    @OnClick({R.id.tv_get_verify_code, R.id.btn_confirm, R.id.iv_back, R.id.tv_country})
    public void onClick(View view) {
        int id = view.getId();
        // All three texts are read for every click. In mode 2, password holds the phone number and
        // comment holds the verification code.
        String password = etPassword.getText().toString();
        String comment = etPasswordAgain.getText().toString();
        String country = tvCountry.getText().toString();
        switch (id){
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_country:
                showCountryPicker();
                break;
            case R.id.tv_get_verify_code:{
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showToastResId(R.string.tip_input_phone_number);
                    return;
                }
                // The number is the country text plus the phone with no separator, so "+44" and
                // "12345" give "+4412345". The timer starts only on a non-null response, so a
                // failed send leaves the button enabled.
                AccountApi.sendVerifyCode(this, country + password, 3, response -> {
                    if (response != null) {
                        countDownTimer.start();
                    }
                });
            }
                break;
            case R.id.btn_confirm:{
                if (fromType == 1) {
                    // Both entries must be 6 to 12 ASCII letters or digits; "abc12" (5 chars) or
                    // "pass word" fails and shows the error toast before the equality check runs.
                    if (TextFormatUtil.matchesRegex("^[A-Za-z0-9]{6,12}$", password)
                            && TextFormatUtil.matchesRegex("^[A-Za-z0-9]{6,12}$", comment)) {
                        if (!TextUtils.equals(password, comment)) {
                            ToastUtils.showToastResId(R.string.tip_two_different_passwords);
                            return;
                        }
                        // On a non-null response, the session is cleared and
                        // ActivityStack.finishAll is called before PhoneLoginActivity is opened
                        // with no transition animation.
                        AccountApi.changePassword(this, userName, password, response -> {
                            if (response != null) {
                                SessionCleaner.clearSession();
                                ActivityStack.finishAll();
                                startActivity(new Intent(ConfirmChangePasswordActivity.this, PhoneLoginActivity.class));
                                overridePendingTransition(0, 0);
                            }
                        });
                    } else {
                        ToastUtils.showToastResId(R.string.hide_input_password_error);
                    }
                } else if (fromType == 2) {
                    // Mode 2 does no local format check; the code is checked against the same
                    // concatenated number that sendVerifyCode used, and the phone is changed only
                    // after that succeeds.
                    AccountApi.verifyCode(this, country + password, comment, 3, response -> {
                        if (response != null) {
                            // The stored form separates prefix and number with '#', e.g.
                            // "+44#12345", unlike the unseparated form used for verification.
                            updatePhone(country + "#" + password);
                        }
                    });
                } else if (fromType == 3) {
                    if (TextFormatUtil.matchesRegex("^[A-Za-z0-9]{6,12}$", password)
                            && TextFormatUtil.matchesRegex("^[A-Za-z0-9]{6,12}$", comment)) {
                        if (!TextUtils.equals(password, comment)) {
                            ToastUtils.showToastResId(R.string.tip_two_different_passwords);
                            return;
                        }
                        // Same validation as mode 1, but this call takes no user name.
                        AccountApi.modifyPwdAfterLogin(this, password, response -> {
                            if (response != null) {
                                SessionCleaner.clearSession();
                                ActivityStack.finishAll();
                                startActivity(new Intent(ConfirmChangePasswordActivity.this, PhoneLoginActivity.class));
                                overridePendingTransition(0, 0);
                            }
                        });
                    } else {
                        ToastUtils.showToastResId(R.string.hide_input_password_error);
                    }
                }
            }
                break;
        }
    }

    /**
     * Second step of mode 2, run only after verifyCode returns non-null; on success it finishes
     * any ForgetPasswordActivity held by ActivityStack and then this screen.
     */
    private void updatePhone(String phone) {
        AccountApi.modifyPhoneAfterLogin(this, phone, response -> {
            if (response != null) {
                ActivityStack.finishActivitiesOf(ForgetPasswordActivity.class);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks; the timer is null outside mode 2.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
