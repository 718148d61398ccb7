/*
 * Runs an Alipay payment with the given order string and hands the result map to PayActivity's
 * static handler, tagged with the Alipay pay-type value so the handler can tell it apart from
 * other payment results.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.torvavio.wisdomnf.mem.model.PayType;

import java.util.Map;

class AlipayRunnable implements Runnable {
    final PayActivity activity;
    final String orderInfo;

    AlipayRunnable(PayActivity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(activity);
        // 调用支付接口，获取支付结果
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Log.i("msp", result.toString());
        Message msg = new Message();
        msg.what = PayType.ALI_PAY.getValue();
        msg.obj = result;
        // The result goes back through the handler rather than being used here, so it is handled
        // on the handler's thread.
        PayActivity.handler.sendMessage(msg);
    }
}
