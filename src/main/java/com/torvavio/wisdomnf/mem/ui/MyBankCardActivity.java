/*
 * Shows the user's bound bank card, or an empty state when there is none, and links to the
 * add-card screen. The card first comes from the launching intent. After that, a BindBankCardEvent
 * only marks the screen stale, and the next onResume fetches the card again through WalletApi and
 * redraws it. showBankCard is the one place that chooses between the card layout and the empty
 * layout, based on bankCardInfo.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.android.material.appbar.AppBarLayout;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.WalletApi;
import com.torvavio.wisdomnf.mem.model.BindBankCardEvent;
import com.torvavio.wisdomnf.mem.model.MyBankCardInfo;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyBankCardActivity extends BaseActivity {
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_left_title_close)
    ImageView tvLeftTitleClose;
    @BindView(R.id.tv_right_title2)
    TextView tvRightTitle2;

    @BindView(R.id.ll_add_card)
    LinearLayout llAddCard;
    @BindView(R.id.ll_no_card)
    LinearLayout llNoCard;
    @BindView(R.id.ll_have_card)
    LinearLayout llHaveCard;
    @BindView(R.id.btn_ok)
    Button btnOk;

    @BindView(R.id.tvBankName)
    TextView tvBankName;
    @BindView(R.id.tvBankCardType)
    TextView tvBankCardType;
    @BindView(R.id.tvBankCardNo)
    TextView tvBankCardNo;
    @BindView(R.id.tvBankUserName)
    TextView tvBankUserName;
    @BindView(R.id.tvBankUserIDCardNo)
    TextView tvBankUserIDCardNo;

    private MyBankCardInfo bankCardInfo;
    private boolean needRefresh;

    /**
     * Both targets open AddBankCardActivity and differ only in the INT extra: 1 from the button
     * and 0 from the add-card row.
     */
    @OnClick({R.id.ll_add_card, R.id.btn_ok})
    public void OnClick(View v) {
        Intent intent = new Intent(this, AddBankCardActivity.class);
        switch (v.getId()) {
            case R.id.btn_ok:
                intent.putExtra("INT", 1);
                break;
            case R.id.ll_add_card:
                intent.putExtra("INT", 0);
                break;
        }
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_bank_card;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle("我的银行卡");

        // A missing extra leaves bankCardInfo null, so the empty layout is shown.
        bankCardInfo = (MyBankCardInfo) getIntent().getSerializableExtra("bankCardInfo");

        showBankCard();

    }

    private void showBankCard() {
        if (bankCardInfo != null) {
            llHaveCard.setVisibility(View.VISIBLE);
            llNoCard.setVisibility(View.GONE);
            tvBankName.setText(bankCardInfo.getBankName());
            tvBankCardType.setText(bankCardInfo.getCardTypeName());
            tvBankCardNo.setText(bankCardInfo.getBankCardNo());

            tvBankUserName.setText(String.format("姓名：%s", bankCardInfo.getUserName()));
            tvBankUserIDCardNo.setText(String.format("身份证号：%s", bankCardInfo.getIdCardNo()));
        } else {
            llHaveCard.setVisibility(View.GONE);
            llNoCard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The event is delivered on the main thread and only sets a flag, so several events before the
     * next resume still cause a single reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindBankCardEvent(BindBankCardEvent e) {
        needRefresh = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before loading, so a later resume does not fetch again unless
        // another event has arrived.
        if (needRefresh) {
            needRefresh = false;
            loadBankCard();
        }
    }

    private void loadBankCard() {
        // A response without data, or a parse that yields null, leaves the previous display in
        // place.
        WalletApi.getWithdrawDetail(this, baseResponse -> {
            if (baseResponse != null && baseResponse.getData() != null) {
                bankCardInfo = JSON.parseObject(baseResponse.getData().toString(), MyBankCardInfo.class);
                if (bankCardInfo != null)
                    showBankCard();
            }
        });
    }

}
