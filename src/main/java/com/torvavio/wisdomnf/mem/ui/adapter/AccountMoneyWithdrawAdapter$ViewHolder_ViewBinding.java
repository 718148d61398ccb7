/*
 * Links a withdrawal-row holder to its row view: the constructor looks up four text views by id
 * and stores them in the holder's fields, and unbind() clears those fields and the stored target.
 * unbind() may run once per binding.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavio.jie.R;

public class AccountMoneyWithdrawAdapter$ViewHolder_ViewBinding implements Unbinder {

  private AccountMoneyWithdrawAdapter.ViewHolder target;

  @UiThread
  public AccountMoneyWithdrawAdapter$ViewHolder_ViewBinding(AccountMoneyWithdrawAdapter.ViewHolder target,
      View source) {
    this.target = target;
    // Each lookup throws if the id is missing from the row or the view is not a TextView, so a
    // layout mismatch fails at bind time.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tvCardNum, "field 'tvCardNum'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AccountMoneyWithdrawAdapter.ViewHolder target = this.target;
    // A null target means unbind() already ran, so a second call throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvName = null;
    target.tvMoney = null;
    target.tvDate = null;
    target.tvCardNum = null;
  }
}
