/*
 * Connects AccountMoneyActivity to its layout. The constructor fills the five view fields by id
 * and attaches click listeners to the withdraw, repay and bank card views, and each listener
 * forwards to the activity's OnClick. The three clickable views are kept in fields so unbind can
 * detach their listeners; unbind also sets the activity's fields to null before calling the base
 * unbind.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class AccountMoneyActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * unbind clears this first, and its being null marks the binding as already released.
     */
    private AccountMoneyActivity target;
    private View viewWithdraw;
    private View viewAvailableFunds;
    private View viewBankCard;

    @UiThread
    public AccountMoneyActivity_ViewBinding(AccountMoneyActivity target, View source) {
        super(target, source);
        this.target = target;
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
        target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.tvPayable = Utils.findRequiredViewAsType(source, R.id.tv_Payable, "field 'tvPayable'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.mov_withdraw, "method 'OnClick'");
        this.viewWithdraw = view;
        // DebouncingOnClickListener drops any debounced click that arrives while an earlier one is
        // still pending, so a double tap cannot run OnClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // The same local is reused for each clickable view, while the matching field keeps each
        // one for unbind.
        view = Utils.findRequiredView(source, R.id.mov_available_funds, "method 'OnClick'");
        this.viewAvailableFunds = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mov_bank_card, "method 'OnClick'");
        this.viewBankCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AccountMoneyActivity target = this.target;
        // Unbinding twice throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.swipeRefreshLayout = null;
            target.tvIncome = null;
            target.tvUse = null;
            target.tvTip = null;
            target.tvPayable = null;
            // Removing the listeners drops the anonymous classes' hold on the target activity.
            this.viewWithdraw.setOnClickListener(null);
            this.viewWithdraw = null;
            this.viewAvailableFunds.setOnClickListener(null);
            this.viewAvailableFunds = null;
            this.viewBankCard.setOnClickListener(null);
            this.viewBankCard = null;
            super.unbind();
        }
    }
}
