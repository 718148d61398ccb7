/*
 * Lets the user withdraw an amount typed in yuan, checked against the available balance and the
 * per-withdrawal limits from the BankAccountInfo extra. Each text change runs updateBalanceHint,
 * which sets isInputValid and the hint, and then updateButtonState, which reads that flag through
 * validateInput. Confirming fetches a fee, and fetchFeeAndShowDialog stores the fee info and the
 * amount that submitWithdraw later sends. A successful submission opens WithdrawResultActivity. A
 * BindBankCardEvent only sets a flag, and the card is reloaded on the next onResume.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.WalletApi;
import com.torvavio.wisdomnf.mem.model.BankAccountInfo;
import com.torvavio.wisdomnf.mem.model.BindBankCardEvent;
import com.torvavio.wisdomnf.mem.model.MyBankCardInfo;
import com.torvavio.wisdomnf.mem.model.WithdrawFeeInfo;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.CommonUtils;
import com.torvavio.wisdomnf.mem.util.DecimalInputFilter;
import com.torvavio.wisdomnf.mem.util.MoneyUtil;
import com.torvavio.wisdomnf.mem.util.ToastUtils;
import com.torvavio.wisdomnf.mem.widget.dialog.WithdrawFeeDialog;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *     提现
 */
public class WithdrawActivity extends BaseActivity {

