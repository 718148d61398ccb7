/*
 * Shows the wallet screen with earnings, remaining credit against its limit, the amount owed and
 * the last settlement date. On every resume and on pull-to-refresh it loads BankAccountInfo
 * through WalletApi.getAccountInfo and fills the text views. That same object decides what the
 * withdraw and repay buttons do. Withdrawal and the bank card page both first fetch the withdrawal
 * account through WalletApi.getWithdrawDetail and pass it on as MyBankCardInfo, and the right
 * title opens AccountMoneyDetailActivity.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.WalletApi;
import com.torvavio.wisdomnf.mem.model.BankAccountInfo;
import com.torvavio.wisdomnf.mem.model.MyBankCardInfo;
import com.torvavio.wisdomnf.mem.util.MoneyUtil;
import com.torvavio.wisdomnf.mem.util.StatusBarUtils2;
import com.torvavio.wisdomnf.mem.util.TimeUtil;
import com.torvavio.wisdomnf.mem.util.ToastUtils;

/**
 * 钱包
 */

public class AccountMoneyActivity extends com.torvavio.wisdomnf.mem.ui.base.BaseActivity {
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.tv_Payable)
    TextView tvPayable;

    /**
     * Last loaded account summary, null until a load succeeds; it is passed on to PayActivity and
     * WithdrawActivity.
     */
    private BankAccountInfo bankAccountInfo;

    @OnClick({R.id.mov_withdraw, R.id.mov_available_funds, R.id.mov_bank_card})
    public void OnClick(View view) {
        switch (view.getId()) {
            //提现
            case R.id.mov_withdraw:
                // Withdrawal is refused while any credit is in use (usedMoney above 0); with
                // nothing used, or before the account has loaded, it goes on to fetch the card.
                if (bankAccountInfo != null && bankAccountInfo.getUsedMoney() > 0) {
                    ToastUtils.hideKeyboardAndShowToast("已使用信用额度，请缴纳后提现", this);
                } else {
                    fetchBankCard(true);
                }
                break;
            //还款
            case R.id.mov_available_funds:
                // Before the account has loaded the repay button does nothing; after that it opens
                // PayActivity only when usedMoney is above 0.
                if (bankAccountInfo != null) {
                    if (bankAccountInfo.getUsedMoney() > 0) {
                        Intent intent = new Intent(this, PayActivity.class);
                        intent.putExtra("bankAccountInfo", bankAccountInfo);
                        startActivity(intent);
                    } else {
                        ToastUtils.showToast("未使用信用额度，无需缴纳");
                    }
                }
                break;
            //银行卡信息
            case R.id.mov_bank_card:
                fetchBankCard(false);
                break;
        }
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle("账户资金");
        setTitleColor(R.color.white);
        setRightTitle("账单");
        setRightTitleColor(R.color.white);
        setRightTitleSize(14f);
        setBackIcon(R.mipmap.ic_back_white);
        setToolbarBackgroundColor(Color.TRANSPARENT);
        hideSplit();
        swipeRefreshLayout.setColorSchemeResources(R.color.colorMain);
        swipeRefreshLayout.setOnRefreshListener(() -> fetchAccountInfo());
        setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, AccountMoneyDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        StatusBarUtils2.setLightMode(this, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_money;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting runs the load after the current layout pass, and reloading on every resume
        // refreshes the balances after a return from payment or withdrawal.
        swipeRefreshLayout.post(() -> {
            swipeRefreshLayout.setRefreshing(true);
            fetchAccountInfo();
        });
    }

    /**
     * 获取余额信息
     */
    private void fetchAccountInfo() {
        WalletApi.getAccountInfo(this, response -> {
            if (response != null && response.getData() != null) {
                bankAccountInfo = JSON.parseObject(response.getData().toString(), BankAccountInfo.class);
                if (bankAccountInfo != null) {
                    showAccountInfo(bankAccountInfo);
                } else {
                    ToastUtils.showToast("数据异常");
                }
            }
            // This runs for every reply, including a null one, so the spinner always stops.
            swipeRefreshLayout.setRefreshing(false);
        });
    }

    private void fetchBankCard(boolean isWithdraw) {
        WalletApi.getWithdrawDetail(this, response -> {
            if (response != null) {
                // A reply with no data means no withdrawal account is bound, while a null reply
                // does nothing.
                if (response.getData() == null) {
                    ToastUtils.showToast("未绑定提现账户，请联系区域经理");
                } else {
                    MyBankCardInfo cardInfo = JSON.parseObject(response.getData().toString(), MyBankCardInfo.class);
                    // The withdraw path needs a parsed card, but the bank card page opens even
                    // when parsing gave null.
                    if (isWithdraw) {
                        if (cardInfo != null) {
                            Intent intent = new Intent(this, WithdrawActivity.class);
                            intent.putExtra("bankCardInfo", cardInfo);
                            intent.putExtra("bankAccountInfo", bankAccountInfo);
                            startActivity(intent);
                        } else {
                            ToastUtils.showToast("未绑定提现账户，请联系区域经理");
                        }
                    } else {
                        Intent intent = new Intent(this, MyBankCardActivity.class);
                        intent.putExtra("bankCardInfo", cardInfo);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    private void showAccountInfo(BankAccountInfo bankAccountInfo) {
        // Each amount goes through centsToYuan and then formatAmountPlain; the usage line puts
        // remaining credit before the limit, separated by a slash.
        tvIncome.setText(MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(bankAccountInfo.getProfit())));
        tvUse.setText(String.format("%s/%s", MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(bankAccountInfo.getSurplusMoney())),
                MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(bankAccountInfo.getDepositLimit()))));
        tvPayable.setText(MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(bankAccountInfo.getUsedMoney())));
        // The settlement time is shown as two-digit month and day separated by a slash, followed
        // by a fixed notice text.
        String lastSettlementTime = TimeUtil.formatDate("MM/dd", bankAccountInfo.getLastSettlementTime());
        tvTip.setText(String.format("%s收益已到账", lastSettlementTime));
    }
}
