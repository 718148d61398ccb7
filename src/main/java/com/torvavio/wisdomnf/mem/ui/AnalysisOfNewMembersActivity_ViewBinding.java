/*
 * Binds six views of AnalysisOfNewMembersActivity to its fields after the base binding has bound
 * its own, and clears them again on unbind. The constructor and unbind share target6, which is set
 * once and nulled on the first unbind.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

import me.zuichu.recyclerview.view.SmartRecyclerview;

public class AnalysisOfNewMembersActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set by the constructor and read by unbind; null means the bindings were already cleared.
     */
    private AnalysisOfNewMembersActivity target6;

    @UiThread
    public AnalysisOfNewMembersActivity_ViewBinding(AnalysisOfNewMembersActivity target, View source) {
        super(target, source);
        this.target6 = target;

        // ButterKnife's findRequiredViewAsType throws if the id is absent from the source view or
        // the view is not of the given class, so a layout change that drops or retypes one of
        // these views fails here when the activity is bound.
        target.tvDateRange = Utils.findRequiredViewAsType(source, R.id.tvDateRange, "field 'tvDateRange'", TextView.class);
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
        target.rcyMembers = Utils.findRequiredViewAsType(source, R.id.rcyMembers, "field 'rcyMembers'", SmartRecyclerview.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.ablMembers = Utils.findRequiredViewAsType(source, R.id.ablMembers, "field 'ablMembers'", AppBarLayout.class);
        target.tvAllNewMemberCount = Utils.findRequiredViewAsType(source, R.id.tvAllNewMemberCount, "field 'tvAllNewMemberCount'", TextView.class);
    }

    @Override
    public void unbind() {
        AnalysisOfNewMembersActivity target = this.target6;
        // A second unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target6 = null;

        target.tvDateRange = null;
        target.lineChart = null;
        target.rcyMembers = null;
        target.swipeLayout = null;
        target.ablMembers = null;
        target.tvAllNewMemberCount = null;

        // The base binding is released last, the reverse of the constructor's order, so the base
        // class's views are cleared after this class's own.
        super.unbind();
    }


}
