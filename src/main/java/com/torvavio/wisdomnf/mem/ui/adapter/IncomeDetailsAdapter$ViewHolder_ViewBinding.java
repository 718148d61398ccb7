/*
 * Wires an IncomeDetailsAdapter.ViewHolder to its four text views (type, description, amount and
 * date) by id, and unbind sets each field back to null.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavio.jie.R;

public class IncomeDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IncomeDetailsAdapter.ViewHolder target;

  @UiThread
  public IncomeDetailsAdapter$ViewHolder_ViewBinding(IncomeDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if source lacks the id or the view found is not a TextView; the quoted string names
    // the field in the message.
    target.tvIncomeType = Utils.findRequiredViewAsType(source, R.id.tvIncomeType, "field 'tvIncomeType'", TextView.class);
    target.tvIncomeDescribe = Utils.findRequiredViewAsType(source, R.id.tvIncomeDescribe, "field 'tvIncomeDescribe'", TextView.class);
    target.tvIncomeAmount = Utils.findRequiredViewAsType(source, R.id.tvIncomeAmount, "field 'tvIncomeAmount'", TextView.class);
    target.tvIncomeDate = Utils.findRequiredViewAsType(source, R.id.tvIncomeDate, "field 'tvIncomeDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeDetailsAdapter.ViewHolder target = this.target;
    // target is nulled before the fields are cleared, so repeating unbind throws here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIncomeType = null;
    target.tvIncomeDescribe = null;
    target.tvIncomeAmount = null;
    target.tvIncomeDate = null;
  }
}
