/*
 * Looks up the five views of one income histogram row by their resource ids and stores them in the
 * row holder's fields, then sets them back to null on unbind. Each lookup throws, naming the
 * field, when the id is missing from the inflated row or the view has another class. unbind works
 * only once after the constructor has run.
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

public class IncomeHistogramAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IncomeHistogramAdapter.ViewHolder target;

  @UiThread
  public IncomeHistogramAdapter$ViewHolder_ViewBinding(IncomeHistogramAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvProgressTotal = Utils.findRequiredViewAsType(source, R.id.tvProgressTotal, "field 'tvProgressTotal'", TextView.class);
    target.progressBarTotal = Utils.findRequiredViewAsType(source, R.id.progressBarTotal, "field 'progressBarTotal'", ProgressBar.class);
    target.tvIncomeDate = Utils.findRequiredViewAsType(source, R.id.tvIncomeDate, "field 'tvIncomeDate'", TextView.class);
    target.vFirst = Utils.findRequiredView(source, R.id.vFirst, "field 'vFirst'");
    target.vLast = Utils.findRequiredView(source, R.id.vLast, "field 'vLast'");
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeHistogramAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before the fields are cleared means a second unbind reaches the
    // exception above instead of clearing the fields again.
    this.target = null;

    target.tvProgressTotal = null;
    target.progressBarTotal = null;
    target.tvIncomeDate = null;
    target.vFirst = null;
    target.vLast = null;
  }
}
