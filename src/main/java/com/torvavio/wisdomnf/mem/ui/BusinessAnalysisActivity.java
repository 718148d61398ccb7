/*
 * Shows a monthly business analysis screen for a store: a summary, a three-line trend chart and a
 * detailed breakdown of one duty period. initData reads the launch parameters and picks the store
 * id: barId when opened from the message list, otherwise the netId preference. It then either
 * calls loadData or goes straight to loadCurrentWork for a single dutyId. loadData fetches the
 * month's figures, requests the detail for the last point, fills the three ConsumeModel lists and
 * hands them to drawChart; tapping a chart point or picking another month runs the same path
 * again. queryType is shared by both requests and by bindWorkInfo and decides whether per-shift
 * details appear, while money arrives in cents and is divided by 100 before display.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api2.StatisticsApi;
import com.torvavio.wisdomnf.mem.model.BaseResponse;
import com.torvavio.wisdomnf.mem.model.BusinessInfo;
import com.torvavio.wisdomnf.mem.model.ConsumeModel;
import com.torvavio.wisdomnf.mem.model.CurrentWorkInfo;
import com.torvavio.wisdomnf.mem.model.ShiftVOInfo;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.ConvertUtil;
import com.torvavio.wisdomnf.mem.util.FormatUtil;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;
import com.torvavio.wisdomnf.mem.widget.LineChartMarkView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BusinessAnalysisActivity extends BaseActivity {

    /**
     * tvAccount and tvIncrease show the month summary written by loadData; the bound views after
     * them show the duty detail written by bindWorkInfo.
     */
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_increase)
    TextView tvIncrease;
    @BindView(R.id.tv_attendance)
    TextView tvAttendance;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.ll_shift_head)
    LinearLayout llShiftHead;
    @BindView(R.id.ll_shift)
    LinearLayout llShift;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_Shift0)
    TextView tvShift0;
    @BindView(R.id.tv_Shift1)
    TextView tvShift1;
    @BindView(R.id.tv_Shift2)
    TextView tvShift2;
    @BindView(R.id.tv_Shift7)
    TextView tvShift7;
    @BindView(R.id.tv_Shift8)
    TextView tvShift8;
    @BindView(R.id.tv_Shift9)
    TextView tvShift9;
    @BindView(R.id.tv_Shift4)
    TextView tvShift4;
    @BindView(R.id.tv_Shift6)
    TextView tvShift6;
    @BindView(R.id.tv_Shift10)
    TextView tvShift10;
    @BindView(R.id.tv_income1)
    TextView tvIncome1;
    @BindView(R.id.tv_income2)
    TextView tvIncome2;
    @BindView(R.id.tv_income3)
    TextView tvIncome3;
    @BindView(R.id.tv_income4)
    TextView tvIncome4;
    @BindView(R.id.tv_income5)
    TextView tvIncome5;
    @BindView(R.id.tv_income6)
    TextView tvIncome6;
    @BindView(R.id.tv_income7)
    TextView tvIncome7;
    @BindView(R.id.tv_income8)
    TextView tvIncome8;
    @BindView(R.id.tv_income9)
    TextView tvIncome9;
    @BindView(R.id.tv_goods2)
    TextView tvGoods2;
    @BindView(R.id.tv_goods3)
    TextView tvGoods3;
    @BindView(R.id.tv_goods4)
    TextView tvGoods4;
    @BindView(R.id.tv_goods5)
    TextView tvGoods5;
    @BindView(R.id.tv_other2)
    TextView tvOther2;
    @BindView(R.id.tv_other3)
    TextView tvOther3;
    @BindView(R.id.ll_client)
    LinearLayout llClient;
    @BindView(R.id.tv_recharge_type)
    TextView tvRechargeType;
    @BindView(R.id.tv_up2)
    TextView tvUp2;
    @BindView(R.id.tv_up3)
    TextView tvUp3;
    @BindView(R.id.tv_up4)
    TextView tvUp4;
    @BindView(R.id.tv_up5)
    TextView tvUp5;
    @BindView(R.id.tv_up6)
    TextView tvUp6;
    @BindView(R.id.tv_up7)
    TextView tvUp7;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(R.id.tv_client_title)
    TextView tvClientTitle;
    @BindView(R.id.tv_third_pay_title)
    TextView tvThirdPayTitle;
    @BindView(R.id.ll_third_pay)
    LinearLayout llThirdPay;
    @BindView(R.id.tv_third_pay2)
    TextView tv_third_pay2;
    @BindView(R.id.tv_third_pay3)
    TextView tv_third_pay3;
    @BindView(R.id.tv_income11)
    TextView tvIncome11;
    @BindView(R.id.tv_income10)
    TextView tvIncome10;


    /**
     * Three parallel series for the chart, one entry per BusinessInfo in server order, so index i
     * in each list refers to the same point; all three are cleared and refilled on every loadData
     * that returns data.
     */
    private List<ConsumeModel> rateList = new ArrayList<>();
    private List<ConsumeModel> incomeList = new ArrayList<>();
    private List<ConsumeModel> countList = new ArrayList<>();

    private List<BusinessInfo> businessInfos; // 上次调用的折线图数据
    /**
     * 1 asks the server for per-shift data and lets the shift block show; 0 is used while the
     * shift block is toggled off. The value is sent with both the month request and the detail
     * request.
     */
    private int queryType = 1;

    /**
     * Assigned only in drawChart; the chart-selection listener reads its formatter, and a point
     * can only be selected once a chart with data has been drawn.
     */
    private XAxis xAxis;
    /**
     * Store id from preferences, sent when the screen is not opened from the message list.
     */
    private String netId;
    private boolean shiftHidden; // 切换班
    /**
     * When true the screen shows one duty identified by barId and dutyId instead of the monthly
     * chart.
     */
    private boolean fromMessageList;
    private int barId; // 店铺
    private int dutyId; // 排班

    /**
     * Requests the month shown in tvDate for the active store and queryType. A null response or
     * null data leaves the screen unchanged. A missing or empty broken-line array clears the chart
     * and resets the detail to dashes; otherwise the last point's startTime selects the detail to
     * show, and each BusinessInfo becomes one entry in every series.
     */
    private void loadData() {
        final String date = tvDate.getText().toString();
        StatisticsApi.getCustomVisits(this, fromMessageList ? String.valueOf(barId) : netId, date, queryType, (BaseResponse response) -> {
            if (response == null || response.getData() == null) {
                return;
            }
            // The lists are the same objects the previous chart's axis formatter reads, so they
            // are emptied before refilling to keep the three series aligned index by index.
            rateList.clear();
            incomeList.clear();
            countList.clear();

            JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(response.getData().toString());
            ShiftVOInfo shiftVO = jsonObject.getObject("shiftVO", ShiftVOInfo.class);
            if (shiftVO != null) {
                // sumMoney is in cents: 123456 is shown as 1234.56 through format2Decimals.
                tvAccount.setText(FormatUtil.format2Decimals(shiftVO.getSumMoney() / 100D));
                tvIncrease.setText(String.valueOf(shiftVO.getCreateNumber()));
            } else {
                tvAccount.setText("--");
                tvIncrease.setText("--");
            }
            // 折线图
            JSON listBrokenLineVO = jsonObject.getJSONArray("listBrokenLineVO");
            if (listBrokenLineVO != null) {
                businessInfos = JSON.parseArray(listBrokenLineVO.toJSONString(), BusinessInfo.class);
                if (businessInfos == null || businessInfos.isEmpty()) {
                    drawChart(null, null, null);
                    bindWorkInfo(null);
                    return;
                }
                // The detail request for the most recent point is started first and completes
                // asynchronously; the chart is drawn afterwards from the loop below.
                loadCurrentWork(businessInfos.get(businessInfos.size() - 1).getStartTime());
                for (BusinessInfo businessInfo : businessInfos) {
                    ConsumeModel consumeModel = new ConsumeModel();
                    consumeModel.setDate(businessInfo.getStartTime());
                    // Rate is sumTime over theoryTime; a zero in either field gives 0, which also
                    // avoids dividing by a zero theoryTime.
                    if (businessInfo.getSumTime() == 0 || businessInfo.getTheoryTime() == 0) {
                        consumeModel.setValue(0);
                    } else {
                        consumeModel.setValue(businessInfo.getSumTime() / businessInfo.getTheoryTime());
                    }
                    rateList.add(consumeModel);

                    ConsumeModel consumeModel1 = new ConsumeModel();
                    consumeModel1.setDate(businessInfo.getStartTime());
                    // Total is in cents, so 250000 plots as 2500.0.
                    consumeModel1.setValue(businessInfo.getTotal() / 100D);
                    incomeList.add(consumeModel1);

                    ConsumeModel consumeModel2 = new ConsumeModel();
                    consumeModel2.setDate(businessInfo.getStartTime());
                    consumeModel2.setValue(businessInfo.getCreateNumber());
                    countList.add(consumeModel2);
                }
                drawChart(rateList, incomeList, countList);
            } else {
                drawChart(null, null, null);
                bindWorkInfo(null);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // This default title is replaced below when the screen is opened from the message list.
        setTitle(R.string.item_business_analysis);
        Bundle bundle = getIntent().getExtras();
        // fromMessageList can arrive three ways: a query parameter on a launch URI, an extras
        // entry stored either as the string "true" or as a boolean, or, with no extras at all, a
        // boolean extra defaulting to false.
        if (getIntent().getData() != null) {
            fromMessageList = getIntent().getData().getBooleanQueryParameter("fromMessageList", false);
        } else if (bundle != null) {
            if (bundle.getString("fromMessageList") != null) {
                fromMessageList = "true".equals(bundle.getString("fromMessageList"));
            } else {
                fromMessageList = bundle.getBoolean("fromMessageList");
            }
        } else {
            fromMessageList = getIntent().getBooleanExtra("fromMessageList", false);
        }

        // Message-list mode hides the shift toggle header and reads barId and dutyId from the same
        // three sources; string forms go through parseIntSafe, and a missing int defaults to 0.
        if (fromMessageList) {
            setTitle(R.string.activity_business_analysis_1);
            llShiftHead.setVisibility(View.GONE);
            if (getIntent().getData() != null) {
                barId = ConvertUtil.parseIntSafe(getIntent().getData().getQueryParameter("barId"));
                dutyId = ConvertUtil.parseIntSafe(getIntent().getData().getQueryParameter("dutyId"));
            } else if (bundle != null) {
                if (bundle.getString("barId") != null) {
                    barId = ConvertUtil.parseIntSafe(bundle.getString("barId"));
                } else {
                    barId = bundle.getInt("barId", 0);
                }

                if (bundle.getString("dutyId") != null) {
                    dutyId = ConvertUtil.parseIntSafe(bundle.getString("dutyId"));
                } else {
                    dutyId = bundle.getInt("dutyId", 0);
                }

            } else {
                barId = getIntent().getIntExtra("barId", 0);
                dutyId = getIntent().getIntExtra("dutyId", 0);
            }
        } else {
            setRightTitle(R.string.activity_business_analysis_2);
            tvRightTitle.setTextColor(Color.parseColor("#1190EE"));
            // Each tap flips shiftHidden, maps it to queryType 0 (hidden) or 1 (shown), swaps the
            // toggle label and reloads the month with the new type.
            tvRightTitle.setOnClickListener(view -> {
                shiftHidden = !shiftHidden;
                queryType = shiftHidden ? 0 : 1;
                setRightTitle(shiftHidden ? R.string.activity_business_analysis_3 : R.string.activity_business_analysis_2);
                llShift.setVisibility(shiftHidden ? View.GONE : View.VISIBLE);
                loadData();
            });

        }
        // Read in both modes; in message-list mode barId is sent instead.
        netId = PrefsUtil.getString2("netId", "");
        Date date = new Date();
        // Starts on the current month; loadData sends this yyyy-MM text as the query date.
        tvDate.setText(ConvertUtil.formatDate(date, "yyyy-MM"));
        tvDate.setTag(date);
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, Highlight highlight) {
                // The entry's x is its index in the series, so the axis formatter turns it back
                // into that point's date string, which becomes the startTime of the detail
                // request.
                loadCurrentWork(xAxis.getValueFormatter().getFormattedValue(entry.getX(), null));
            }

            @Override
            public void onNothingSelected() {

            }
        });
        // A single duty needs no chart: its detail is fetched directly with dutyId, and loadData
        // is not called here.
        if (fromMessageList) {
            loadCurrentWork(String.valueOf(dutyId));
        } else {
            loadData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_analysis;
    }

    /**
     * Opens a year-and-month picker limited to January 2010 through the current moment and
     * preselected to now; confirming writes the chosen month as yyyy-MM into tvDate and reloads
     * the month data.
     */
    public void clickSelectData(View view) {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The end of the range is the current moment.
        startDate.set(2010, Calendar.JANUARY, 1);
        TimePickerBuilder pvTime = new TimePickerBuilder(this, (date, v) -> {
            String dates = ConvertUtil.formatDate(date, "yyyy-MM");
            tvDate.setText(dates);
            loadData();
        });
        pvTime.setCancelText(getString(R.string.cancel));
        pvTime.setSubmitText(getString(R.string.confirm));
        pvTime.setOutSideCancelable(true);
        pvTime.isCyclic(false);
        pvTime.isCenterLabel(true);
        // Only the year and month columns are enabled; day, hour, minute and second are off.
        pvTime.setType(new boolean[]{true, true, false, false, false, false});
        pvTime.setLabel("", "", "", "", "", "");
        pvTime.setDate(endDate);
        pvTime.setRangDate(startDate, endDate);
        pvTime.setTitleSize(15);
        pvTime.setContentTextSize(15);
        pvTime.build().show();
    }

    /**
     * Fetches one duty's detail: in message-list mode barId and dutyId are sent and startTime is
     * ignored, otherwise netId and the given startTime. A null response leaves the current detail
     * in place; parsed data goes to bindWorkInfo.
     */
    private void loadCurrentWork(String startTime) {
        StatisticsApi.getDutyDetail(this, fromMessageList ? String.valueOf(barId) : netId,
                fromMessageList ? String.valueOf(dutyId) : startTime, queryType, response -> {
                    if (response == null || response.getData() == null) {
                        return;
                    }
                    String val = response.getData().toString();
                    CurrentWorkInfo workInfo = com.alibaba.fastjson.JSON.parseObject(val, CurrentWorkInfo.class);
                    bindWorkInfo(workInfo);
                });
    }

    /**
     * Renders income, count and rate as three lines over a shared x axis of point indices. A null
     * or empty rate list clears the chart and shows the no-data text, which is how loadData resets
     * it. The other two lists are expected to have the same length as rateList, as loadData builds
     * them.
     */
    private void drawChart(List<ConsumeModel> rateList, List<ConsumeModel> incomeList, List<ConsumeModel> countList) {
        if (rateList == null || rateList.isEmpty()) {
            lineChart.clear();
            lineChart.setNoDataText(getString(R.string.no_date));
            return;
        }
        lineChart.zoom(0f, 1f, 0f, 0f);
        lineChart.setDrawGridBackground(false);
        lineChart.setDrawBorders(false);
        lineChart.setExtraOffsets(0, 0, 40, 0);

        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);
        lineChart.setDragEnabled(true);
        lineChart.setTouchEnabled(true);
        //设置不可缩放
        lineChart.setScaleEnabled(false);
        lineChart.animateY(500);
        lineChart.animateX(500);

        xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.GRAY);
        xAxis.setTextSize(10f);
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
        // One label per point across 0 to n-1; with 12 points the axis runs from 0 to 11.
        xAxis.setLabelCount(incomeList.size(), false);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum((float) (incomeList.size() - 1));
        // About four points fit on screen: 12 points give a horizontal zoom of 3, while 4 or fewer
        // stay at 1, and dragging scrolls through the rest.
        float size = incomeList.size() / 4f;
        lineChart.zoom(size > 1f ? size : 1f, 1f, 0f, 0f);
        // Maps an x index back to its date string by reading incomeList when labels are drawn; the
        // modulo keeps any index inside the list, so 13 with 12 points reads index 1.
        xAxis.setValueFormatter((float value, AxisBase axis) ->
                incomeList.get((int) value % incomeList.size()).getDate());

        // Only the left axis is shown, and all three series share it. Its labels show values above
        // 1000 in thousands through format1Decimal, so 2500 appears as 2.5k, while smaller values
        // print as a float such as 600.0.
        YAxis left = lineChart.getAxisLeft();
        YAxis right = lineChart.getAxisRight();
        right.setEnabled(false);
        left.setLabelCount(10, false);
        left.setAxisMinimum(0f);
        // The stream max needs API 24 and looks only at the income series, adding 20% headroom, so
        // a top income of 500 gives an axis maximum of 600. Older devices and an all-zero month
        // fall back to a fixed 100000.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            double max = incomeList
                    .stream()
                    .mapToDouble(ConsumeModel::getValue).max().getAsDouble();
            if (max > 0) {
                left.setAxisMaximum((float) (max * 1.2f));
            } else {
                left.setAxisMaximum(100000f);
            }
        } else {
            left.setAxisMaximum(100000f);
        }
        // 重写y轴的显示
        left.setValueFormatter((float value, AxisBase axis) ->
                value > 1000 ? FormatUtil.format1Decimal(value / 1000f) + "k" : String.valueOf(value));

        left.setGridColor(Color.parseColor("#333333"));
        left.setDrawGridLines(true);
        left.setTextSize(10f);
        left.setTextColor(Color.GRAY);
        left.enableGridDashedLine(10f, 10f, 0f);

        LimitLine limitLine = new LimitLine(12f, "标准");
        limitLine.setLineWidth(0.4f);
        limitLine.setTextSize(12f);
        limitLine.setTextColor(Color.BLUE);
        limitLine.setLineColor(Color.RED);

        Legend legend = lineChart.getLegend();
        legend.setEnabled(true);
        legend.setForm(Legend.LegendForm.CIRCLE); // 图例的形式（方块、线、圆圈）
        legend.setFormSize(4f);
        legend.setTextSize(12f);
        legend.setTextColor(Color.parseColor("#333333"));
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setXEntrySpace(12f);
        List<Entry> entries1 = new ArrayList<>();
        for (int i = 0; i < rateList.size(); i++) {
            ConsumeModel consumeModel = rateList.get(i);
            entries1.add(new Entry(i, (float) consumeModel.getValue()));
        }
        List<Entry> entries2 = new ArrayList<>();
        for (int i = 0; i < incomeList.size(); i++) {
            ConsumeModel consumeModel = incomeList.get(i);
            entries2.add(new Entry(i, (float) consumeModel.getValue()));
        }
        List<Entry> entries3 = new ArrayList<>();
        for (int i = 0; i < countList.size(); i++) {
            ConsumeModel consumeModel = countList.get(i);
            entries3.add(new Entry(i, (float) consumeModel.getValue()));
        }

        // Sets are passed to LineData as income, count, rate, which fixes their legend order and
        // drawing order.
        LineDataSet set2 = createDataSet(entries2, getString(R.string.business_1), Color.parseColor("#EF5850"));
        LineDataSet set3 = createDataSet(entries3, getString(R.string.business_2), Color.parseColor("#1291EE"));
        LineDataSet set1 = createDataSet(entries1, getString(R.string.business_3), Color.parseColor("#F59640"));
        LineData data = new LineData(set2, set3, set1);
        // The marker gets the same x formatter, so a highlighted point is labelled with its date;
        // setChartView lets it position itself within the chart's bounds.
        MarkerView markerView = new LineChartMarkView(BusinessAnalysisActivity.this, xAxis.getValueFormatter());
        markerView.setChartView(lineChart); // For bounds control
        lineChart.setMarker(markerView);

        lineChart.setData(data);
        lineChart.invalidate(); // refresh
    }

    /**
     * Builds one filled line with small circles, using a single color for the line, the circles
     * and the highlight. Value labels are turned off, so the value text settings show nothing
     * unless drawing values is switched on.
     */
    private static LineDataSet createDataSet(List<Entry> entries, String labelString, int color) {
        LineDataSet set = new LineDataSet(entries, labelString);
        set.setColor(color);
        set.setCircleColor(color);
        set.setDrawValues(false);
        set.setDrawIcons(false);
        set.setDrawCircles(true);
        set.setHighLightColor(color);
        set.setValueTextColor(Color.rgb(89, 194, 230));
        set.setValueTextSize(15f);
        set.setLineWidth(1f);
        set.setCircleRadius(2f);
        set.setDrawHorizontalHighlightIndicator(false);
        set.setValueTextSize(10f);
        set.setDrawFilled(true);
        set.setHighlightLineWidth(1f);
        set.setFormSize(15f);
        return set;
    }


    /**
     * Fills every detail section from one duty, or with null resets the text fields to dashes and
     * hides the third-party block. A non-null workInfo must carry the income, goods, other, online
     * and area parts, which are read without checks; only shift_details and
     * third_statistical_payment may be absent.
     */
    @SuppressLint("SetTextI18n")
    private void bindWorkInfo(CurrentWorkInfo workInfo) {
        if (workInfo != null) {
            // The shift block and operator row show only for per-shift queries, that is, queryType
            // 1.
            llShift.setVisibility(queryType == 1 ? View.VISIBLE : View.GONE);
            rlName.setVisibility(queryType == 1 ? View.VISIBLE : View.GONE);
            if (queryType == 1) {
                CurrentWorkInfo.ShiftDetailsBean shiftDetails = workInfo.getShift_details();
                if (shiftDetails != null) {
                    tvName.setText(FormatUtil.emptyToDash(shiftDetails.getOperatorName()));
                    tvNum.setText(FormatUtil.emptyToDash(shiftDetails.getDutyId()));
                    String startTime = FormatUtil.emptyToDash(shiftDetails.getStartTime());
                    String endTime = FormatUtil.emptyToDash(shiftDetails.getEndTime());
                    // Timestamps are cut to at most 16 characters, which drops the seconds from a
                    // 19-character year-month-day hour:minute:second string; shorter text,
                    // including the placeholder from emptyToDash, is kept whole.
                    tvShift0.setText(startTime.substring(0, Math.min(16, startTime.length())));
                    tvShift1.setText(endTime.substring(0, Math.min(16, endTime.length())));
                    tvShift2.setText(FormatUtil.format2Decimals(shiftDetails.getLastDutyRetainAmount() / 100D));
                    // Derived amount: this duty's income minus cash consumption minus other money,
                    // e.g. 10000 - 3000 - 500 = 6500 cents, shown as 65.00.
                    tvShift7.setText(FormatUtil.format2Decimals((shiftDetails.getThisDutyIncomeAmount() - shiftDetails.getCashConsumption() - shiftDetails.getOtherMoney()) / 100D));
                    tvShift8.setText(FormatUtil.format2Decimals((shiftDetails.getCashConsumption()) / 100D));
                    tvShift9.setText(FormatUtil.format2Decimals(shiftDetails.getOtherMoney() / 100D));
                    tvShift4.setText(FormatUtil.format2Decimals(shiftDetails.getShouldPay() / 100D));
                    tvShift6.setText(FormatUtil.format2Decimals(shiftDetails.getActualPay() / 100D));
                    tvShift10.setText(FormatUtil.format2Decimals(shiftDetails.getThisDutyRetainAmount() / 100D));
                }
            }

            CurrentWorkInfo.ClassifiedOfIncomeBean income = workInfo.getClassified_of_income();
            tvIncome1.setText(FormatUtil.format2Decimals(income.getInterimRecharge() / 100D));
            // Change, reductions and returns are deductions: a positive cents value gets a leading
            // minus, so 250 shows as -2.50, while zero or negative values get no prefix.
            tvIncome2.setText((income.getInterimChange() > 0 ? "-" : "") + FormatUtil.format2Decimals(income.getInterimChange() / 100D));
            tvIncome3.setText((income.getInterimReduceMoney() > 0 ? "-" : "") + FormatUtil.format2Decimals(income.getInterimReduceMoney() / 100D));
            tvIncome4.setText(FormatUtil.format2Decimals(income.getMemRecharge() / 100D));
            tvIncome5.setText((income.getMemReturnMon() > 0 ? "-" : "") + FormatUtil.format2Decimals(income.getMemReturnMon() / 100D));
            tvIncome6.setText((income.getMemReduceMoney() > 0 ? "-" : "") + FormatUtil.format2Decimals(income.getMemReduceMoney() / 100D));
            tvIncome10.setText(FormatUtil.format2Decimals(income.getOtherMoney() / 100D));
            tvIncome11.setText(FormatUtil.format2Decimals(income.getCommodityMoney() / 100D));
            tvIncome7.setText(FormatUtil.format2Decimals(income.getAccountPresent() / 100D));
            tvIncome8.setText(FormatUtil.format2Decimals(income.getPresent() / 100D));
            tvIncome9.setText(FormatUtil.format2Decimals(income.getSumMoney() / 100D));

            CurrentWorkInfo.CommoditySalesStatisticsBean goods = workInfo.getCommodity_sales_statistics();
            tvGoods2.setText(FormatUtil.format2Decimals(goods.getGeneral_card_sales() / 100D));
            tvGoods3.setText(FormatUtil.format2Decimals(goods.getGeneral_nocard_sales() / 100D));
            tvGoods4.setText(FormatUtil.format2Decimals(goods.getNow_card_sales() / 100D));
            tvGoods5.setText(FormatUtil.format2Decimals(goods.getNow_nocard_sales() / 100D));

            CurrentWorkInfo.OtherSalesStatisticsBean other = workInfo.getOther_sales_statistics();
            tvOther2.setText(FormatUtil.format2Decimals(other.getBalanceSales() / 100D));
            tvOther3.setText(FormatUtil.format2Decimals(other.getNonBalanceSales() / 100D));

            CurrentWorkInfo.ThirdStatisticalPaymentBean thirdStatisticalPayment = workInfo.getThird_statistical_payment();
            // Third-party payments are optional; their block is hidden when the part is absent.
            llThirdPay.setVisibility(thirdStatisticalPayment != null ? View.VISIBLE : View.GONE);
            if (thirdStatisticalPayment != null) {
                tv_third_pay2.setText(FormatUtil.format2Decimals(thirdStatisticalPayment.getWeChatPayMoney() / 100D));
                tv_third_pay3.setText(FormatUtil.format2Decimals(thirdStatisticalPayment.getAliPayMoney() / 100D));
            }

            tvRechargeType.setText(FormatUtil.format2Decimals(workInfo.getRecharge_statistical_payment() / 100D));

            CurrentWorkInfo.OnlineStatisticalBean online = workInfo.getOnline_statistical();
            tvUp2.setText(FormatUtil.format2Decimals(online.getInterimConsumption() / 100D));
            tvUp3.setText(FormatUtil.format2Decimals(online.getMemOnlineMoney() / 100D));
            // Online counts and hours are not in cents, so they are formatted without dividing by
            // 100.
            tvUp4.setText(FormatUtil.format2Decimals(online.getMemNumber()));
            tvUp5.setText(FormatUtil.format2Decimals(online.getInterimNumber()));
            tvUp6.setText(FormatUtil.format2Decimals(online.getSumTime_hour()));
            tvUp7.setText(FormatUtil.format2Decimals(online.getCreateNumber()));

            // Area rows are rebuilt on every bind, one inflated row per area with its amount in
            // cents divided by 100; the client title hides when the list is empty.
            if (llClient.getChildCount() > 0) {
                llClient.removeAllViews();
            }
            tvClientTitle.setVisibility(workInfo.getArea_statistical().size() > 0 ? View.VISIBLE : View.GONE);

            for (CurrentWorkInfo.AreaStatisticalBean areaStatisticalBean : workInfo.getArea_statistical()) {
                View inflate = View.inflate(this, R.layout.item_business_analysis_client, null);
                ((TextView) inflate.findViewById(R.id.tv_title)).setText(areaStatisticalBean.getAreaName());
                ((TextView) inflate.findViewById(R.id.tv_client)).setText(FormatUtil.format2Decimals(areaStatisticalBean.getAreaStatTotal() / 100D));
                llClient.addView(inflate);
            }
        } else {
            // Reset path used when loadData finds no chart points; area rows, the client title and
            // the visibility of the shift views keep their previous state.
            tvName.setText("--");
            tvNum.setText("--");
            tvShift0.setText("--");
            tvShift1.setText("--");
            tvShift2.setText("--");
            tvShift7.setText("--");
            tvShift8.setText("--");
            tvShift9.setText("--");
            tvShift4.setText("--");
            tvShift6.setText("--");
            tvShift10.setText("--");
            tvIncome1.setText("--");
            tvIncome2.setText("--");
            tvIncome3.setText("--");
            tvIncome4.setText("--");
            tvIncome5.setText("--");
            tvIncome6.setText("--");
            tvIncome10.setText("--");
            tvIncome11.setText("--");
            tvIncome7.setText("--");
            tvIncome8.setText("--");
            tvIncome9.setText("--");
            tvGoods2.setText("--");
            tvGoods3.setText("--");
            tvGoods4.setText("--");
            tvGoods5.setText("--");
            tvOther2.setText("--");
            tvOther3.setText("--");

            llThirdPay.setVisibility(View.GONE);
            tvRechargeType.setText("--");
            tvUp2.setText("--");
            tvUp3.setText("--");
            tvUp4.setText("--");
            tvUp5.setText("--");
            tvUp6.setText("--");
            tvUp7.setText("--");
        }
    }
}
