/*
 * Binds six views of WaterBarActivity from the inflated layout after the base binding: the total,
 * both filter labels, the SmartRecyclerview, the empty view and its SwipeRefreshLayout. unbind
 * nulls them again. Utils.findRequiredViewAsType throws when an id is missing or the view is of
 * another type, so the layout must define every id with a matching class, including the
 * SmartRecyclerview.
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

public class WaterBarActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WaterBarActivity target;

  @UiThread
  public WaterBarActivity_ViewBinding(WaterBarActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvIncomeAmount = Utils.findRequiredViewAsType(source, R.id.tvIncomeAmount, "field 'tvIncomeAmount'", TextView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    target.rcyIncome = Utils.findRequiredViewAsType(source, R.id.rcyIncome, "field 'rcyIncome'", SmartRecyclerview.class);
    target.lltEmpty = Utils.findRequiredViewAsType(source, R.id.lltEmpty, "field 'lltEmpty'", LinearLayout.class);
    target.srlEmpty = Utils.findRequiredViewAsType(source, R.id.srlEmpty, "field 'srlEmpty'", SwipeRefreshLayout.class);
    target.tvTimeFilter = Utils.findRequiredViewAsType(source, R.id.tvTimeFilter, "field 'tvTimeFilter'", TextView.class);
  }

  @Override
  public void unbind() {
    WaterBarActivity target = this.target;
    // A second call throws because the first one cleared target; the subclass fields are cleared
    // before the base binding is released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIncomeAmount = null;
    target.tvFilter = null;
    target.rcyIncome = null;
    target.lltEmpty = null;
    target.srlEmpty = null;
    target.tvTimeFilter = null;

    super.unbind();
  }
}
