/*
 * Lets the user pick a date range and shows two charts for it: a line chart of created against
 * lost members, and a pie chart of two check counts. The range lives in the tags of the two date
 * TextViews as Date objects. The start tag is the start of a day and the end tag is 23:59:59, and
 * loadData reads both tags, so they must be set before it runs. initData sets both to today and
 * loads once, and each date picked reloads. Data comes from two StatisticsApi calls for the stored
 * netId, parsed with fastjson.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.alibaba.fastjson.JSON;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api2.StatisticsApi;
import com.torvavio.wisdomnf.mem.model.ConsumeModel;
import com.torvavio.wisdomnf.mem.model.DailyIncomeInfo;
import com.torvavio.wisdomnf.mem.model.MemberLossInfo;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.ToastUtils;
import com.torvavio.wisdomnf.mem.util.CommonUtils;
import com.torvavio.wisdomnf.mem.util.ConsumeChartBuilder;
import com.torvavio.wisdomnf.mem.util.ConsumeChartUtil;
import com.torvavio.wisdomnf.mem.util.PieChartUtil;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MemberAnalysisActivity_Disuse extends BaseActivity {

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.lineChart)
    LineChart lineChart;

    @BindView(R.id.pc)
    PieChart pieChart;

    /**
     * valueList holds created counts and lossList lost counts, paired by index with the same date;
     * both are reused across loads and cleared inside the loss callback.
     */
    private List<ConsumeModel> valueList = new ArrayList<>();
    private List<ConsumeModel> lossList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_analysis_disuse;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        setTitle(R.string.item_member_analysis);

        Date now = new Date();
        String dateStr = CommonUtils.formatDate(now, "yyyy-MM-dd");

        // The initial range is a single day, from the start of today to today at 23:59:59.
        Date startDate = CommonUtils.getStartOfDay(now);
        String startDateStr = CommonUtils.formatDate(startDate, "yyyy-MM-dd");
        tvStartTime.setText(startDateStr);
        tvStartTime.setTag(startDate);

        tvEndTime.setText(dateStr);
        // The end tag is parsed from the date text plus 23:59:59, so the range covers the whole
        // end day.
        tvEndTime.setTag(CommonUtils.parseDateTime(dateStr + " 23:59:59"));


        loadData();
    }

    private void loadData() {

        String netId = PrefsUtil.getString2("netId", "");
        Date startDate = (Date) tvStartTime.getTag();
        Date endDate = (Date) tvEndTime.getTag();
        // A span of more than 90 days stops the load with a toast, and neither request is sent.
        long days = CommonUtils.daysBetweenDates(endDate, startDate);

        if (days > 90) {
            ToastUtils.showToastResId(R.string.member_6);
            return;
        }
        // Equal dates pass, but a start later than the end stops the load; for example, a start
        // picked one day after the end shows member_7.
        if (!(startDate.before(endDate) || startDate.equals(endDate))) {
            ToastUtils.showToastResId(R.string.member_7);
            return;
        }

        // Both requests get the same millisecond bounds taken from the tags.
        long startTime = startDate.getTime();
        long endTime = endDate.getTime();

        StatisticsApi.getMemberLoss(this, netId, startTime, endTime, response -> {
            if (response == null || response.getData() == null)
                return;

            // The lists are cleared only once a non-null response arrives, so a failed call leaves
            // the previous values in place.
            valueList.clear();
            lossList.clear();

            List<MemberLossInfo> memberLossList = JSON.parseArray(response.getData().toString(), MemberLossInfo.class);
            // A null or empty result leaves the chart as drawn before, even though the lists have
            // just been emptied.
            if (memberLossList != null && !memberLossList.isEmpty()) {
                for (MemberLossInfo item : memberLossList) {
                    ConsumeModel consumeModel1 = new ConsumeModel();
                    consumeModel1.setDate(item.getStartTime());
                    consumeModel1.setValue(item.getCreateNum());
                    valueList.add(consumeModel1);

                    ConsumeModel consumeModel2 = new ConsumeModel();
                    consumeModel2.setDate(item.getStartTime());
                    consumeModel2.setValue(item.getLossNum());
                    lossList.add(consumeModel2);
                }

                // A single entry is drawn by ConsumeChartBuilder; two or more go to
                // ConsumeChartUtil.
                if (valueList.size() == 1) {
                    ConsumeChartBuilder.setupConsumeChart(this, lineChart, valueList, lossList);
                } else {
                    ConsumeChartUtil.drawConsumeChart(this, lineChart, valueList, lossList);
                }

            }

        });


        StatisticsApi.getUserNumber(this, netId, startTime, endTime, response -> {
            if (response == null || response.getData() == null)
                return;
            DailyIncomeInfo dailyIncomeInfo = JSON.parseObject(response.getData().toString(), DailyIncomeInfo.class);

            // The pie gets the inter check count first and the member check count second.
            PieChartUtil.setupPieChart(this, pieChart, dailyIncomeInfo.getInterCheckNum(), dailyIncomeInfo.getMemCheckNum());
        });

    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time})
    public void onClick(View view) {
        // Each id opens the picker for its own TextView, which then decides how that field's tag
        // is set.
        switch (view.getId()) {
            case R.id.tv_start_time:
                showDatePicker(tvStartTime);
                break;
            case R.id.tv_end_time:
                showDatePicker(tvEndTime);
                break;
        }
    }

    private void showDatePicker(TextView tvTime) {

        // Now is both the initial selection and the latest selectable day; startDate holds the
        // earliest selectable day.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2010, Calendar.JANUARY, 1);

        // Picking a date sets the tapped field's text and its tag, with the tag at the start of
        // that day for the start field and at 23:59:59 for the end field. It then reloads both
        // charts at once.
        TimePickerBuilder pvTime = new TimePickerBuilder(this, (date, v) -> {
            String strDate = CommonUtils.formatDate(date, "yyyy-MM-dd");
            tvTime.setText(strDate);
            tvTime.setTag(tvTime == tvStartTime ? CommonUtils.getStartOfDay(date)
                    : CommonUtils.parseDateTime(strDate + " 23:59:59"));
            loadData();
        });
        pvTime.setCancelText(getString(R.string.cancel));
        pvTime.setSubmitText(getString(R.string.confirm));
        // Tapping outside closes the picker without changing the date or reloading.
        pvTime.setOutSideCancelable(true);
        pvTime.isCyclic(false);
        pvTime.isCenterLabel(true);
        // Only the year, month and day wheels are shown, with empty unit labels.
        pvTime.setType(new boolean[]{true, true, true, false, false, false});
        pvTime.setLabel("", "", "", "", "", "");
        pvTime.setDate(selectedDate);
        pvTime.setRangDate(startDate, selectedDate);
        pvTime.setTitleSize(15);
        pvTime.setContentTextSize(15);
        pvTime.build().show();

    }

}
