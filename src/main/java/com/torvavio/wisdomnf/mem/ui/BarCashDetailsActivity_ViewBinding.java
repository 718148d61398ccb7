/*
 * Butter Knife view binding for the cash details screen. The constructor lets the base class bind
 * first, then looks up eight views by id in the given root and stores them in the activity's
 * fields. unbind clears those same fields and then hands over to the base; it may succeed only
 * once per binding.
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

public class BarCashDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BarCashDetailsActivity activity;

  @UiThread
  public BarCashDetailsActivity_ViewBinding(BarCashDetailsActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // type. The quoted field name appears in the error message.
    activity.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    activity.rcyCashDetails = Utils.findRequiredViewAsType(source, R.id.rcyCashDetails, "field 'rcyCashDetails'", SmartRecyclerview.class);
    activity.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tvSelectDate, "field 'tvSelectDate'", TextView.class);
    activity.lltEmpty = Utils.findRequiredViewAsType(source, R.id.lltEmpty, "field 'lltEmpty'", LinearLayout.class);
    activity.srlEmpty = Utils.findRequiredViewAsType(source, R.id.srlEmpty, "field 'srlEmpty'", SwipeRefreshLayout.class);
    activity.tvIncome = Utils.findRequiredViewAsType(source, R.id.tvIncome, "field 'tvIncome'", TextView.class);
    activity.tvExpenditure = Utils.findRequiredViewAsType(source, R.id.tvExpenditure, "field 'tvExpenditure'", TextView.class);
    activity.tvIncomeOrExpenditureMoney = Utils.findRequiredViewAsType(source, R.id.tvIncomeOrExpenditureMoney, "field 'tvIncomeOrExpenditureMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    BarCashDetailsActivity activity = this.activity;
    // A second unbind finds the activity reference already cleared and throws, so callers must
    // unbind exactly once.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.tvFilter = null;
    activity.rcyCashDetails = null;
    activity.tvSelectDate = null;
    activity.lltEmpty = null;
    activity.srlEmpty = null;
    activity.tvIncome = null;
    activity.tvExpenditure = null;
    activity.tvIncomeOrExpenditureMoney = null;

    // The base unbind runs last, the reverse of the constructor, where the base bound first.
    super.unbind();
  }
}
