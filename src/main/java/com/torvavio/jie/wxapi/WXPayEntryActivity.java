/*
 * Shows the outcome of a WeChat pay request and reports it through EventBus. onCreate inflates the
 * layout, binds the views with ButterKnife, then passes the launching intent to
 * IWXAPI.handleIntent, which calls onResp. onResp sets the result icon, status text and retry hint
 * for pay responses. clickFinished posts a PayEvent and closes the screen.
 */
package com.torvavio.jie.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.PayEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * @描述 支付结果 及 微信支付回调
 */

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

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
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.fl_back)
    FrameLayout flBack;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_left_title_close)
    ImageView tvLeftTitleClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.tv_right_title2)
    TextView tvRightTitle2;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.split)
    View split;

    /**
     * Posts the same PayEvent(true, true) whatever onResp displayed, then finishes.
     */
    public void clickFinished(View v) {

        EventBus.getDefault().post(new PayEvent(true, true));

        finish();

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        // Binding must follow setContentView and come before handleIntent, because onResp writes
        // to the bound views and would hit null fields otherwise.
        ButterKnife.bind(this);

        api = WXAPIFactory.createWXAPI(this, "");
        api.handleIntent(getIntent(), this);
        Log.e("WXpay", "");


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // A reused instance gets its new intent here, and the api from onCreate handles it and may
        // redraw the result views.
        api.handleIntent(intent, this);
        Log.e("WXpay", "");
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {

        // Responses of any other type leave the screen unchanged.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            //微信支付
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    //支付成功
                    imvPayResult.setImageResource(R.drawable.ic_success);
                    tvState.setText("");
                    // Success hides the retry hint that a failure shows.
                    tvAgain.setVisibility(View.GONE);
                    break;
                // Cancellation keeps whatever the views showed before, with no icon or text
                // change.
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    // 用户取消
                    break;
                // Any other errCode, including unknown ones, counts as failure.
                default:
                    //支付失败
                    imvPayResult.setImageResource(R.drawable.ic_failed);
                    tvState.setText("");
                    tvAgain.setVisibility(View.VISIBLE);
                    break;

            }
        }
    }
}
