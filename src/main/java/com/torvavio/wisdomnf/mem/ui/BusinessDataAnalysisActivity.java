/*
 * Shows grouped business figures for one period, which is either a date range or a single shift.
 * queryMode picks which. In date mode, startDate and endDate are turned into millisecond bounds.
 * In shift mode, startTime and endTime are copied from an entry in dutyClasses. loadBusinessData
 * sends those bounds to the report API and fills the adapter or shows the empty view. The calendar
 * dialog, the previous and next buttons and the shift-list load all change that shared state and
 * then call loadBusinessData. A sequence counter drops responses that arrive after a newer request
 * has started.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.StoreReportApi;
import com.torvavio.wisdomnf.mem.api2.StoreApi;
import com.torvavio.wisdomnf.mem.model.BaseResponse;
import com.torvavio.wisdomnf.mem.model.BusinessDataAnalysisInfo;
import com.torvavio.wisdomnf.mem.model.StoreClassInfo;
import com.torvavio.wisdomnf.mem.ui.adapter.BusinessDataAnalysisAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.DateUtil;
import com.torvavio.wisdomnf.mem.util.Function;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;
import com.torvavio.wisdomnf.mem.util.StatusBarUtils2;
import com.torvavio.wisdomnf.mem.util.TimeUtil;
import com.torvavio.wisdomnf.mem.widget.dialog.MultiFunctionCalendarDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 营频统计
 */
