/*
 * Shows a bottom sheet where the user picks one of three payment methods for a fixed amount and
 * confirms it. initView binds the confirm button to this dialog and gives each payment row a click
 * handler that records the choice in payType and shows only that row's check icon. Pressing
 * confirm reads payType, closes the dialog and passes the choice to the listener set through
 * setPayTypeListener. If no row is tapped, account balance is the choice that gets reported.
 */
package com.torvavio.wisdomnf.mem.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.PayType;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.MoneyUtil;
import com.torvavio.wisdomnf.mem.util.ToastUtils;

public class PayTypeDialog extends BottomDialog implements View.OnClickListener {

    private OnPayTypeSelectListener listener;
    /**
     * Starts as account balance, so confirming without tapping a row reports that method.
     */
    private PayType payType = PayType.ACCOUNT_BALANCE;
    /**
     * Amount handed to centsToYuan before it is displayed; it is never changed after construction.
     */
    private long amount;

    public PayTypeDialog(BaseActivity activity, int layoutResID, long amount) {
        super(activity, layoutResID);
        this.amount = amount;
    }

    @Override
    public void onClick(View v) {
        // Keeps the dialog open with a prompt if the choice is UNKNOWN, so the listener only
        // receives a concrete method.
        if (payType.getValue() == PayType.UNKNOWN.getValue()) {
            ToastUtils.showToast("请选择付款方式");
            return;
        }
        // Dismisses before calling the listener, so the listener runs with the sheet already
        // closing.
        PayTypeDialog.this.dismiss();
        if (listener != null) {
            listener.onPayTypeSelected(payType);
        }
    }

    @Override
    protected void initView(View view) {
        view.findViewById(R.id.btn_ok).setOnClickListener(PayTypeDialog.this);
        weChatLayout = (RelativeLayout) view.findViewById(R.id.rltWeChatPay);
        aliPayLayout = (RelativeLayout) view.findViewById(R.id.rltAliPay);
        balanceLayout = (RelativeLayout) view.findViewById(R.id.rltAccountBalancePay);
        weChatCheck = (ImageView) view.findViewById(R.id.imvWeChatPaySelected);
        aliPayCheck = (ImageView) view.findViewById(R.id.imvAliPaySelected);
        balanceCheck = (ImageView) view.findViewById(R.id.imvAccountBalancePaySelected);
        payMoneyView = (TextView) view.findViewById(R.id.tvPayMoney);
        // The stored amount goes through centsToYuan, then formatAmountPlain, and is shown with a
        // ¥ prefix.
        payMoneyView.setText(String.format("¥%s", MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(amount))));
        // The three row handlers act like radio buttons: each sets payType and makes its own check
        // icon the only visible one.
        weChatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = PayType.WE_CHAT_PAY;
                aliPayCheck.setVisibility(View.GONE);
                weChatCheck.setVisibility(View.VISIBLE);
                balanceCheck.setVisibility(View.GONE);
            }
        });
        aliPayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = PayType.ALI_PAY;
                aliPayCheck.setVisibility(View.VISIBLE);
                weChatCheck.setVisibility(View.GONE);
                balanceCheck.setVisibility(View.GONE);
            }
        });
        balanceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = PayType.ACCOUNT_BALANCE;
                balanceCheck.setVisibility(View.VISIBLE);
                aliPayCheck.setVisibility(View.GONE);
                weChatCheck.setVisibility(View.GONE);
            }
        });
    }

    private RelativeLayout weChatLayout;
    private RelativeLayout aliPayLayout;
    private RelativeLayout balanceLayout;

    private ImageView weChatCheck;
    private ImageView aliPayCheck;
    private ImageView balanceCheck;

    private TextView payMoneyView;


    public void setPayTypeListener(OnPayTypeSelectListener listener) {
        this.listener = listener;
    }


    public interface OnPayTypeSelectListener {
        void onPayTypeSelected(PayType payType);
    }
}
