/*
 * Shows business analysis results for the current net. Results can be queried either by a calendar
 * date range or by one duty shift taken from recent scheduling history. initData starts with the
 * current month, sets up the result list and loads the shift list in the background. Every range
 * or shift change ends in loadAnalysisData, which turns the selection into millisecond bounds and
 * fills the adapter or shows the empty view. The previous and next buttons step by days, by month
 * or by shift index, depending on queryMode and rangeType. The calendar dialog switches between
 * the two modes, and the right title button opens a dialog of metric descriptions.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.torvavio.wisdomnf.mem.model.BusinessTargetExplainInfo;
import com.torvavio.wisdomnf.mem.model.StoreClassInfo;
import com.torvavio.wisdomnf.mem.ui.adapter.BusinessDataAnalysisAdapter;
import com.torvavio.wisdomnf.mem.ui.adapter.BusinessTargetExplainAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.DateUtil;
import com.torvavio.wisdomnf.mem.util.DialogUtils;
import com.torvavio.wisdomnf.mem.util.Function;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;
import com.torvavio.wisdomnf.mem.util.StatusBarUtils2;
import com.torvavio.wisdomnf.mem.util.TimeUtil;
import com.torvavio.wisdomnf.mem.widget.dialog.CommonDialog;
import com.torvavio.wisdomnf.mem.widget.dialog.MultiFunctionCalendarDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

public class OnlineDataAnalysisActivity extends BaseActivity {

    @BindView(R.id.tvDateRange)
    TextView tvDateRange;
    @BindView(R.id.rcyBusinessData)
    RecyclerView rcyBusinessData;
    @BindView(R.id.lltEmpty)
    LinearLayout lltEmpty;
    @BindView(R.id.tvDayPre)
    TextView tvDayPre;
    @BindView(R.id.tvDayNext)
    TextView tvDayNext;


    /**
     * Range bounds as "yyyy/MM/dd" strings, the pattern every parse in this class uses. They are
     * only read when queryMode is 0.
     */
    private String startDate;
    private String endDate;
    /**
     * Replaced as a whole by each successful response, and starts as an empty list before the
     * first load.
     */
    private List<List<BusinessDataAnalysisInfo>> dataGroups;
    private BusinessDataAnalysisAdapter dataAdapter;
    private MultiFunctionCalendarDialog dateRangeDialog;
    /**
     * Set by the dialog. A value of 0 makes previous and next move by dayStep days, and any other
     * value moves by calendar month. It starts at 1, so the opening current-month range steps by
     * month.
     */
    private int rangeType = 1;

    /**
     * Length of the picked span in days, as reported by the dialog. It stays 0 until the user
     * picks a date range.
     */
    private int dayStep;

    private int queryMode; // 0-按日期范围查询   1-按班次查询

    private List<StoreClassInfo> dutyClasses;
    /**
     * Millisecond bounds sent with each request. In date mode they come from startDate and
     * endDate, and in shift mode they are copied from the chosen shift before loadAnalysisData
     * runs.
     */
    private long startTime;
    private Long endTime;
    /**
     * Raised by one for every request. Each callback keeps its own value and compares it with this
     * one to drop responses that a newer request has replaced.
     */
    private int loadSeq;
    private BusinessTargetExplainAdapter explainAdapter;
    /**
     * Position of the chosen shift in dutyClasses. After the shift list loads it points at the
     * last stored entry.
     */
    private int dutyIndex;


    @Override
    protected void onResume() {
        super.onResume();
    }



    /**
     * The request uses the stored bounds plus an optional shift number. In date mode the bounds
     * run from midnight of startDate to 23:59:59 of endDate, so the whole last day is included.
     */
    private void loadAnalysisData() {
        if(dataGroups == null) {
            dataGroups = new ArrayList<>();
        }
        String dutyNo = null;
        // If a date string is empty, the matching bound keeps its previous value rather than being
        // cleared.
        if(queryMode == 0) {
            if(!TextUtils.isEmpty(startDate)) {
                startTime = DateUtil.parseDateString(startDate, "yyyy/MM/dd").getTime();
            }
            if(!TextUtils.isEmpty(endDate)) {
                String end = endDate + " 23:59:59";
                endTime = DateUtil.parseDateString(end, "yyyy/MM/dd HH:mm:ss").getTime();
            }
        } else {
            // Shift mode does not recompute startTime or endTime here, because every caller sets
            // them from the shift first. Only the shift number is read, at dutyIndex.
            if(dutyClasses!=null&&dutyClasses.size()>0) {
                StoreClassInfo info  = dutyClasses.get(dutyIndex);
                if(info!=null) {
                    dutyNo = info.getDutyNo();
                }
            }
        }

        // Tapping next twice sends requests 1 and 2. The callback for request 1 then finds loadSeq
        // equal to 2 and returns, whether it arrives first or last.
        final int seq = ++loadSeq;
        StoreReportApi.getBusinessAnalysisSum(this, PrefsUtil.getString2("netId", ""),
                startTime, endTime,
                dutyNo, new Function<BaseResponse>() {
                    @Override
                    public void apply(BaseResponse response) {
                        if (seq != loadSeq)
                            return;
                        if(response != null && response.getData() != null) {
                            // The data object is turned into a string and parsed again as a list
                            // of lists, one inner list per group.
                            dataGroups = new Gson().fromJson(response.getData().toString(),
                                    new TypeToken<List<List<BusinessDataAnalysisInfo>>>() {}.getType());
                            // A null or empty result shows the empty view. The adapter keeps its
                            // previous groups but is hidden.
                            if(dataGroups != null && dataGroups.size() != 0) {
                                lltEmpty.setVisibility(View.GONE);
                                rcyBusinessData.setVisibility(View.VISIBLE);
                                dataAdapter.setDataGroups(dataGroups);
                                dataAdapter.notifyDataSetChanged();

                            } else {
                                lltEmpty.setVisibility(View.VISIBLE);
                                rcyBusinessData.setVisibility(View.GONE);
                            }
                        } else {
                            lltEmpty.setVisibility(View.VISIBLE);
                            rcyBusinessData.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void loadTargetExplain() {
        // Requests the descriptions with type 1 on every click. The dialog opens only when data is
        // present, and nothing is shown on failure.
        StoreReportApi.getStatisticsDesc(this, 1, new Function<BaseResponse>() {
            @Override
            public void apply(BaseResponse response) {
                if(response != null && response.getData() != null) {
                    List<BusinessTargetExplainInfo> infoList = parseExplainList(response.getData().toString());
                    showTargetExplain(infoList);
                }
            }
        });
    }

    /**
     * Loads shifts from the date DateUtil.minus30DaysDate derives from today up to the end of
     * today. A null bound is sent when a date cannot be derived.
     */
    private void loadDutyClasses() {
        if(dutyClasses == null) {
            dutyClasses = new ArrayList<>();
        }

        // Uses "yyyy-MM-dd" here, unlike the "yyyy/MM/dd" pattern used for the displayed range.
        String today = DateUtil.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd");
        Date s2 = DateUtil.minus30DaysDate(today, "yyyy-MM-dd");
        Date e1 = DateUtil.parseDateString(today + " 23:59:59", "yyyy-MM-dd HH:mm:ss");

        StoreApi.getHistoryScheduling(this, PrefsUtil.getString2("netId", ""), s2 == null?null:s2.getTime(),
                e1 == null?null:e1.getTime(),
                new Function<BaseResponse>() {
                    @Override
                    public void apply(BaseResponse response) {
                        if(response!=null&&response.getData()!=null) {
                            List<StoreClassInfo> classInfoList = new Gson().fromJson(response.getData().toString(),
                                    new TypeToken<List<StoreClassInfo>>(){}.getType());
                            if(classInfoList != null&&classInfoList.size()>0) {
                                // Replaces any earlier shift list instead of appending to it.
                                dutyClasses.clear();
                                // Drops the final entry of the response, so both the stored list
                                // and dutyIndex rest on the entries that remain.
                                classInfoList.remove(classInfoList.size() - 1);
                                dutyClasses.addAll(classInfoList);
                                dutyIndex = classInfoList.size()-1;
                                // The first load runs with queryMode 0, so it only fills the list
                                // for the dialog's shift tab. A reload only happens when shift
                                // mode is already active.
                                if(queryMode == 1) {
                                    StoreClassInfo info = dutyClasses.get(classInfoList.size() - 1);
                                    tvDateRange.setText(info.getDutyNo());
                                    startTime = info.getStartTime();
                                    endTime = info.getEndTime();
                                    loadAnalysisData();
                                }
                            }

                        }

                    }
                });
    }

    /**
     * Builds a new dialog on each tap, seeded with the current range, mode, rangeType, shift index
     * and list. The shift tab is offered only once at least one shift has been loaded.
     */
    private void showDatePicker() {

        boolean needShowClassTab = dutyClasses != null&&dutyClasses.size()>0;
        dateRangeDialog = new MultiFunctionCalendarDialog(activity, 90,  startDate, endDate, rangeType, queryMode,
                needShowClassTab, dutyIndex, dutyClasses);
        dateRangeDialog.setOnSelectListener(new MultiFunctionCalendarDialog.OnCalendarSelectListener() {
            @Override
            public void onDateSelected(String start, String end, int selectedMode, int rangeSize) {
                // A date pick switches to date mode and stores the step settings. It then goes
                // through setDateRange, which updates the label and reloads.
                queryMode =0;
                rangeType = selectedMode;
                dayStep = rangeSize;
                setDateRange(start, end);
            }

            @Override
            public void onClassSelected(int selectedIndex) {
                // A shift pick switches to shift mode, shows the shift number and copies its
                // bounds before reloading.
                queryMode =1;
                dutyIndex = selectedIndex;
                tvDateRange.setText(dutyClasses.get(selectedIndex).getDutyNo());
                startTime = dutyClasses.get(selectedIndex).getStartTime();
                endTime = dutyClasses.get(selectedIndex).getEndTime();
                loadAnalysisData();
            }
        });

        dateRangeDialog.showDefault();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_data_analysis;
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.split)
    View split;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @Override
    protected void initToolbar() {
        setSupportActionBar(toolbar);
        StatusBarUtils2.setStatusBarAlpha(this, 0.0F);
        StatusBarUtils2.fitToolbar(this, toolbar);
        StatusBarUtils2.setLightMode(this, false);
    }

    @Override
    protected void initData(Bundle bundle) {
        setTitle(R.string.online_data_analysis);

        setRightTitle(R.string.business_target_explain);
        setRightTitleColor(R.color.white);
        setRightTitleSize(14.0F);

        String[] dateRange = DateUtil.currentMonthRange();
        startDate = dateRange[0];
        endDate = dateRange[1];

        setDateRange(startDate, endDate);
        toolbar.setBackgroundColor(getResources().getColor(R.color.font_color_1F2233));
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        ivBack.setImageResource(R.mipmap.ic_back_white);
        split.setVisibility(View.GONE);

        dataAdapter = new BusinessDataAnalysisAdapter(this);
        rcyBusinessData.setLayoutManager(new LinearLayoutManager(this));
        rcyBusinessData.setAdapter(dataAdapter);

        // Runs in the background so the date dialog can offer shifts once they arrive.
        loadDutyClasses();

        tvDateRange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });

        tvDayPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(queryMode == 0) {
                    // Day stepping makes the new end the day before the old start, and the new
                    // start dayStep days before the old start. With dayStep 7, days 8 to 14 become
                    // days 1 to 7.
                    if(rangeType == 0) {
                        long s = TimeUtil.parseDate(startDate, "yyyy/MM/dd").getTime();
                        long e = s;
                        s = DateUtil.subtractDays(s, dayStep);

                        e = DateUtil.subtractDays(e, 1);

                        String sDate = DateUtil.formatWithToday(s, "yyyy/MM/dd", false);
                        String eDate = DateUtil.formatWithToday(e, "yyyy/MM/dd", false);
                        setDateRange(sDate, eDate);
                    } else {
                        // Month stepping formats the month before startDate as a year-month
                        // string, parses it back with "yyyy年M月", and lets monthRange supply that
                        // month's first and last days.
                        long sl = TimeUtil.parseDate(startDate, "yyyy/MM/dd").getTime();
                        String sp = DateUtil.formatLastMonth(sl);
                        Date date = TimeUtil.parseDate(sp, "yyyy年M月");

                        String[] dateRange = DateUtil.monthRange(date);
                        setDateRange(dateRange[0], dateRange[1]);
                    }

                } else {
                    // Moves to the earlier shift only when one exists. At index 0 the tap does
                    // nothing.
                    if(dutyIndex-1>=0) {
                        dutyIndex--;
                        tvDateRange.setText(dutyClasses.get(dutyIndex).getDutyNo());
                        startTime = dutyClasses.get(dutyIndex).getStartTime();
                        endTime = dutyClasses.get(dutyIndex).getEndTime();
                        loadAnalysisData();
                    }
                }
            }
        });

        tvDayNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(queryMode == 0) {
                    // Day stepping forward makes the new start the day after the old end, and the
                    // new end dayStep days after the old end. With dayStep 7, days 1 to 7 become
                    // days 8 to 14.
                    if(rangeType == 0) {

                        long s = TimeUtil.parseDate(endDate, "yyyy/MM/dd").getTime();

                        long e = s;
                        s = DateUtil.addDays(s, 1);

                        e = DateUtil.addDays(e, dayStep);

                        String sDate = DateUtil.formatWithToday(s, "yyyy/MM/dd", false);
                        String eDate = DateUtil.formatWithToday(e, "yyyy/MM/dd", false);
                        setDateRange(sDate, eDate);
                    } else {

                        // Also starts from startDate and not endDate, and asks for the following
                        // month.
                        long sl = TimeUtil.parseDate(startDate, "yyyy/MM/dd").getTime();
                        String sp = DateUtil.formatNextMonth(sl);
                        Date date = TimeUtil.parseDate(sp, "yyyy年M月");

                        String[] dateRange = DateUtil.monthRange(date);
                        setDateRange(dateRange[0], dateRange[1]);
                    }

                } else {
                    // Moves to the later shift only while the index stays within the list. At the
                    // last shift the tap does nothing.
                    if(dutyIndex+1<=dutyClasses.size()-1) {
                        dutyIndex = dutyIndex+1;
                        tvDateRange.setText(dutyClasses.get(dutyIndex).getDutyNo());
                        startTime = dutyClasses.get(dutyIndex).getStartTime();
                        endTime = dutyClasses.get(dutyIndex).getEndTime();
                        loadAnalysisData();
                    }
                }
            }
        });


        setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadTargetExplain();


            }
        });
    }

    /**
     * Creates a new adapter and dialog on each call. The close icon dismisses that dialog only.
     */
    private void showTargetExplain(List<BusinessTargetExplainInfo> infoList) {

        explainAdapter = new BusinessTargetExplainAdapter(this);

        CommonDialog dialog = new CommonDialog(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_target_explain, null);
        RecyclerView rcyTargetExplain = inflate.findViewById(R.id.rcyTargetExplain);

        ImageView imvClose = inflate.findViewById(R.id.imvClose);
        imvClose.setOnClickListener(v->{
            dialog.dismiss();
        });

        explainAdapter.setItems(infoList);
        rcyTargetExplain.setAdapter(explainAdapter);
        rcyTargetExplain.setLayoutManager(new LinearLayoutManager(this));

        dialog.setCustomView(inflate);
        dialog.init();
        dialog.hideOkButton();

        // Limits are taken as six tenths of the screen size at index 1 and eight tenths at index
        // 0. Multiplying before dividing keeps integer precision: 2400 * 6 / 10 gives 1440.
        DialogUtils.fitDialogToContent(inflate, dialog,
                ScreenUtils.getScreenSize(activity)[1] * 6 / 10, ScreenUtils.getScreenSize(activity)[0] * 8 / 10);
        dialog.show();
    }

    /**
     * Every date-mode change passes through here, so the label and the request always use the same
     * strings. It does not set queryMode, which each caller handles itself.
     */
    private void setDateRange(String sDate, String eDate) {
        startDate = sDate;
        endDate = eDate;
        tvDateRange.setText(startDate + "-" + endDate);
        loadAnalysisData();
    }

    /**
     * Flattens grouped descriptions into one list for the adapter. Groups [[a, b], [c]] become
     * [title, a, b, title, c].
     */
    private List<BusinessTargetExplainInfo> parseExplainList(String data) {
        List<BusinessTargetExplainInfo> infoList = new ArrayList<>();
        Gson gson = new Gson();

        List<List<BusinessTargetExplainInfo>> groupList = gson.fromJson(data,
                new TypeToken<List<List<BusinessTargetExplainInfo>>>(){}.getType());

        // Each group is preceded by a title row built from its first item
        for(List<BusinessTargetExplainInfo> group : groupList) {
            BusinessTargetExplainInfo title = new BusinessTargetExplainInfo();
            // The two setTitle overloads do different jobs: the boolean marks the row as a header,
            // and the string copies the group's title text.
            title.setTitle(true);
            title.setTitle(group.get(0).getTitle());
            infoList.add(title);

            infoList.addAll(group);
        }


        return infoList;
    }

}
