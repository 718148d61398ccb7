/*
 * Binds the close icon, right title text, app bar, card line and amount line of
 * WithdrawResultActivity by id after the base binding runs. Each lookup throws with the field's
 * name in its message if the view is missing or of the wrong type. unbind nulls those five fields
 * once, then hands off to the base unbind.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class WithdrawResultActivity_ViewBinding extends BaseActivity_ViewBinding {
    private WithdrawResultActivity target;

    @UiThread
    public WithdrawResultActivity_ViewBinding(WithdrawResultActivity withdrawResultActivity, View view) {
        super(withdrawResultActivity, view);
        this.target = withdrawResultActivity;
        withdrawResultActivity.tvLeftTitleClose = Utils.findRequiredViewAsType(view, R.id.tv_left_title_close, "field 'tvLeftTitleClose'", ImageView.class);
        withdrawResultActivity.tvRightTitle2 = Utils.findRequiredViewAsType(view, R.id.tv_right_title2, "field 'tvRightTitle2'", TextView.class);
        withdrawResultActivity.appBarLayout = Utils.findRequiredViewAsType(view, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        withdrawResultActivity.tvBankCardInfo = Utils.findRequiredViewAsType(view, R.id.tvBankCardInfo, "field 'tvBankCardInfo'", TextView.class);
        withdrawResultActivity.tvWithdrawMoney = Utils.findRequiredViewAsType(view, R.id.tvWithdrawMoney, "field 'tvWithdrawMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        WithdrawResultActivity withdrawResultActivity = this.target;
        if (withdrawResultActivity != null) {
            // Clearing the target first means any later unbind call takes the exception path below
            // rather than touching the activity again.
            this.target = null;
            withdrawResultActivity.tvLeftTitleClose = null;
            withdrawResultActivity.tvRightTitle2 = null;
            withdrawResultActivity.appBarLayout = null;
            withdrawResultActivity.tvBankCardInfo = null;
            withdrawResultActivity.tvWithdrawMoney = null;
            // The base binding is released only after this class's own fields, the reverse of the
            // constructor, which binds the base first.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
