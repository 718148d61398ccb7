/*
 * Resolves the description, amount, date and agent-name TextViews of a CashDetailAdapter row into
 * the holder, and nulls them on unbind. Each lookup throws if the row layout lacks its id or holds
 * something other than a TextView there.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavio.jie.R;

public class CashDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CashDetailAdapter.ViewHolder target;

  @UiThread
  public CashDetailAdapter$ViewHolder_ViewBinding(CashDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvIncomeDesc = Utils.findRequiredViewAsType(source, R.id.tvIncomeDesc, "field 'tvIncomeDesc'", TextView.class);
    target.tvIncomeAmount = Utils.findRequiredViewAsType(source, R.id.tvIncomeAmount, "field 'tvIncomeAmount'", TextView.class);
    target.tvIncomeDate = Utils.findRequiredViewAsType(source, R.id.tvIncomeDate, "field 'tvIncomeDate'", TextView.class);
    target.tvAgentName = Utils.findRequiredViewAsType(source, R.id.tvAgentName, "field 'tvAgentName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashDetailAdapter.ViewHolder target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIncomeDesc = null;
    target.tvIncomeAmount = null;
    target.tvIncomeDate = null;
    target.tvAgentName = null;
  }
}
