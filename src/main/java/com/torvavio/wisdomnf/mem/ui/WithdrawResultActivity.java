/*
 * Opened by WithdrawActivity after a successful withdrawal. It reads the card and the formatted
 * amount from the myBankCardInfo and withdrawMoney extras, shows the bank name with the card's
 * tail and the amount received, and closes on clickFinished.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.MyBankCardInfo;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;

/**
 *     提现结果
 */
public class WithdrawResultActivity extends BaseActivity {
    /*****************************************************
     * start
     * 绑定控件
     ****************************************************/
    @BindView(R.id.tv_left_title_close)
    ImageView tvLeftTitleClose;
    @BindView(R.id.tv_right_title2)
    TextView tvRightTitle2;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tvBankCardInfo)
    TextView tvBankCardInfo;
    @BindView(R.id.tvWithdrawMoney)
    TextView tvWithdrawMoney;
    /*****************************************************
     * end
     * 绑定控件结束
     ****************************************************/

    private MyBankCardInfo bankCardInfo;
    /**
     * Already formatted by the sender and shown as it is.
     */
    private String withdrawMoney;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_result;
    }

    @Override
    protected void initData(Bundle savedInstance) {
        setTitle("结果详情");
        bankCardInfo = (MyBankCardInfo) getIntent().getSerializableExtra("myBankCardInfo");
        withdrawMoney = getIntent().getStringExtra("withdrawMoney");
        // Without a card the bank line keeps its layout text. The amount line is set either way,
        // and a missing amount prints as null.
        if (bankCardInfo != null) {
            // Same tail rule as the withdrawal screen: a number of more than four characters keeps
            // its last four, otherwise the whole number is shown.
            String temp = bankCardInfo.getBankCardNo();
            if (!TextUtils.isEmpty(bankCardInfo.getBankCardNo()) && bankCardInfo.getBankCardNo().length() > 4) {
                temp = temp.substring(temp.length() - 4);
            }
            tvBankCardInfo.setText(String.format("%s(尾号%s)", bankCardInfo.getBankName(), temp));
        }

        tvWithdrawMoney.setText(String.format("到账金额%s元", withdrawMoney));
    }

    public void clickFinished(View view) {
        finish();
    }
}
