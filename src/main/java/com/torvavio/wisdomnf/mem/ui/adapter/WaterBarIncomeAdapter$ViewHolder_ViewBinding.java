/*
 * Looks up the four income-row text views inside a row view, stores them into a
 * WaterBarIncomeAdapter.ViewHolder, and clears them again in unbind. The holder's fields are
 * usable only after the constructor has run. A second unbind finds the target already null and
 * throws.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavio.jie.R;

public class WaterBarIncomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private WaterBarIncomeAdapter.ViewHolder target;

  @UiThread
  public WaterBarIncomeAdapter$ViewHolder_ViewBinding(WaterBarIncomeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the row view or is not a
    // TextView, so a row layout missing any of these four ids fails at binding time.
    target.tvIncomeType = Utils.findRequiredViewAsType(source, R.id.tvIncomeType, "field 'tvIncomeType'", TextView.class);
    target.tvIncomeDescribe = Utils.findRequiredViewAsType(source, R.id.tvIncomeDescribe, "field 'tvIncomeDescribe'", TextView.class);
    target.tvIncomeAmount = Utils.findRequiredViewAsType(source, R.id.tvIncomeAmount, "field 'tvIncomeAmount'", TextView.class);
    target.tvIncomeDate = Utils.findRequiredViewAsType(source, R.id.tvIncomeDate, "field 'tvIncomeDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterBarIncomeAdapter.ViewHolder target = this.target;
    // The check runs before the target is cleared, so the first unbind succeeds and every later
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIncomeType = null;
    target.tvIncomeDescribe = null;
    target.tvIncomeAmount = null;
    target.tvIncomeDate = null;
  }
}
