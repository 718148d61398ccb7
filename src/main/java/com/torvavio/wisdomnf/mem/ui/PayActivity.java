/*
 * Lets the user pay the amount taken from a BankAccountInfo passed in the intent. The user picks
 * Alipay, WeChat Pay or the wallet balance in PayTypeDialog. Each choice asks WalletApi for a
 * recharge of payAmount. The balance path opens PayResultActivity straight from the response code.
 * The Alipay path passes the returned order string to AlipayRunnable on a new thread. The WeChat
 * path sends a PayReq through wxApi. The static handler turns an Alipay result into toasts and
 * PayEvent posts, and onPayEvent then closes this screen. initData must run before any payment,
 * since it sets wxApi, bankAccountInfo and payAmount.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.android.material.appbar.AppBarLayout;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.WalletApi;
import com.torvavio.wisdomnf.mem.model.BankAccountInfo;
import com.torvavio.wisdomnf.mem.model.BaseResponse;
import com.torvavio.wisdomnf.mem.model.PayEvent;
import com.torvavio.wisdomnf.mem.model.PayResult;
import com.torvavio.wisdomnf.mem.model.PayType;
import com.torvavio.wisdomnf.mem.model.WeChatInfo;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.Function;
import com.torvavio.wisdomnf.mem.util.ToastUtils;
import com.torvavio.wisdomnf.mem.util.MoneyUtil;
import com.torvavio.wisdomnf.mem.widget.dialog.PayTypeDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BaseActivity {
    @BindView(R.id.tv_left_title_close)
    ImageView tvLeftTitleClose;
    @BindView(R.id.tv_right_title2)
    TextView tvRightTitle2;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.tvPayMoney)
    TextView tvPayMoney;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.btn_ok)
    Button btnOk;
    private PayTypeDialog payTypeDialog;
    /**
     * Taken from getUsedMoney; stays 0 when no BankAccountInfo extra was passed. It is displayed
     * through centsToYuan, so it is kept in the unit that method converts from.
     */
    private long payAmount;
    private IWXAPI wxApi;
    //账户信息
    private BankAccountInfo bankAccountInfo;

    /**
     * The check lets an equal balance pay: a profit of 500 with payAmount 500 goes ahead, while
     * 499 shows the insufficient-balance toast and returns before any API call.
     */
    private void payWithBalance() {
        if (bankAccountInfo.getProfit() < payAmount) {
            ToastUtils.showToast("钱包账户余额不足，请选择其他支付方式");
            return;
        }
        // The result screen gets BOOLEAN true only for response code 200. A null response or any
        // other code gives false, and this screen finishes in both cases.
        WalletApi.rechargeByBalance(PayActivity.this, payAmount, baseResponse -> {
            Intent intent = new Intent(PayActivity.this, PayResultActivity.class);
            if (baseResponse != null) {
                if (baseResponse.getCode() == 200) {
                    intent.putExtra("BOOLEAN", true);
                } else {
                    intent.putExtra("BOOLEAN", false);
                }
            } else {
                intent.putExtra("BOOLEAN", false);
            }
            startActivity(intent);
            finish();
        });
    }


    private void payWithAlipay() {
        // Does nothing when the response, its data or the data text is empty.
        WalletApi.rechargeByAlipay(PayActivity.this, payAmount, baseResponse -> {
            if (baseResponse != null && baseResponse.getData() != null) {
                String info = baseResponse.getData().toString();
                if (!TextUtils.isEmpty(info)) {
                    // The payment call runs on a new thread, off the thread that delivered this
                    // callback.
                    AlipayRunnable alipayRunnable = new AlipayRunnable(PayActivity.this, info);
                    Thread payThread = new Thread(alipayRunnable);
                    payThread.start();
                }
            }
        });
    }

    private void payWithWeChat() {
        WalletApi.rechargeByWxpay(PayActivity.this, payAmount, new Function<BaseResponse>() {
            @Override
            public void apply(BaseResponse baseResponse) {
                if (baseResponse != null && baseResponse.getData() != null) {
                    // The install check comes before parsing; when WeChat is missing, only a toast
                    // is shown and no request is sent.
                    if (wxApi.isWXAppInstalled()) {
                        // Every PayReq field is copied one to one from the server response,
                        // including the signature, so the request is sent as the server prepared
                        // it.
                        WeChatInfo weChatInfo = JSON.parseObject(baseResponse.getData().toString(), WeChatInfo.class);
                        PayReq req = new PayReq();
                        req.appId = weChatInfo.getAppid();
                        req.partnerId = weChatInfo.getPartnerid();
                        req.prepayId = weChatInfo.getPrepayid();
                        req.nonceStr = weChatInfo.getNoncestr();
                        req.timeStamp = weChatInfo.getTimestamp();
                        req.packageValue = weChatInfo.getPackageVal();
                        req.sign = weChatInfo.getSign();
                        wxApi.sendReq(req);
                    } else {
                        ToastUtils.showToast("检测到没有安装微信，请下载微信");
                    }
                }
            }
        });
    }

    @OnClick({R.id.btn_ok, R.id.flBack})
    public void OnClick(View view) {
        int id = view.getId();
        // Any other id is ignored; only flBack closes the screen.
        if (id != R.id.btn_ok) {
            if (id == R.id.flBack) {
                finish();
            }
        } else {
            // A new dialog is built on each click, showing the current payAmount and replacing the
            // earlier reference.
            payTypeDialog = new PayTypeDialog(PayActivity.this, R.layout.dialog_select_pay_type, payAmount);
            payTypeDialog.setPayTypeListener(new PayTypeDialog.OnPayTypeSelectListener() {
                @Override
                public void onPayTypeSelected(PayType payType) {
                    // Choices are matched by comparing getValue results; a pay type that matches
                    // none of the three does nothing.
                    if (payType.getValue() == PayType.ALI_PAY.getValue()) {
                        payWithAlipay();
                    } else if (payType.getValue() == PayType.WE_CHAT_PAY.getValue()) {
                        payWithWeChat();
                    } else if (payType.getValue() == PayType.ACCOUNT_BALANCE.getValue()) {
                        payWithBalance();
                    }
                }
            });
            payTypeDialog.showDefault();
        }
    }

    /**
     * Receives PayEvent posts on the main thread, including those posted from the handler below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent event) {
        // A WeChat event only closes the screen without opening a result screen; other events pass
        // isSuccess on as BOOLEAN.
        if (event.isWX()) {
            finish();
        } else {
            Intent intent = new Intent(PayActivity.this, PayResultActivity.class);
            intent.putExtra("BOOLEAN", event.isSuccess());
            startActivity(intent);
            finish();
        }
    }


    @SuppressLint("HandlerLeak")
    public static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Alipay result
                case 2: {
                    PayResult payResult = new PayResult((Map) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // "9000" posts a success event, and any status other than "6001" posts a
                    // failure event. "6001" only shows the cancel toast and posts nothing, so the
                    // pay screen stays open for another try.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 判断resultStatus 为9000则代表支付成功
                        EventBus.getDefault().post(new PayEvent(true));
                        ToastUtils.showToast("缴费成功");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtils.showToast("取消支付");
                    } else {
                        EventBus.getDefault().post(new PayEvent(false));
                        ToastUtils.showToast("缴费失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle("缴费");
        // The WeChat API is created and registered here, before any click can reach payWithWeChat.
        wxApi = WXAPIFactory.createWXAPI(PayActivity.this, "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        bankAccountInfo = (BankAccountInfo) getIntent().getSerializableExtra("bankAccountInfo");
        // When the extra is missing, payAmount stays 0 and 0 is displayed.
        if (bankAccountInfo != null) {
            payAmount = bankAccountInfo.getUsedMoney();
        }
        // Shown in the same format as the amounts on the order detail screen, after conversion
        // through centsToYuan.
        tvPayMoney.setText(MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(payAmount)));
    }

}
