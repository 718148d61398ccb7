/*
 * Shows coupon sales statistics for a chosen date range. Two date labels hold the range, each
 * keeping its selected Date in the view tag. loadCouponAnalysis reads those tags, validates the
 * range and queries StatisticsApi.getInventory. The response fills a RecyclerView list, a legend
 * of up to four goods names and a bar chart built by CouponChartUtil. A load runs in onStart and
 * again whenever a date is picked, and both tags must hold a Date before the first load because
 * the loader casts them.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.alibaba.fastjson.JSON;
import com.github.mikephil.charting.charts.BarChart;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api2.StatisticsApi;
import com.torvavio.wisdomnf.mem.model.CouponAnalysisInfo;
import com.torvavio.wisdomnf.mem.model.GoodsAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.CommonUtils;
import com.torvavio.wisdomnf.mem.util.CouponChartUtil;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;
import com.torvavio.wisdomnf.mem.util.ToastUtils;
import com.torvavio.wisdomnf.mem.widget.dialog.GuideDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class CouponAnalysisActivity extends BaseActivity {
    @BindView(R.id.ll)
    LinearLayout llContainer;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.bc)
    BarChart barChart;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_legend)
    LinearLayout llLegend;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.ll_3)
    LinearLayout ll_3;
    @BindView(R.id.ll_4)
    LinearLayout ll_4;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    /**
     * Created once in initData; each successful load replaces its data.
     */
    private GoodsAdapter goodsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_analysis;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.coupon_analysis_1);

        // The default range is today: the start tag is the start of the day and the end tag is
        // 23:59:59 of the same day, while both labels show only the date.
        Date now = new Date();
        String todayDateStr = CommonUtils.formatDate(now, "yyyy-MM-dd");
        Date startOfDay = CommonUtils.getStartOfDay(now);
        String startDayStr = CommonUtils.formatDate(startOfDay, "yyyy-MM-dd");

        tvStartTime.setText(startDayStr);
        tvStartTime.setTag(startOfDay);
        tvEndTime.setText(todayDateStr);
        Date endOfDay = CommonUtils.parseDateTime(todayDateStr + " 23:59:59");
        tvEndTime.setTag(endOfDay);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new GoodsAdapter(R.layout.item_good);
        rvList.setAdapter(goodsAdapter);
        // The list scrolls with its enclosing layout instead of on its own.
        rvList.setNestedScrollingEnabled(false);
        //新手引导
        Boolean isGuide = PrefsUtil.getBoolean2("isGuide", true);
        // The preference defaults to true, so the guide dialog shows whenever no value is stored.
        if (isGuide) {
            GuideDialog guideDialog = new GuideDialog(this, R.layout.dialog_guide);
            guideDialog.showGuide();
        }
    }

    /**
     * Picking a date rewrites the label text and its Date tag, then reloads immediately. isEnd
     * selects 23:59:59 so that a chosen end day is included in full.
     */
    private void showDatePicker(TextView textView, boolean isEnd) {
        Calendar endCalendar = Calendar.getInstance();
        Calendar startCalendar = Calendar.getInstance();
        // Earliest selectable day; both the upper bound and the initial selection are the current
        // time.
        startCalendar.set(2010, Calendar.JANUARY, 1);
        TimePickerBuilder pickerView = new TimePickerBuilder(this, (date, v) -> {
            String dateString = CommonUtils.formatDate(date, "yyyy-MM-dd");
            textView.setText(dateString);
            textView.setTag(CommonUtils.parseDateTime(dateString + (isEnd ? " 23:59:59" : " 00:00:00")));
            loadCouponAnalysis();
        });
        pickerView.setCancelText(getString(R.string.cancel));
        pickerView.setSubmitText(getString(R.string.confirm));
        pickerView.setOutSideCancelable(true);
        pickerView.isCyclic(false);
        pickerView.isCenterLabel(true);
        // Only the year, month and day wheels are shown; hour, minute and second are off, and all
        // unit labels are empty.
        boolean[] type = new boolean[]{true, true, true, false, false, false};
        pickerView.setType(type);
        pickerView.setLabel("", "", "", "", "", "");
        pickerView.setDate(endCalendar);
        pickerView.setRangDate(startCalendar, endCalendar);
        pickerView.setTitleSize(15);
        pickerView.setContentTextSize(15);
        pickerView.build().show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        loadCouponAnalysis();
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.tv_start_time:
                showDatePicker(tvStartTime, false);
                break;
            case R.id.tv_end_time:
                showDatePicker(tvEndTime, true);
                break;
        }
    }

    private void loadCouponAnalysis() {
        // Empty string when no network id is stored; it is passed unchanged to both the API and
        // the chart.
        String netId = PrefsUtil.getString2("netId", "");

        Date startDate = (Date) tvStartTime.getTag();
        Date endDate = (Date) tvEndTime.getTag();
        // A range longer than 90 days aborts with a toast before any request is made.
        int diffInDays = CommonUtils.daysBetweenDates(endDate, startDate);
        int maxQueryDays = 90;
        if (diffInDays > maxQueryDays) {
            ToastUtils.showToastResId(R.string.member_6);
            return;
        }
        // True only when start is strictly after end; equal instants pass.
        if (!startDate.before(endDate) && !startDate.equals(endDate)) {
            ToastUtils.showToastResId(R.string.member_7);
            return;
        }
        // Both dates are sent as epoch milliseconds.
        StatisticsApi.getInventory(this, netId, startDate.getTime(), endDate.getTime(), response -> {
            if (response != null && response.getData() != null) {
                // The payload is turned back into text and parsed into CouponAnalysisInfo with
                // fastjson.
                CouponAnalysisInfo couponInfo = JSON.parseObject(response.getData().toString(), CouponAnalysisInfo.class);
                List<CouponAnalysisInfo.SalesCountListBean> salesCountList = couponInfo.getSalesCountList();
                goodsAdapter.setNewData(salesCountList);

                List<String> top3GoodsList = couponInfo.getTop3GoodsList();
                // A missing or empty top list clears the chart and hides the legend with
                // INVISIBLE, which keeps its space. The early return also skips the setFocusable
                // call below.
                if (null == top3GoodsList || top3GoodsList.isEmpty()) {
                    barChart.clear();
                    barChart.setNoDataText(getString(R.string.no_date));
                    llLegend.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    // Reversed in place, so ["A","B","C"] puts "C" in tv1, "B" in tv2 and "A" in
                    // tv3.
                    Collections.reverse(top3GoodsList);
                    int size = top3GoodsList.size();
                    llLegend.setVisibility(View.VISIBLE);
                    ll_2.setVisibility(View.VISIBLE);
                    ll_3.setVisibility(View.VISIBLE);
                    ll_4.setVisibility(View.VISIBLE);
                    // Rows 2 to 4 are first made visible, then sizes 1 to 3 hide the unused rows;
                    // tv1's row has no visibility toggle. Size 4 fills all four labels.
                    if (size == 1) {
                        tv1.setText(top3GoodsList.get(0));
                        ll_2.setVisibility(View.GONE);
                        ll_3.setVisibility(View.GONE);
                        ll_4.setVisibility(View.GONE);
                    } else if (size == 2) {
                        tv1.setText(top3GoodsList.get(0));
                        tv2.setText(top3GoodsList.get(1));
                        ll_3.setVisibility(View.GONE);
                        ll_4.setVisibility(View.GONE);
                    } else if (size == 3) {
                        tv1.setText(top3GoodsList.get(0));
                        tv2.setText(top3GoodsList.get(1));
                        tv3.setText(top3GoodsList.get(2));
                        ll_4.setVisibility(View.GONE);
                    } else if (size == 4) {
                        tv1.setText(top3GoodsList.get(0));
                        tv2.setText(top3GoodsList.get(1));
                        tv3.setText(top3GoodsList.get(2));
                        tv4.setText(top3GoodsList.get(3));
                    }
                    List<String> dateList = couponInfo.getSalesMoneyDateList();
                    List<String> salesMoneyTotalStringList = couponInfo.getSalesMoneyTotalList();
                    List<Double> priceList = new ArrayList<>();
                    // Totals arrive as strings and are each parsed with Double.parseDouble, which
                    // throws on a non-numeric entry.
                    for (String str : salesMoneyTotalStringList) {
                        priceList.add(Double.parseDouble(str));
                    }
                    List<List<String>> salesMoneyDataListList = couponInfo.getSalesMoneyList();
                    CouponChartUtil.populateCouponChart(this, barChart, dateList, salesMoneyDataListList, priceList, netId);
                }
            }
            // Also runs when the response or its data is null.
            rvList.setFocusable(false);
        });
    }
}
