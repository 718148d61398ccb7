/*
 * Connects a BusinessDataAdapter.ViewHolder to its row's title, amount, arrow and nested list
 * views, and clears them again in unbind. Each lookup by id throws if the view is missing or is
 * not of the field's type. unbind nulls target before clearing the fields, so calling it a second
 * time throws.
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

public class BusinessDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BusinessDataAdapter.ViewHolder target;

  @UiThread
  public BusinessDataAdapter$ViewHolder_ViewBinding(BusinessDataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.imvArrow = Utils.findRequiredViewAsType(source, R.id.imvArrow, "field 'imvArrow'", ImageView.class);
    target.rcyBusinessDataItems = Utils.findRequiredViewAsType(source, R.id.rcyBusinessDataItems, "field 'rcyBusinessDataItems'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessDataAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind fails at the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvMoney = null;
    target.imvArrow = null;
    target.rcyBusinessDataItems = null;
  }
}
