/*
 * Binds the two date TextViews and the two charts of MemberAnalysisActivity_Disuse, and routes
 * taps on both date views to its onClick. The date views are found once, then cast for the field
 * and used for the click listener, and kept so unbind can detach those listeners. unbind nulls the
 * fields, removes both listeners and then lets the base binding clear its own fields; a second
 * call throws.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class MemberAnalysisActivity_Disuse_ViewBinding extends BaseActivity_ViewBinding {
  private MemberAnalysisActivity_Disuse target;

  /**
   * Held only so unbind can remove the click listener from the same view it was set on.
   */
  private View startTimeView;

  private View endTimeView;

  @UiThread
  public MemberAnalysisActivity_Disuse_ViewBinding(MemberAnalysisActivity_Disuse target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the field and the click source, so the view is found first and cast
    // separately.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    startTimeView = view;
    // A DebouncingOnClickListener forwards each accepted tap to the activity's onClick with the
    // tapped view, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pc, "field 'pieChart'", PieChart.class);
  }

  @Override
  public void unbind() {
    MemberAnalysisActivity_Disuse target = this.target;
    // The target is null after the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.tvEndTime = null;
    target.lineChart = null;
    target.pieChart = null;

    // Listeners are removed because each anonymous listener refers to the activity through target.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;

    super.unbind();
  }
}
