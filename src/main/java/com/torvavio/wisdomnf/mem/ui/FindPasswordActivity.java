/*
 * Starts password recovery by asking for an account name. The confirm button is enabled only while
 * the account field holds text, and the keyboard opens on that field at start. Confirm looks up
 * the account's phone through AccountApi and, on a non-null response, opens ForgetPasswordActivity
 * with from set to 1. The back icon simply goes back.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.AccountApi;
import com.torvavio.wisdomnf.mem.listener.SimpleTextWatcher;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.CommonUtils;

/**
 * Function: 找回密码
 */
public class FindPasswordActivity extends BaseActivity {


    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_password;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setBackIcon(R.mipmap.ic_return);
        setLeftTitleVisible(true);
        setTitleVisible(false);
        SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any character counts, so a single space enables confirm.
                btnConfirm.setEnabled(s.toString().length() > 0);
            }
        };
        etAccount.addTextChangedListener(textWatcher);
        CommonUtils.showKeyboard(this, etAccount);
    }


    @OnClick({R.id.iv_back, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.btn_confirm:
                String userName = etAccount.getText().toString();
                // userName is captured at click time. A null response leaves the user on this
                // screen.
                AccountApi.getUserPhone(FindPasswordActivity.this, userName, response -> {
                    if (response != null) {
                        ForgetPasswordActivity.start(FindPasswordActivity.this, userName, 1);
                    }
                });
                break;
        }
    }


}
