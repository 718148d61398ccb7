/*
 * Binds KeepAnalysisDetailActivity's three LineChart fields and two TextView fields from its root
 * view, using ButterKnife's Utils.findRequiredViewAsType, which throws on a missing id or a wrong
 * view type. unbind nulls them once, then defers to the base binding.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class KeepAnalysisDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private KeepAnalysisDetailActivity target;

  @UiThread
  public KeepAnalysisDetailActivity_ViewBinding(KeepAnalysisDetailActivity target, View source) {
    // The base binding is set up first so the inherited fields are bound before these.
    super(target, source);

    this.target = target;

    target.lineChart1 = Utils.findRequiredViewAsType(source, R.id.lineChart1, "field 'lineChart1'", LineChart.class);
    target.lineChart2 = Utils.findRequiredViewAsType(source, R.id.lineChart2, "field 'lineChart2'", LineChart.class);
    target.lineChart3 = Utils.findRequiredViewAsType(source, R.id.lineChart3, "field 'lineChart3'", LineChart.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
  }

  @Override
  public void unbind() {
    KeepAnalysisDetailActivity target = this.target;
    // A second unbind throws, since target is set to null straight after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineChart1 = null;
    target.lineChart2 = null;
    target.lineChart3 = null;
    target.tv2 = null;
    target.tv3 = null;

    // This class's fields are released before the base class's fields.
    super.unbind();
  }
}
