/*
 * Fills the twelve view fields of one account detail row from its inflated layout: the time, the
 * arrow icon, the entry amount, six breakdown amounts, the collapsible detail block, the clickable
 * entry-amount row and a spacer. unbind sets the same fields to null so the holder keeps no views
 * once released.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavio.jie.R;

public class AccountMoneyDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AccountMoneyDetailAdapter.ViewHolder holder;

  @UiThread
  public AccountMoneyDetailAdapter$ViewHolder_ViewBinding(AccountMoneyDetailAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws if its id is missing from the row layout or the view has a different
    // class, so renaming an id in the layout means changing it here too.
    holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    holder.imvArrow = Utils.findRequiredViewAsType(source, R.id.imvArrow, "field 'imvArrow'", ImageView.class);
    holder.tvEntryAmount = Utils.findRequiredViewAsType(source, R.id.tvEntryAmount, "field 'tvEntryAmount'", TextView.class);
    holder.tvCashierNetFee = Utils.findRequiredViewAsType(source, R.id.tvCashierNetFee, "field 'tvCashierNetFee'", TextView.class);
    holder.tvCashierGoods = Utils.findRequiredViewAsType(source, R.id.tvCashierGoods, "field 'tvCashierGoods'", TextView.class);
    holder.tvOnlineNetFee = Utils.findRequiredViewAsType(source, R.id.tvOnlineNetFee, "field 'tvOnlineNetFee'", TextView.class);
    holder.tvJackCard = Utils.findRequiredViewAsType(source, R.id.tvJackCard, "field 'tvJackCard'", TextView.class);
    holder.tvCardPackage = Utils.findRequiredViewAsType(source, R.id.tvCardPackage, "field 'tvCardPackage'", TextView.class);
    holder.tvRoamingAmount = Utils.findRequiredViewAsType(source, R.id.tvRoamingAmount, "field 'tvRoamingAmount'", TextView.class);
    holder.lltDetail = Utils.findRequiredViewAsType(source, R.id.lltDetail, "field 'lltDetail'", LinearLayout.class);
    holder.lltEntryAmount = Utils.findRequiredViewAsType(source, R.id.lltEntryAmount, "field 'lltEntryAmount'", LinearLayout.class);
    // The spacer is looked up as a plain View with no type check, since it is only shown or
    // hidden.
    holder.vSpace = Utils.findRequiredView(source, R.id.vSpace, "field 'vSpace'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountMoneyDetailAdapter.ViewHolder holder = this.holder;
    // A second unbind throws, because the holder reference is cleared on the first call.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvTime = null;
    holder.imvArrow = null;
    holder.tvEntryAmount = null;
    holder.tvCashierNetFee = null;
    holder.tvCashierGoods = null;
    holder.tvOnlineNetFee = null;
    holder.tvJackCard = null;
    holder.tvCardPackage = null;
    holder.tvRoamingAmount = null;
    holder.lltDetail = null;
    holder.lltEntryAmount = null;
    holder.vSpace = null;
  }
}
