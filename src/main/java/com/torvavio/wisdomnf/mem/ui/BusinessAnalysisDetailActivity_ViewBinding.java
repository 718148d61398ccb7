/*
 * Binds the five views of the revenue breakdown screen to its fields by id, and clears them again
 * in unbind. A missing id or a wrong view type makes the constructor throw. A second unbind throws
 * because the stored activity is already null. pieChart is looked up under the id pc and must be a
 * MyPieChart.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;
import com.torvavio.wisdomnf.mem.widget.MyPieChart;

public class BusinessAnalysisDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BusinessAnalysisDetailActivity target;

  @UiThread
  public BusinessAnalysisDetailActivity_ViewBinding(BusinessAnalysisDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.rgSelector = Utils.findRequiredViewAsType(source, R.id.rg_selector, "field 'rgSelector'", RadioGroup.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pc, "field 'pieChart'", MyPieChart.class);
    target.llLegend = Utils.findRequiredViewAsType(source, R.id.ll_legend, "field 'llLegend'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessAnalysisDetailActivity target = this.target;
    // Copying and then clearing the reference lets the fields below be nulled once; the base
    // unbind runs after them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgSelector = null;
    target.tvTotal = null;
    target.pieChart = null;
    target.llLegend = null;
    target.tvTime = null;

    super.unbind();
  }
}
