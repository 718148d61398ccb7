/*
 * Binds CouponAnalysisActivity's view fields from the given root. Taps on the start and end date
 * labels go to the activity's onClick through debouncing listeners. unbind clears every field,
 * detaches both listeners and then the base bindings, and it can run only once.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class CouponAnalysisActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Non-null while bound; unbind checks it to reject a second call.
     */
    private CouponAnalysisActivity target;
    /**
     * Kept so unbind can detach the click listeners set on these views.
     */
    private View viewTvStartTime;
    private View viewTvEndTime;

    @UiThread
    public CouponAnalysisActivity_ViewBinding(CouponAnalysisActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The field llContainer is bound to id ll, so the error text names 'll'.
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        viewTvStartTime = view;
        // Both date labels share target.onClick, which picks the start or end picker by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
        target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        viewTvEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The remaining views are bound without listeners.
        target.barChart = Utils.findRequiredViewAsType(source, R.id.bc, "field 'bc'", BarChart.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.llLegend = Utils.findRequiredViewAsType(source, R.id.ll_legend, "field 'llLegend'", LinearLayout.class);
        target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
        target.ll_3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll_3'", LinearLayout.class);
        target.ll_4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll_4'", LinearLayout.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    }

    @Override
    public void unbind() {
        CouponAnalysisActivity target = this.target;
        // A second unbind throws instead of running on cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's view fields are null, so any callback that runs afterwards
        // sees null views.
        target.llContainer = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.barChart = null;
        target.rvList = null;
        target.llLegend = null;
        target.ll_2 = null;
        target.ll_3 = null;
        target.ll_4 = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;

        viewTvStartTime.setOnClickListener(null);
        viewTvStartTime = null;
        viewTvEndTime.setOnClickListener(null);
        viewTvEndTime = null;

        // The base class bindings are cleared last.
        super.unbind();
    }
}
