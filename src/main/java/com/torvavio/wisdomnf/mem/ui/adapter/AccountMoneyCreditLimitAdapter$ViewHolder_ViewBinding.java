/*
 * Looks up the date, operation label and amount text views of one credit-limit row and stores them
 * in the holder, then sets them to null on unbind. findRequiredViewAsType fails if an id is absent
 * from the row layout or the view has another type, so the layout ids and these lookups must stay
 * in step.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavio.jie.R;

public class AccountMoneyCreditLimitAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AccountMoneyCreditLimitAdapter.ViewHolder holder;

  @UiThread
  public AccountMoneyCreditLimitAdapter$ViewHolder_ViewBinding(AccountMoneyCreditLimitAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    holder.tvPayMoneyStr = Utils.findRequiredViewAsType(source, R.id.tvPayMoneyStr, "field 'tvPayMoneyStr'", TextView.class);
    holder.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tvPayMoney, "field 'tvPayMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountMoneyCreditLimitAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind call throw instead of running twice.
    this.holder = null;

    holder.tvDate = null;
    holder.tvPayMoneyStr = null;
    holder.tvPayMoney = null;
  }
}
