/*
 * Connects the five views of a DailyIncomeAdapter row holder to its fields when ButterKnife.bind
 * runs in the holder constructor, and releases them on unbind. Each lookup throws, naming the
 * field, if the row layout lacks that id. vLine and vFinish are fetched as plain View objects,
 * since the adapter only toggles their visibility.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavio.jie.R;

public class DailyIncomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DailyIncomeAdapter.ViewHolder target;

  @UiThread
  public DailyIncomeAdapter$ViewHolder_ViewBinding(DailyIncomeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tvIncome, "field 'tvIncome'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.vFinish = Utils.findRequiredView(source, R.id.vFinish, "field 'vFinish'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyIncomeAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder drop its references to the row views once unbound.
    target.tvDate = null;
    target.tvIncome = null;
    target.vLine = null;
    target.vFinish = null;
    target.progressBar = null;
  }
}
