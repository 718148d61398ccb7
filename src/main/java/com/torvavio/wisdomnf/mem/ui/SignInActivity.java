/*
 * Signs a user in with account and password and opens MainActivity on success. initData prefills
 * the account, attaches one text watcher to both fields so the button is enabled only when both
 * are non-empty, and hides the country row. It also runs an update check unless isShowedUpdate is
 * already set. clickSignIn reads the fields and calls AccountApi.login. A response with data is
 * parsed as UserInfo, and its token, username and jwt id are stored before this screen closes. A
 * failed login leaves the screen as it is.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.AccountApi;
import com.torvavio.wisdomnf.mem.listener.SimpleTextWatcher;
import com.torvavio.wisdomnf.mem.model.UserInfo;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.AppUpdater;
import com.torvavio.wisdomnf.mem.util.CommonUtils;
import com.torvavio.wisdomnf.mem.util.StatusBarUtils2;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;

public class SignInActivity extends BaseActivity {
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.ll_select_country)
    LinearLayout lltCountry;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_sign_in)
    Button btnSignIn;
    @BindView(R.id.vLine)
    View vLine;

    /**
     * Set in clickSignIn and saved as the remembered account only after a successful login.
     */
    private String account;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Prefills the last account that logged in, or "" if none is stored.
        etAccount.setText(PrefsUtil.getString2("account", ""));
        // Both fields share one watcher, because enabling the button depends on both values
        // together.
        etAccount.addTextChangedListener(textWatcher);
        etPassword.addTextChangedListener(textWatcher);
        CommonUtils.showKeyboard(this, etAccount);
        // Hiding the country row and its divider leaves this screen without a visible country
        // choice.
        lltCountry.setVisibility(View.GONE);
        vLine.setVisibility(View.GONE);
        // The update check runs on every start until isShowedUpdate is stored as true.
        if (!PrefsUtil.getBoolean2("isShowedUpdate", false)) {
            showUpdateDialog();
        }

        StatusBarUtils2.applyStatusBar(this);

    }

    public void clickGoFindPassword(View view) {
        Intent i = new Intent(SignInActivity.this, FindPasswordActivity.class);
        startActivity(i);
    }

    public void clickSelectCountry(View view) {
        Intent i = new Intent(SignInActivity.this, SelectCountryActivity.class);
        // Request code 5566 identifies this launch when its result comes back to onActivityResult.
        startActivityForResult(i, 5566);
    }

    public void clickSignIn(View view) {
        account = etAccount.getText().toString();
        String password = etPassword.getText().toString();
        login(account, password);
    }

    private void login(String account, String password) {
        AccountApi.login(this, account, password, response -> {
            // Only a response with data counts as success. The preferences below are written before
            // MainActivity starts, so that screen can read them.
            if (response != null && response.getData() != null) {
                UserInfo info = JSON.parseObject(response.getData().toString(), UserInfo.class);
                PrefsUtil.putString("account", account);
                PrefsUtil.commitBoolean("login", true);
                PrefsUtil.putString("token", info.getUsertoken());
                PrefsUtil.putString("username", info.getUsername());
                PrefsUtil.putString("jwtId", info.getJwtId());

                Intent intent = new Intent(SignInActivity.this, MainActivity.class);
                startActivity(intent);
                // Finishing removes the sign-in screen from the back stack, so Back from
                // MainActivity does not return here.
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void showUpdateDialog() {
        AppUpdater.checkUpdate(activity);
    }

    /**
     * Kept as a field so initData can attach the same instance to both inputs. On each change it
     * reads both fields rather than just the changed text s.
     */
    private SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Account "a" with an empty password keeps the button disabled; typing one password
            // character enables it.
            if (etAccount.getText().toString().length() > 0
                    && etPassword.getText().toString().length() > 0) {
                btnSignIn.setEnabled(true);
            } else {
                btnSignIn.setEnabled(false);
            }
        }
    };
}
