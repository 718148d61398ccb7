/*
 * Binds DailyIncomeActivity's five annotated view fields to views found by id in the given source
 * view, and nulls them again on unbind.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

import me.zuichu.recyclerview.view.SmartRecyclerview;

public class DailyIncomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DailyIncomeActivity target;

  /**
   * Must run on the UI thread; each lookup throws an exception naming the field if its id is
   * missing or the view has another type.
   */
  @UiThread
  public DailyIncomeActivity_ViewBinding(DailyIncomeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rcyIncome = Utils.findRequiredViewAsType(source, R.id.rcyIncome, "field 'rcyIncome'", SmartRecyclerview.class);
    target.tvDateRange = Utils.findRequiredViewAsType(source, R.id.tvDateRange, "field 'tvDateRange'", TextView.class);
    target.srlEmpty = Utils.findRequiredViewAsType(source, R.id.srlEmpty, "field 'srlEmpty'", SwipeRefreshLayout.class);
    target.lltEmpty = Utils.findRequiredViewAsType(source, R.id.lltEmpty, "field 'lltEmpty'", LinearLayout.class);
    target.tvAllTotal = Utils.findRequiredViewAsType(source, R.id.tvAllTotal, "field 'tvAllTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    DailyIncomeActivity target = this.target;
    // A second unbind throws here, since the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyIncome = null;
    target.tvDateRange = null;
    target.srlEmpty = null;
    target.lltEmpty = null;
    target.tvAllTotal = null;

    // The fields are cleared before the base class unbinds its own bindings.
    super.unbind();
  }
}
