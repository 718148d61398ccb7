/*
 * Edits the user's bank card number and branch, then saves them through AccountApi.userEdit. Card
 * and branch values from the intent prefill the form. When the card field loses focus, a lookup by
 * card number fills bankInfo and the bank name. A BankBranchSelectEvent from the branch list fills
 * bankBranchInfo. The save button checks that a card number exists and that either looked-up data
 * or the prefilled branch name is present. Touches outside the card field hide the keyboard and
 * clear its focus, which also starts the lookup.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.AccountApi;
import com.torvavio.wisdomnf.mem.api.WalletApi;
import com.torvavio.wisdomnf.mem.model.BankBranchInfo;
import com.torvavio.wisdomnf.mem.model.BankBranchSelectEvent;
import com.torvavio.wisdomnf.mem.model.BankInfo;
import com.torvavio.wisdomnf.mem.model.BaseResponse;
import com.torvavio.wisdomnf.mem.model.EditUserInfoParams;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.Function;
import com.torvavio.wisdomnf.mem.util.ToastUtils;
import com.torvavio.wisdomnf.mem.util.CommonUtils;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 设置银行卡账号（新建、编辑）
 */
public class EditBankAccountActivity extends BaseActivity {

    @BindView(R.id.tvBankBranchName)
    TextView tvBankBranchName;
    @BindView(R.id.lltBankBranch)
    LinearLayout lltBankBranch;
    @BindView(R.id.edtBankCardNum)
    EditText edtBankCardNum;
    @BindView(R.id.tvBankName)
    TextView tvBankName;

    /**
     * Branch name from the intent; it satisfies both save checks when no new lookup or selection
     * has been made.
     */
    private String bankBranchName;          // 银行卡开户支行名称
    /**
     * Set only by queryBankByCardNo; it is null when the lookup returns no data.
     */
    private BankInfo bankInfo;              // 银行卡对应的银行信息

    /**
     * Set only by onBankBranchSelectEvent; when present, its bank text is sent as the bank detail.
     */
    private BankBranchInfo bankBranchInfo;  // 银行卡开户支行

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_bank_account;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle("设置银行卡账号");
        setRightTitle("保存");
        setRightTitleColor(R.color.colorPrimary);

        CommonUtils.showKeyboard(this, edtBankCardNum);