public class BusinessDataAnalysisActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvDateRange)
    TextView tvDateRange;
    @BindView(R.id.lltEmpty)
    LinearLayout lltEmpty;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcyBusinessData)
    RecyclerView rcyBusinessData;
    @BindView(R.id.tvDayPre)
    TextView tvDayPre;
    @BindView(R.id.tvDayNext)
    TextView tvDayNext;
    @BindView(R.id.split)
    View split;

    /**
     * Outer list holds the groups and each inner list holds the rows of one group, as the adapter
     * expects.
     */
    private List<List<BusinessDataAnalysisInfo>> dataList;
    private List<StoreClassInfo> dutyClasses;
    private int queryMode;//查询方式 0按日期 1按班次
    private String startDate;
    private String endDate;
    /**
     * Defaults to 1, so the screen first shifts by whole months.
     */
    private int dateType = 1;//0按天偏移 其它按月偏移
    /**
     * Length of the current date range in days, taken from the dialog and used to move the range
     * in day mode.
     */
    private int dayOffset;
    /**
     * Position in dutyClasses of the shift shown in shift mode.
     */
    private int dutyIndex;
    private MultiFunctionCalendarDialog dateFilterDialog;
    /**
     * Bounds sent to the API. In date mode they come from startDate and endDate; in shift mode
     * they are copied from the chosen shift.
     */
    private long startTime;
    private Long endTime;
    private BusinessDataAnalysisAdapter adapter;
    /**
     * Raised on every request so that an older response can tell it is out of date.
     */
    private int loadSeq;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_data_analysis;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //加载统计数据
    private void loadBusinessData() {
        if (dataList == null)
            dataList = new ArrayList<>();
        // In shift mode this step is skipped, because startTime and endTime were already set by
        // whoever picked the shift.
        if (queryMode == 0) {
            if (!TextUtils.isEmpty(startDate))
                startTime = DateUtil.parseDateString(startDate, "yyyy/MM/dd").getTime();
            // Padding the end date to 23:59:59 makes the last day count in full rather than
            // stopping at its midnight.
            if (!TextUtils.isEmpty(endDate))
                endTime = DateUtil.parseDateString(endDate + " 23:59:59", "yyyy/MM/dd HH:mm:ss").getTime();
        }
        //queryModel 参数 1按照日期查询 2班次查询
        final int seq = ++loadSeq;
        StoreReportApi.getBusinessData(this, PrefsUtil.getString2("netId", ""), startTime, endTime, queryMode == 0 ? 1 : 2, new Function<BaseResponse>() {
            @Override
            public void apply(BaseResponse response) {


                // Example: two quick taps start requests 3 and 4. If response 3 arrives after
                // request 4 began, seq is 3 and loadSeq is 4, so it is ignored.
                if (seq != loadSeq)
                    return;
                // A missing response or missing data shows the empty view and leaves the adapter's
                // previous data untouched.
                if (response == null || response.getData() == null) {
                    lltEmpty.setVisibility(View.VISIBLE);
                    rcyBusinessData.setVisibility(View.GONE);
                    return;
                }
                // The response data is parsed from its string form into the nested list of groups.
                dataList = new Gson().fromJson(response.getData().toString(), new TypeToken<List<List<BusinessDataAnalysisInfo>>>() {
                }.getType());

                // An empty or unparseable result also falls back to the empty view.
                if (dataList == null || dataList.size() == 0) {
                    lltEmpty.setVisibility(View.VISIBLE);
                    rcyBusinessData.setVisibility(View.GONE);
                } else {
                    lltEmpty.setVisibility(View.GONE);
                    rcyBusinessData.setVisibility(View.VISIBLE);
                    adapter.setDataGroups(dataList);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    //加载班次列表数据
    private void loadDutyClasses() {
        if (dutyClasses == null)
            dutyClasses = new ArrayList<>();
        // The window starts at whatever minus30DaysDate returns for today's date and ends at
        // today's 23:59:59. If either parse yields null, null is passed instead.
        String nowDate = DateUtil.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd");
        Date oldDate = DateUtil.minus30DaysDate(nowDate, "yyyy-MM-dd");
        Date nowTime = DateUtil.parseDateString(nowDate + " 23:59:59", "yyyy-MM-dd HH:mm:ss");
        StoreApi.getHistoryScheduling(this, PrefsUtil.getString2("netId", ""), oldDate != null ? oldDate.getTime() : null, nowTime != null ? nowTime.getTime() : null, new Function<BaseResponse>() {
            @Override
            public void apply(BaseResponse response) {
                // On a failed or empty response the current shift list is kept as it is.
                if (response == null || response.getData() == null)
                    return;
                List<StoreClassInfo> temp = new Gson().fromJson(response.getData().toString(), new TypeToken<List<StoreClassInfo>>() {
                }.getType());
                if (temp != null && temp.size() > 0) {
                    dutyClasses.clear();
                    // The final entry of the fetched list is dropped before the list is stored.
                    temp.remove(temp.size() - 1);
                    dutyClasses.addAll(temp);
                    // Selection starts at the last entry that was kept.
                    dutyIndex = temp.size() - 1;
                    // If shift mode is already active, the screen moves to that entry and reloads;
                    // in date mode only the list is updated.
                    if (queryMode == 1) {
                        StoreClassInfo schi = dutyClasses.get(temp.size() - 1);
                        tvDateRange.setText(schi.getDutyNo());
                        startTime = schi.getStartTime();
                        endTime = schi.getEndTime();
                        loadBusinessData();
                    }
                }
            }
        });
    }

    //显示日期筛选框
    private void showDateFilterDialog() {
        // Tells the dialog whether any shifts exist to choose from.
        boolean hasClass = dutyClasses != null && dutyClasses.size() > 0;
        // A new dialog is built on each tap and is given the current dates, modes and shift index.
        dateFilterDialog = new MultiFunctionCalendarDialog(activity, 3 * 30, startDate, endDate, dateType, queryMode, hasClass, dutyIndex, dutyClasses);
        dateFilterDialog.setOnSelectListener(new MultiFunctionCalendarDialog.OnCalendarSelectListener() {
            @Override
            public void onDateSelected(String start, String end, int selectedMode, int rangeSize) {
                // Picking dates switches to date mode. The size of the chosen range is kept for
                // the previous and next buttons, and setDateRange reloads the data.
                queryMode = 0;
                dateType = selectedMode;
                dayOffset = rangeSize;
                setDateRange(start, end);
            }

            @Override
            public void onClassSelected(int selectedIndex) {
                // Picking a shift switches to shift mode and copies that shift's bounds before
                // reloading.
                queryMode = 1;
                dutyIndex = selectedIndex;
                tvDateRange.setText(dutyClasses.get(selectedIndex).getDutyNo());
                startTime = dutyClasses.get(selectedIndex).getStartTime();
                endTime = dutyClasses.get(selectedIndex).getEndTime();
                loadBusinessData();
            }
        });
        dateFilterDialog.showDefault();
    }

    @Override
    protected void initToolbar() {
        setSupportActionBar(toolbar);
        StatusBarUtils2.setStatusBarAlpha(this, 0.0F);
        StatusBarUtils2.fitToolbar(this, toolbar);
        StatusBarUtils2.setLightMode(this, false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.business_data);
        String[] currentMonth = DateUtil.currentMonthRange();
        startDate = currentMonth[0];
        endDate = currentMonth[1];
        setDateRange(startDate, endDate);

        toolbar.setBackgroundColor(getResources().getColor(R.color.font_color_1F2233));
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        ivBack.setImageResource(R.mipmap.ic_back_white);
        split.setVisibility(View.GONE);

        adapter = new BusinessDataAnalysisAdapter(this);
        rcyBusinessData.setLayoutManager(new LinearLayoutManager(this));
        rcyBusinessData.setAdapter(adapter);

        // The shift list loads in the background. While queryMode is 0 it only fills the list for
        // the dialog.
        loadDutyClasses();
        tvDateRange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateFilterDialog();
            }
        });
        //点击前一天
        tvDayPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (queryMode == 0) {
                    //按照日期查询 偏移时间
                    if (dateType == 0) {
                        long startTime = TimeUtil.parseDate(startDate, "yyyy/MM/dd").getTime();
                        String lastAsMinusDays = DateUtil.formatWithToday(DateUtil.subtractDays(startTime, dayOffset), "yyyy/MM/dd", false);
                        String startAsMinusOne = DateUtil.formatWithToday(DateUtil.subtractDays(startTime, 1), "yyyy/MM/dd", false);
                        setDateRange(lastAsMinusDays, startAsMinusOne);
                    } else {
                        // Month mode formats the previous month as a "yyyy年M月" caption, parses it
                        // back, and takes that month's first and last day.
                        long startTime = TimeUtil.parseDate(startDate, "yyyy/MM/dd").getTime();
                        String caption = DateUtil.formatLastMonth(startTime);
                        String[] monthly = DateUtil.monthRange(TimeUtil.parseDate(caption, "yyyy年M月"));
                        setDateRange(monthly[0], monthly[1]);

                    }
                } else {
                    //按照班次查询
                    if (dutyIndex - 1 < 0)
                        return;
                    StoreClassInfo schi = dutyClasses.get(dutyIndex - 1);
                    dutyIndex--;
                    tvDateRange.setText(schi.getDutyNo());
                    startTime = dutyClasses.get(dutyIndex).getStartTime();
                    endTime = dutyClasses.get(dutyIndex).getEndTime();
                    loadBusinessData();
                }
            }
        });
        //点击下一天
        tvDayNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (queryMode == 0) {
                    // Day mode moves one block later. With dayOffset 7 and end E, the new range
                    // runs from E+1 to E+7.
                    if (dateType == 0) {
                        long endTime = TimeUtil.parseDate(endDate, "yyyy/MM/dd").getTime();
                        String endOffsetOne = DateUtil.formatWithToday(DateUtil.addDays(endTime, 1), "yyyy/MM/dd", false);
                        String endOffsetMinus = DateUtil.formatWithToday(DateUtil.addDays(endTime, dayOffset), "yyyy/MM/dd", false);
                        setDateRange(endOffsetOne, endOffsetMinus);
                    } else {
                        // The next month is worked out from startDate, which is the first day of
                        // the current month range.
                        long startTime = TimeUtil.parseDate(startDate, "yyyy/MM/dd").getTime();
                        String caption = DateUtil.formatNextMonth(startTime);
                        String[] monthly = DateUtil.monthRange(TimeUtil.parseDate(caption, "yyyy年M月"));
                        setDateRange(monthly[0], monthly[1]);
                    }
                } else {
                    // Only moves if a later shift exists; on the last one the tap does nothing.
                    if (dutyIndex + 1 <= dutyClasses.size() - 1) {
                        StoreClassInfo schi = dutyClasses.get(dutyIndex + 1);
                        dutyIndex++;
                        tvDateRange.setText(schi.getDutyNo());
                        startTime = dutyClasses.get(dutyIndex).getStartTime();
                        endTime = dutyClasses.get(dutyIndex).getEndTime();
                        loadBusinessData();
                    }
                }
            }
        });
    }

    /**
     * Stores the new dates, shows them as "start-end" and reloads. It does not change queryMode.
     */
    private void setDateRange(String start, String end) {
        startDate = start;
        endDate = end;
        tvDateRange.setText(startDate + "-" + endDate);
        loadBusinessData();
    }
}
