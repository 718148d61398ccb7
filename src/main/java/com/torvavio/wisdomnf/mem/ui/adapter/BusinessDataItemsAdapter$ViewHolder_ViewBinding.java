/*
 * Binds the five views of a BusinessDataItemsAdapter row into its ViewHolder fields through
 * ButterKnife's Utils lookups, and clears them again on unbind. The constructor must run against
 * the inflated row before the holder's fields are read, and unbind may run only once.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavio.jie.R;

public class BusinessDataItemsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BusinessDataItemsAdapter.ViewHolder target;

  @UiThread
  public BusinessDataItemsAdapter$ViewHolder_ViewBinding(BusinessDataItemsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view there has another type; the
    // quoted string names the field in that error message.
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tvItemTitle, "field 'tvItemTitle'", TextView.class);
    target.tvItemMoney = Utils.findRequiredViewAsType(source, R.id.tvItemMoney, "field 'tvItemMoney'", TextView.class);
    target.imvArrow = Utils.findRequiredViewAsType(source, R.id.imvArrow, "field 'imvArrow'", ImageView.class);
    target.rcyBusinessDataItems = Utils.findRequiredViewAsType(source, R.id.rcyBusinessDataItems, "field 'rcyBusinessDataItems'", RecyclerView.class);
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessDataItemsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemTitle = null;
    target.tvItemMoney = null;
    target.imvArrow = null;
    target.rcyBusinessDataItems = null;
    target.vLine = null;
  }
}
