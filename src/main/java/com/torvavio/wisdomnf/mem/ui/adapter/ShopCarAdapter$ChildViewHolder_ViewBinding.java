/*
 * Connects a ShopCarAdapter child row holder to its layout. The constructor finds the row's
 * checkbox and its click area, the title, content and completed texts, and the name and status
 * texts with their container, and stores each in the holder. unbind releases all of them.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavio.jie.R;

public class ShopCarAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private ShopCarAdapter.ChildViewHolder target;

  @UiThread
  public ShopCarAdapter$ChildViewHolder_ViewBinding(ShopCarAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the row view or the view has another
    // type. A layout change therefore shows up when the holder is built, not at first use.
    target.singleCheckBox = Utils.findRequiredViewAsType(source, R.id.single_checkBox, "field 'singleCheckBox'", CheckBox.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.single_tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.single_tv_content, "field 'tvContent'", TextView.class);
    target.tvCompleted = Utils.findRequiredViewAsType(source, R.id.tv_completed, "field 'tvCompleted'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'tvStatus'", TextView.class);
    target.flNameStatus = Utils.findRequiredViewAsType(source, R.id.fl_name_status, "field 'flNameStatus'", FrameLayout.class);
    target.llSingleCheckBox = Utils.findRequiredViewAsType(source, R.id.ll_single_checkBox, "field 'llSingleCheckBox'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarAdapter.ChildViewHolder target = this.target;
    // Clearing target first means a repeated unbind throws here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.singleCheckBox = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvCompleted = null;
    target.tvName = null;
    target.tvStatus = null;
    target.flNameStatus = null;
    target.llSingleCheckBox = null;
  }
}
