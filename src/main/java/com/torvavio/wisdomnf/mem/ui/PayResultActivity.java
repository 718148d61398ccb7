/*
 * Shows the outcome of a payment: initData reads one boolean from the launching intent and
 * switches the icon, the status text and the visibility of the retry text between a success layout
 * and a failure layout.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;

/**
 * 说明:支付结果
 */

public class PayResultActivity extends BaseActivity {

    @BindView(R.id.tv_left_title_close)
    ImageView tvLeftTitleClose;
    @BindView(R.id.tv_right_title2)
    TextView tvRightTitle2;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.imvPayResult)
    ImageView imvPayResult;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_again)
    TextView tvAgain;
    @BindView(R.id.btn_ok)
    Button btnOk;

    private boolean success;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_result;
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.tip_tips);
        // The key is "BOOLEAN" with a default of false, so an intent without this extra shows the
        // failure screen.
        success=getIntent().getBooleanExtra("BOOLEAN",false);
        if (success){
            imvPayResult.setImageResource(R.drawable.ic_success);
            // GONE rather than INVISIBLE, so the retry text takes up no space on success.
            tvAgain.setVisibility(View.GONE);
            tvState.setText("支付成功");
        }else {
            imvPayResult.setImageResource(R.drawable.ic_failed);
            tvAgain.setVisibility(View.VISIBLE);
            tvState.setText("支付失败");
        }

    }
    /**
     * Takes a View so it fits a click handler signature; it only closes this screen.
     */
    public void clickFinished(View view){
        finish();
    }
}