    /**
     * The card shown in the bank line; it comes from the intent extra and is replaced by
     * loadBankCard.
     */
    private MyBankCardInfo bankCardInfo;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_money_unit)
    TextView tvMoneyUnit;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.btn_ok)
    Button btnOK;


    private BankAccountInfo bankAccountInfo;//钱包详情
    private boolean isInputValid;//标识输入合法性，true 表示输入是没有错误的
    /**
     * Set by BindBankCardEvent and cleared in onResume just before the reload, so several events
     * before one resume cause a single reload.
     */
    private boolean isBankCardAdded;
    /**
     * Fee result of the last successful fee request; submitWithdraw reads its actual amount for
     * the result page.
     */
    private WithdrawFeeInfo withdrawFeeInfo;
    private WithdrawFeeDialog dialog;
    /**
     * Amount text captured when the fee was requested. submitWithdraw parses it, so it must be set
     * before that call.
     */
    private String withdrawAmount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initData(Bundle savedInstance) {
        setTitle("提现");
        CommonUtils.showKeyboard(activity, etInput);
        bankCardInfo = (MyBankCardInfo) getIntent().getSerializableExtra("bankCardInfo");
        bankAccountInfo = (BankAccountInfo) getIntent().getSerializableExtra("bankAccountInfo");
        //银行卡信息和银行账户信息都存在时才显示
        if (bankCardInfo != null && bankAccountInfo != null) {
            showBankInfo();//先设置一个默认值
        }

        etInput.setFilters(new InputFilter[]{new DecimalInputFilter()});
        etInput.requestFocus();
        etInput.findFocus();
        //延迟200ms后再次弹出键盘
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                CommonUtils.showKeyboard(activity, etInput);
            }
        }, 200);
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Order matters: updateBalanceHint sets isInputValid, which updateButtonState
                // reads through validateInput.
                updateBalanceHint();
                updateButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Gives the button its first look; with empty input validateInput returns false, so the
        // button starts with the disabled background.
        updateButtonState();
    }

    /**
     * btn_ok goes on only when validateInput passes and shows a toast otherwise; the button is
     * never disabled, only restyled. tv_all does nothing until account info exists.
     */
    @OnClick({R.id.tv_all, R.id.btn_ok})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                if (validateInput(true)) {
                    fetchFeeAndShowDialog();
                }
                break;
            case R.id.tv_all:
                if (bankAccountInfo == null) {
                    break;
                }
                // setText fires onTextChanged, so the hint and the button follow the filled-in
                // balance; the cursor then moves to the end.
                etInput.setText(MoneyUtil.formatTwoDecimals(MoneyUtil.centsToYuan(bankAccountInfo.getProfit())));
                etInput.setSelection(etInput.getText().length());
                break;
        }
    }

    /**
     * 校验输入是否合法：输入不能为空，并且金额需通过余额和提现额度的校验。
     * 返回true表示输入合法，false表示数据不合法
     *
     * @param showErrorMsg 是否显示错误提示
     */
    private boolean validateInput(boolean showErrorMsg) {
        // The amount itself is not checked again here: a non-empty input passes only if the last
        // run of updateBalanceHint set isInputValid.
        String input = etInput.getText().toString();
        String msg = "";
        if (TextUtils.isEmpty(input)) {
            msg = "请输入提现金额";
        } else if (!isInputValid) {
            msg = "输入的金额不合法";
        }
        if (!TextUtils.isEmpty(msg)) {
            if (showErrorMsg) {
                ToastUtils.showToast(msg);
            }
            return false;
        }
        return true;
    }

    /**
     * 显示银行卡、余额信息
     */
    private void showBankInfo() {
        //显示银行卡信息
        String temp = bankCardInfo.getBankCardNo();
        // A number longer than four characters shows only its last four, so 1234567890 gives 7890.
        // Shorter numbers show whole, and a null number prints as null.
        if (!TextUtils.isEmpty(bankCardInfo.getBankCardNo()) && bankCardInfo.getBankCardNo().length() > 4) {
            temp = temp.substring(temp.length() - 4);
        }
        tvBank.setText(String.format("%s(尾号%s)", bankCardInfo.getBankName(), temp));

        //显示余额信息
        tvBalance.setText(String.format("可用余额：%s", MoneyUtil.formatAmountPlain(
                MoneyUtil.centsToYuan(bankAccountInfo.getProfit()))));
    }

    /**
     * 根据当前数据状态更新“提现”按钮状态。
     */
    private void updateButtonState() {
        if (validateInput(false)) {
            btnOK.setBackgroundResource(R.drawable.btn_blue_enable_radius_4);
        } else {
            btnOK.setBackgroundResource(R.drawable.btn_blue_unenable_radius_4);
        }
    }

    /**
     * 根据用户输入更新下面的可用余额提示
     */
    private void updateBalanceHint() {
        // Account info is only read in initData, so when it is missing here isInputValid stays
        // false and the button never gets the enabled look.
        if (bankAccountInfo == null) {
            return;
        }
        double balance = MoneyUtil.centsToYuan(bankAccountInfo.getProfit());
        double upper = MoneyUtil.centsToYuan(bankAccountInfo.getWithdrawUpLimit());//提现金额上限
        double lower = MoneyUtil.centsToYuan(bankAccountInfo.getWithdrawDownLimit());//提现金额下限

        if (TextUtils.isEmpty(etInput.getText().toString())) {
            tvBalance.setText(String.format("可用余额：%s", MoneyUtil.formatAmountPlain(balance)));
            tvBalance.setTextColor(getResources().getColor(R.color.font_color_A6A6A6));
            isInputValid = false;
        } else {
            // The checks run in order and the first failure wins. With a balance of 100, an upper
            // limit of 50 and a lower limit of 1, entering 150 shows the balance message, 80 the
            // upper-limit message, 0.5 the lower-limit message, and 30 passes.
            BigDecimal inputMoney = new BigDecimal(MoneyUtil.parseDoubleOrZero(etInput.getText().toString()));
            BigDecimal b = new BigDecimal(balance);
            BigDecimal u = new BigDecimal(upper);
            BigDecimal l = new BigDecimal(lower);
            // All bounds are inclusive: an amount equal to the balance or to either limit is
            // accepted.
            if (b.compareTo(inputMoney) < 0) {
                tvBalance.setText("超出可提现余额");
                tvBalance.setTextColor(getResources().getColor(R.color.font_color_EF5850));
                isInputValid = false;
            } else if (u.compareTo(inputMoney) < 0) {
                String str = MoneyUtil.formatAmountPlain(u.doubleValue());
                tvBalance.setText(String.format("单笔提现金额不得大于%s元", str));
                tvBalance.setTextColor(getResources().getColor(R.color.font_color_EF5850));
                isInputValid = false;
            } else if (l.compareTo(inputMoney) > 0) {
                String str = MoneyUtil.formatAmountPlain(l.doubleValue());
                tvBalance.setText(String.format("单笔提现金额不得小于%s元", str));
                tvBalance.setTextColor(getResources().getColor(R.color.font_color_EF5850));
                isInputValid = false;
            } else {
                tvBalance.setText(String.format("可用余额：%s", MoneyUtil.formatAmountPlain(balance)));
                tvBalance.setTextColor(getResources().getColor(R.color.font_color_A6A6A6));
                isInputValid = true;
            }
        }
    }

    /**
     * Fetches the card again after a bind event. The bank line is redrawn only when account info
     * is also present, and an empty response leaves the old card in place.
     */
    private void loadBankCard() {
        WalletApi.getWithdrawDetail(this, response -> {
            if (response != null && response.getData() != null) {
                bankCardInfo = JSON.parseObject(response.getData().toString(), MyBankCardInfo.class);
                if (bankCardInfo != null && bankAccountInfo != null) {
                    showBankInfo();
                }
            }
        });
    }

    /**
     * Sends withdrawAmount converted to cents. It must follow fetchFeeAndShowDialog, because
     * withdrawAmount and withdrawFeeInfo are set there. Only code 200 moves on; any other response
     * leaves the screen as it is.
     */
    final void submitWithdraw() {
        WalletApi.requestWithdrawal(this, MoneyUtil.yuanToCents(Double.parseDouble(withdrawAmount)),
                response -> {
                    if (response != null && response.getCode() == 200) {
                        //提现成功之后，跳转到提现结果页面
                        Intent intent = new Intent(WithdrawActivity.this, WithdrawResultActivity.class);
                        intent.putExtra("myBankCardInfo", bankCardInfo);
                        intent.putExtra("withdrawMoney", MoneyUtil.formatAmountPlain(withdrawFeeInfo.getActualMoney()));
                        startActivity(intent);
                        finish();
                    }
                });
    }

    /**
     * 获取手续费信息并弹出输入密码的对话框
     */
    private void fetchFeeAndShowDialog() {
        // Read once, so the fee request, the dialog and the later submission all use the same
        // amount even if the text changes meanwhile.
        final String amount = etInput.getText().toString();
        WalletApi.calculateWithdrawalFee(this,
                MoneyUtil.yuanToCents(MoneyUtil.parseDoubleOrZero(amount)), response -> {
                    // A null response or null data shows nothing; each successful reply builds a
                    // new dialog with the fee info and the confirm listener.
                    if (response != null && response.getData() != null) {
                        withdrawFeeInfo = JSON.parseObject(response.getData().toString(), WithdrawFeeInfo.class);
                        if (withdrawFeeInfo != null) {
                            // The amount is the one read when the fee was requested.
                            withdrawAmount = amount;
                            dialog = new WithdrawFeeDialog(WithdrawActivity.this, R.layout.dialog_input_password, MoneyUtil.parseDoubleOrZero(amount), withdrawFeeInfo);
                            dialog.setOnOkListener(new WithdrawConfirmListener(WithdrawActivity.this));
                            dialog.showDefault();
                        }
                    }
                });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeBankCardEvent(BindBankCardEvent e) {
        isBankCardAdded = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //重新加载银行卡信息
        if (isBankCardAdded) {
            isBankCardAdded = false;
            loadBankCard();
        }
    }
}
