/*
 * Shows a revenue breakdown for one of two time spans, picked with a two-button radio group, as a
 * total, a date range and a pie chart with a legend. timeType is the span sent to the server and
 * chartType is the chart variant. A timeType of 0 pairs with chartType 1, and any other value
 * pairs with chartType 0. Data is fetched on every onStart and on every radio change. clickDetail
 * opens a detail list for the current chart variant.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api2.StoreApi;
import com.torvavio.wisdomnf.mem.model.BusinessAnalysisDetailInfo;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.IncomePieChartUtil;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;
import com.torvavio.wisdomnf.mem.util.TextFormatUtil;
import com.torvavio.wisdomnf.mem.widget.MyPieChart;

import java.util.ArrayList;

public class BusinessAnalysisDetailActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    
    @BindView(R.id.rg_selector)
    RadioGroup   rgSelector;
    @BindView(R.id.tv_total)
    TextView     tvTotal;
    @BindView(R.id.pc)
    MyPieChart  pieChart;
    @BindView(R.id.ll_legend)
    LinearLayout llLegend;
    @BindView(R.id.tv_time)
    TextView tvTime;
    
    private int timeType;
    private int chartType;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_busines_analysis_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.business_analysis_1);
        // A missing extra defaults to 0, which selects the left button.
        timeType = getIntent().getIntExtra("timeType", 0);
        if (timeType == 0) {
            rgSelector.check(R.id.rb_left);
            chartType = 1;
        }else {
            rgSelector.check(R.id.rb_right);
            chartType = 0;
        }

        // The listener is attached after the initial check, so that check does not start a load.
        // The first fetch comes from onStart.
        rgSelector.setOnCheckedChangeListener(this);
    }

    /**
     * Takes a View and returns void, matching a click handler. It passes chartType+1 (2 for the
     * left button, 1 for the right) and the fixed indices 0, 1 and 2 to the detail list.
     */
    public void clickDetail(View view){
        ArrayList<Integer> array = new ArrayList<>();
        array.add(0);
        array.add(1);
        array.add(2);
        IncomeDetailListActivity.start(BusinessAnalysisDetailActivity.this,chartType+1,array);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An id other than the two buttons leaves both fields unchanged but still reloads.
        switch (checkedId) {
            case R.id.rb_left:
                timeType = 0;
                chartType = 1;
                break;
            case R.id.rb_right:
                timeType = 1;
                chartType = 0;
                break;
        }
        
        loadDetailData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads each time the screen becomes visible again, for example after returning from the
        // detail list.
        loadDetailData();
    }

    private void loadDetailData() {
        // netId comes from preferences and is empty when unset. A null response or null data
        // leaves the views showing their previous values.
        StoreApi
                .getRevenue(this, PrefsUtil.getString2("netId", ""), timeType, response -> {
                        if (response != null && response.getData() != null) {
                            BusinessAnalysisDetailInfo info = JSON.parseObject(response.getData().toString(),
                                    BusinessAnalysisDetailInfo.class);
                            // Amounts arrive in hundredths of a unit: 12345 becomes 123.45.
                            tvTotal.setText(TextFormatUtil.format2Decimals(info.getTotalMoney()/100));
                            // Shows the range as (start~end), exactly as the server formats each
                            // end.
                            tvTime.setText("("+info.getStartTime()+"~"+info.getEndTime()+")");
                            
                            // The pie chart gets the same chartType+1 as clickDetail, plus three
                            // amounts, each divided by 100 like the total.
                            IncomePieChartUtil.setupIncomePieChart(BusinessAnalysisDetailActivity.this,pieChart,chartType+1,info.getMemRecharge()/100,info.getInterimRecharge()/100,info.getCommodityCash()/100,llLegend);
                        }
                });
    }

}
