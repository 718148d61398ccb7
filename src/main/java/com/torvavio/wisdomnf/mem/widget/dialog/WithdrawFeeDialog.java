package com.torvavio.wisdomnf.mem.widget.dialog;

import android.view.View;
import android.widget.TextView;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.WithdrawFeeInfo;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.MoneyUtil;

import java.text.DecimalFormat;

/**
 * A dialog to display withdraw fee information.
 */
public class WithdrawFeeDialog extends CenterDialog implements View.OnClickListener {
    private TextView withdrawMoneyTextView;
    private TextView rateTextView;
    private TextView feeTextView;

    private WithdrawFeeInfo feeInfo;
    private double amount;

    private OnOkListener okListener;

    /**
     * Constructs the dialog.
     *
     * @param activity The activity context.
     * @param layoutId The layout resource of the dialog. Must contain views with IDs:
     *                 R.id.btn_ok, R.id.iv_close, R.id.tvRate, R.id.tvFee, R.id.tvWithdrawMoney.
     * @param amount   The amount of withdrawal.
     * @param feeInfo  The fee information to show.
     */
    public WithdrawFeeDialog(BaseActivity activity, int layoutId, double amount, WithdrawFeeInfo feeInfo) {
        super(activity, layoutId);
        this.amount = amount;
        this.feeInfo = feeInfo;
    }

    @Override
    public void show(boolean fillWidth, boolean dismissOnClick, boolean anim) {
        // The caller's flags are ignored. This dialog always shows with (true, false, false).
        super.show(true, false, false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // OK runs the listener before dismissing. The close icon dismisses without calling
                // it.
                if (okListener != null) okListener.onOk();
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    @Override
    protected void initView(View view) {
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        view.findViewById(R.id.btn_ok).setOnClickListener(this);

        rateTextView = view.findViewById(R.id.tvRate);
        feeTextView = view.findViewById(R.id.tvFee);

        // The amount line below prints the raw double, so an amount of 100 shows as 提现金额100.0元.
        withdrawMoneyTextView = view.findViewById(R.id.tvWithdrawMoney);

        // Set display values
        withdrawMoneyTextView.setText(String.format("提现金额%s元", amount));
        // The rate is a fraction shown as a percent with up to eight decimals and no trailing
        // zeros. For example, 0.006 gives "0.6%", and the rounding drops float noise such as
        // 0.6000000000000001. feeInfo must not be null here.
        rateTextView.setText(String.format("%s%%", new DecimalFormat("##.########").format(feeInfo.getRate() * 100)));
        feeTextView.setText(String.format("%s元", MoneyUtil.formatAmountPlain(feeInfo.getFee())));
    }

    /**
     * Set listener for OK button click.
     */
    public void setOnOkListener(OnOkListener okListener) {
        this.okListener = okListener;
    }

    public interface OnOkListener {
        void onOk();
    }
}
