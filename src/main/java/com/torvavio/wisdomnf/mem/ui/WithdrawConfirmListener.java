/*
 * Forwards the OK tap from the withdrawal fee dialog to WithdrawActivity, which submits the
 * withdrawal.
 */
package com.torvavio.wisdomnf.mem.ui;

import com.torvavio.wisdomnf.mem.widget.dialog.WithdrawFeeDialog;

//确认提现
class WithdrawConfirmListener implements WithdrawFeeDialog.OnOkListener {
    final WithdrawActivity activity;

    WithdrawConfirmListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk() {
        activity.submitWithdraw();
    }
}
