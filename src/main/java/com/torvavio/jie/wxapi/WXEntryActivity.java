/*
 * Receives share results from the WeChat OpenSDK: each incoming intent, first in onCreate and
 * later in onNewIntent, goes to IWXAPI.handleIntent with this activity as handler, which calls
 * back onReq or onResp. Only send-message responses close the activity, on success or failure, and
 * a failure also logs its errCode.
 */
package com.torvavio.jie.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.torvavio.jie.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * @描述 分享回调微信广播
 */

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_share_result);
        ButterKnife.bind(this);

        // The api is built once here and reused by onNewIntent, so it must exist before any intent
        // is handled.
        api = WXAPIFactory.createWXAPI(this, "");

        api.handleIntent(getIntent(), this);

        Log.e("WXpay", "");

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Store the new intent so later getIntent calls see it, not the one that created the
        // activity.
        setIntent(intent);
        api.handleIntent(intent, this);
        Log.e("WXpay", "");
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            //分享成功
            if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                finish();
            }
        } else {
            //分享失败
            if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                Log.i("WXEntryActivity", ">>>errCode = " + baseResp.errCode);
                finish();
            }
        }
    }
}
