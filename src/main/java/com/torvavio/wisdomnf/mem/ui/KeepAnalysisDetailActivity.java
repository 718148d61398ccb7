/*
 * Fetches member keep statistics for the net id stored in preferences and draws them as three line
 * charts: day, week and month. The request is made on every onStart, so the charts are refreshed
 * whenever the screen becomes visible. The parsed KeepAnalysisInfo is split into three lists, one
 * per chart builder, and the week and month builders also receive a TextView each.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.github.mikephil.charting.charts.LineChart;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api2.StatisticsApi;
import com.torvavio.wisdomnf.mem.model.KeepAnalysisInfo;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.DayKeepChartBuilder;
import com.torvavio.wisdomnf.mem.util.WeekKeepChartBuilder;
import com.torvavio.wisdomnf.mem.util.MonthKeepChartBuilder;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;

public class KeepAnalysisDetailActivity extends BaseActivity {
    @BindView(R.id.lineChart1)
    LineChart lineChart1;
    @BindView(R.id.lineChart2)
    LineChart lineChart2;
    @BindView(R.id.lineChart3)
    LineChart lineChart3;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_keep_analysis_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.keep_analysis_detail_1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart rather than once in initData, so returning to the screen refetches
        // the data and redraws the charts.
        loadAnalysis();
    }

    private void loadAnalysis() {
        String netId = PrefsUtil.getString2("netId", "");
        StatisticsApi.getMemberKeep(this, netId, response -> {
            if (null != response) {
                // A null response or null data leaves the charts unchanged and shows no error.
                if (null != response.getData()) {
                    KeepAnalysisInfo info = JSON.parseObject(response.getData().toString(), KeepAnalysisInfo.class);
                    // Each list goes to the builder for its own chart; tv2 belongs with the week
                    // chart and tv3 with the month chart.
                    DayKeepChartBuilder.setupDayKeepChart(this, lineChart1, info.getDayKeepList());
                    WeekKeepChartBuilder.setupWeekKeepChart(this, lineChart2, info.getWeekKeepList(), tv2);
                    MonthKeepChartBuilder.setupMonthKeepChart(this, lineChart3, info.getMonthKeepList(), tv3);
                }
            }
        });
    }
}