        String bankCardNum = getIntent().getStringExtra("bankCardNum");
        bankBranchName = getIntent().getStringExtra("bankBranchName");
        if (!TextUtils.isEmpty(bankCardNum)) {

            edtBankCardNum.setText(bankCardNum);
        }
        if (!TextUtils.isEmpty(bankBranchName)) {
            tvBankBranchName.setText(bankBranchName);
        }
        setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fails when the card field is empty, or when no lookup result and no prefilled
                // branch name exist.
                if (TextUtils.isEmpty(edtBankCardNum.getText().toString()) || (bankInfo == null && TextUtils.isEmpty(bankBranchName))) {
                    ToastUtils.showToast("银行卡信息不正确，请重新输入");
                    return;
                }
                if (bankBranchInfo == null && TextUtils.isEmpty(bankBranchName)) {
                    // 请选择支行
                    ToastUtils.showToast("请选择支行");
                    return;
                }
                saveBankAccount();
            }
        });
        // The lookup runs only on losing focus and only for more than 10 characters: 11 digits
        // query, 10 do not.
        edtBankCardNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (edtBankCardNum.getText().toString().length() > 10) {
                        //查询银行卡信息
                        queryBankByCardNo(edtBankCardNum.getText().toString());
                    }
                }
            }
        });
        edtBankCardNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The branch click sets the field unfocusable, so it has to be made focusable
                // again before focus can return.
                edtBankCardNum.setFocusable(true);//设置输入框可聚集
                edtBankCardNum.setFocusableInTouchMode(true);//设置触摸聚焦
                edtBankCardNum.requestFocus();//请求焦点
                edtBankCardNum.findFocus();//获取焦点
                CommonUtils.showKeyboard(activity, edtBankCardNum);
            }
        });

        //选择银行卡支行
        lltBankBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(edtBankCardNum.getText().toString())) {
                    ToastUtils.showToast("请输入银行卡号");
                    return;
                }
                // Removing focusability also drops focus from the field, which fires the focus
                // listener and so the card lookup.
                edtBankCardNum.setFocusable(false);
                if (!TextUtils.isEmpty(edtBankCardNum.getText().toString())) {
                    Intent intent = new Intent(activity, BankBranchListActivity.class);
                    intent.putExtra("bankCardNo", edtBankCardNum.getText().toString());
                    startActivity(intent);
                } else {
                    ToastUtils.showToast("银行卡信息不正确，请重新输入");
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN goes through super.dispatchTouchEvent. Other actions go straight to the
        // window, then fall back to onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isTouchOutside(view, ev)) {
                InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (mInputMethodManager != null) {
                    CommonUtils.hideKeyboard(activity);
                    if (edtBankCardNum != null) {
                        // Clearing focus fires the card field's focus listener, so tapping outside
                        // also starts the lookup for long enough numbers.
                        edtBankCardNum.clearFocus();//清除EditText焦点
                    }

                }
            }
            return super.dispatchTouchEvent( ev );
        }

        return getWindow().superDispatchTouchEvent( ev ) || onTouchEvent( ev );
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        CommonUtils.hideKeyboard(activity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBankBranchSelectEvent(BankBranchSelectEvent event) {
        Log.e("选择支行","================================");
        // A null branch is ignored, so any earlier selection and label are kept.
        if (event.getBankBranchInfo() != null) {
            bankBranchInfo = event.getBankBranchInfo();
            tvBankBranchName.setText(bankBranchInfo.getBank());
        }
    }

    /**
     * 保存银行卡
     */
    private void saveBankAccount() {
        EditUserInfoParams params = new EditUserInfoParams();
        // The card number is sent exactly as typed.
        params.setBankCard(edtBankCardNum.getText().toString());    // 银行账号
        if (bankBranchInfo != null) {
            // 银行名称+支行信息
            params.setBankDetail(bankBranchInfo.getBank());
        } else {
            params.setBankDetail(bankBranchName);
        }
        AccountApi.userEdit(EditBankAccountActivity.this, params, new Function<BaseResponse>() {
            @Override
            public void apply(BaseResponse response) {
                // The activity closes only on code 200; any other response leaves the form open
                // without a message.
                if (response != null && response.getCode() == 200) {
                    CommonUtils.hideKeyboard(activity);
                    finish();
                }
            }
        });
    }

    /**
     * Returns true only when the focused view is the card EditText and the touch falls outside its
     * window bounds. For example, a view at (0,200) with size 600x100 covers x 0..600 and y
     * 200..300. A touch at (300,350) is outside and returns true. Edges are strict, so a touch
     * exactly on a border also counts as outside.
     */
    public boolean isTouchOutside(View view, MotionEvent event) {
        if ((view != null) && (view instanceof EditText)) {
            if (view.getId() == R.id.edtBankCardNum) {
                int[] location = {0, 0};
                view.getLocationInWindow(location);

                int left = location[0],
                        top = location[1],
                        bottom = top + view.getHeight(),
                        right = left + view.getWidth();
                if (event.getX() > left && event.getX() < right
                        && event.getY() > top && event.getY() < bottom) {
                    // 点击在输入框内，不隐藏键盘
                    return false;
                } else {
                    // 点击在输入框外
                    return true;
                }
            }
        }
        // 焦点不是银行卡号输入框则忽略
        return false;
    }

    // 根据银行卡号查询银行信息
    private void queryBankByCardNo(String bankCardNo) {
        WalletApi.getBankCardInfo(this, bankCardNo, new Function<BaseResponse>() {
            @Override
            public void apply(BaseResponse response) {
                if (response != null && response.getData() != null) {
                    // The response data is turned back into a string and parsed as BankInfo.
                    bankInfo = JSON.parseObject(response.getData().toString(), BankInfo.class);
                } else {
                    bankInfo = null;
                }
                // The bank name is cleared when the lookup finds nothing, matching the null
                // bankInfo.
                tvBankName.setText(bankInfo != null ? bankInfo.getBank() : "");
            }
        });
    }
}
