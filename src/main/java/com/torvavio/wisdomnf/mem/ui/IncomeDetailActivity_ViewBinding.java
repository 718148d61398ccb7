/*
 * Binds the eight layout views to IncomeDetailActivity's fields in the constructor through Butter
 * Knife's required-view lookup, which throws if an ID is absent or of another type. unbind nulls
 * those fields again and then lets the base class unbind its own views. The activity reference is
 * cleared first, so unbind can run only once and a second call throws IllegalStateException.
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

public class IncomeDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IncomeDetailActivity activity;

  @UiThread
  public IncomeDetailActivity_ViewBinding(IncomeDetailActivity activity, View source) {
    // The base binding runs first, so BaseActivity's views are bound before this activity's.
    super(activity, source);

    this.activity = activity;

    activity.tvIncomeAmount = Utils.findRequiredViewAsType(source, R.id.tvIncomeAmount, "field 'tvIncomeAmount'", TextView.class);
    activity.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    activity.rcyIncome = Utils.findRequiredViewAsType(source, R.id.rcyIncome, "field 'rcyIncome'", SmartRecyclerview.class);
    activity.srlEmpty = Utils.findRequiredViewAsType(source, R.id.srlEmpty, "field 'srlEmpty'", SwipeRefreshLayout.class);
    activity.lltEmpty = Utils.findRequiredViewAsType(source, R.id.lltEmpty, "field 'lltEmpty'", LinearLayout.class);
    activity.tvTimeFilter = Utils.findRequiredViewAsType(source, R.id.tvTimeFilter, "field 'tvTimeFilter'", TextView.class);
    activity.tvIncome = Utils.findRequiredViewAsType(source, R.id.tvIncome, "field 'tvIncome'", TextView.class);
    activity.tvExpenditure = Utils.findRequiredViewAsType(source, R.id.tvExpenditure, "field 'tvExpenditure'", TextView.class);
  }

  @Override
  public void unbind() {
    IncomeDetailActivity activity = this.activity;
    // A null reference means unbind has already run.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.tvIncomeAmount = null;
    activity.tvFilter = null;
    activity.rcyIncome = null;
    activity.srlEmpty = null;
    activity.lltEmpty = null;
    activity.tvTimeFilter = null;
    activity.tvIncome = null;
    activity.tvExpenditure = null;

    super.unbind();
  }
}
