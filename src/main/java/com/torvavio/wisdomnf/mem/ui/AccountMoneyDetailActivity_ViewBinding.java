/*
 * Binds AccountMoneyDetailActivity's views for ButterKnife. The constructor first builds the base
 * binding, then looks up each required view by id in the given root and stores it in the matching
 * activity field. unbind clears those same fields and then releases the base binding. A binding
 * can be unbound only once.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

import me.zuichu.recyclerview.view.SmartRecyclerview;

public class AccountMoneyDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held until unbind sets it to null; a null value here is how a second unbind is detected.
     */
    private AccountMoneyDetailActivity activity;

    /**
     * Each lookup uses Utils.findRequiredViewAsType. If the layout lacks one of these ids or holds
     * a different view type, binding fails with the quoted field name in the message rather than
     * leaving the field null.
     */
    @UiThread
    public AccountMoneyDetailActivity_ViewBinding(AccountMoneyDetailActivity accountMoneyDetailActivity, View view) {
        super(accountMoneyDetailActivity, view);
        this.activity = accountMoneyDetailActivity;
        accountMoneyDetailActivity.tvLeftTitleClose = Utils.findRequiredViewAsType(view, R.id.tv_left_title_close, "field 'tvLeftTitleClose'", ImageView.class);
        accountMoneyDetailActivity.tvRightTitle2 = Utils.findRequiredViewAsType(view, R.id.tv_right_title2, "field 'tvRightTitle2'", TextView.class);
        accountMoneyDetailActivity.appBarLayout = Utils.findRequiredViewAsType(view, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        accountMoneyDetailActivity.tvTimeFilter = Utils.findRequiredViewAsType(view, R.id.tvTimeFilter, "field 'tvTimeFilter'", TextView.class);
        accountMoneyDetailActivity.tvFilter = Utils.findRequiredViewAsType(view, R.id.tvFilter, "field 'tvFilter'", TextView.class);
        accountMoneyDetailActivity.tvIncomeAmount = Utils.findRequiredViewAsType(view, R.id.tvIncomeAmount, "field 'tvIncomeAmount'", TextView.class);
        accountMoneyDetailActivity.rcyAccountMoneyDetail = Utils.findRequiredViewAsType(view, R.id.rcyAccountMoneyDetail, "field 'rcyAccountMoneyDetail'", SmartRecyclerview.class);
        accountMoneyDetailActivity.rcyAccountMoneyCreditLimit = Utils.findRequiredViewAsType(view, R.id.rcyAccountMoneyCreditLimit, "field 'rcyAccountMoneyCreditLimit'", SmartRecyclerview.class);
        accountMoneyDetailActivity.rcyAccountMoneyWithdraw = Utils.findRequiredViewAsType(view, R.id.rcyAccountMoneyWithdraw, "field 'rcyAccountMoneyWithdraw'", SmartRecyclerview.class);
        accountMoneyDetailActivity.srlEmpty = Utils.findRequiredViewAsType(view, R.id.srlEmpty, "field 'srlEmpty'", SwipeRefreshLayout.class);
        accountMoneyDetailActivity.lltEmpty = Utils.findRequiredViewAsType(view, R.id.lltEmpty, "field 'lltEmpty'", LinearLayout.class);
        accountMoneyDetailActivity.lltIncomeAmount = Utils.findRequiredViewAsType(view, R.id.lltIncomeAmount, "field 'lltIncomeAmount'", LinearLayout.class);
        accountMoneyDetailActivity.tvIncome = Utils.findRequiredViewAsType(view, R.id.tvIncome, "field 'tvIncome'", TextView.class);
        accountMoneyDetailActivity.tvCreditLimit = Utils.findRequiredViewAsType(view, R.id.tvCreditLimit, "field 'tvCreditLimit'", TextView.class);
        accountMoneyDetailActivity.tvWithdraw = Utils.findRequiredViewAsType(view, R.id.tvWithdraw, "field 'tvWithdraw'", TextView.class);
    }

    /**
     * Nulls every view field this binding set, so the activity no longer holds those views, then
     * lets the base binding clear its own.
     */
    @Override
    public void unbind() {
        AccountMoneyDetailActivity accountMoneyDetailActivity = this.activity;
        if (accountMoneyDetailActivity != null) {
            this.activity = null;
            accountMoneyDetailActivity.tvLeftTitleClose = null;
            accountMoneyDetailActivity.tvRightTitle2 = null;
            accountMoneyDetailActivity.appBarLayout = null;
            accountMoneyDetailActivity.tvTimeFilter = null;
            accountMoneyDetailActivity.tvFilter = null;
            accountMoneyDetailActivity.tvIncomeAmount = null;
            accountMoneyDetailActivity.rcyAccountMoneyDetail = null;
            accountMoneyDetailActivity.rcyAccountMoneyCreditLimit = null;
            accountMoneyDetailActivity.rcyAccountMoneyWithdraw = null;
            accountMoneyDetailActivity.srlEmpty = null;
            accountMoneyDetailActivity.lltEmpty = null;
            accountMoneyDetailActivity.lltIncomeAmount = null;
            accountMoneyDetailActivity.tvIncome = null;
            accountMoneyDetailActivity.tvCreditLimit = null;
            accountMoneyDetailActivity.tvWithdraw = null;
            super.unbind();
            return;
        }
        // Reached only when unbind is called again after the activity reference was already
        // cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
