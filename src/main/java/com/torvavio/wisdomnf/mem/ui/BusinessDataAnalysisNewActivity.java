/*
 * Shows a store's business income figures, either for a date range or for one duty shift, and lets
 * the user step through ranges or shifts. At startup the current month becomes the range and is
 * loaded, and recent shifts are fetched in the background. The date dialog and the previous/next
 * buttons rewrite shared state and then call loadAnalysisData, which reads that state to build the
 * request. This state is queryMode, rangeType, dateStep, the date strings, startTime/endTime and
 * dutyIndex. A sequence counter lets only the latest request's response reach the list. The right
 * title button fetches indicator explanations and shows them, grouped under headers, in a dialog.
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

public class BusinessDataAnalysisNewActivity extends BaseActivity {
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
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.split)
    View split;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * 查询类型：0 按日期查询 1班次查询
     */
    private int queryMode;
    /**
     * 时间维度上的选择：0 天 1月
     */
    private int rangeType = 1;
    /**
     * Length in days of a day-mode range, taken from the dialog's rangeSize; the previous/next
     * buttons move the range by this many days. It stays 0 until a date is picked in the dialog,
     * which is also the only place rangeType can become 0.
     */
    private int dateStep;
    private MultiFunctionCalendarDialog datePickerDialog;
    private BusinessDataAnalysisAdapter analysisAdapter;
    private BusinessTargetExplainAdapter targetExplainAdapter;
    /**
     * Rows grouped as a list of lists, as parsed from the response; each successful load replaces
     * it wholesale.
     */
    private List<List<BusinessDataAnalysisInfo>> analysisList;
    private List<StoreClassInfo> dutyClasses;
    /**
     * Position of the shown shift in dutyClasses; after shifts load it points at the last kept
     * entry, and the buttons move it by one without wrapping.
     */
    private int dutyIndex;
    private String startDate;
    private String endDate;
    /**
     * Request window in milliseconds. In date mode loadAnalysisData derives it from
     * startDate/endDate; in shift mode, whoever changes dutyIndex copies it from the chosen
     * StoreClassInfo before loading.
     */
    private long startTime;
    private Long endTime;
    /**
     * Incremented by every analysis request; each callback compares it to the value it captured,
     * so an older response that arrives late cannot overwrite newer results.
     */
    private int loadSeq;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_data_analysis;
    }

    @Override
    protected void initToolbar() {
        setSupportActionBar(toolbar);
        StatusBarUtils2.setStatusBarAlpha(this, 0.0f);
        StatusBarUtils2.fitToolbar(this, toolbar);
        StatusBarUtils2.setLightMode(this, false);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.business_income);
        setRightTitle(R.string.business_target_explain);
        setRightTitleColor(R.color.white);
        setRightTitleSize(14.0f);
        // The previous/next handlers parse startDate and endDate with the yyyy/MM/dd pattern, so
        // the range strings placed here have to follow it.
        String[] dates = DateUtil.currentMonthRange();
        startDate = dates[0];
        endDate = dates[1];
        this.setDateRangeAndLoad(startDate, endDate);
        //初始化toolbar样式
        toolbar.setBackgroundColor(getResources().getColor(R.color.font_color_1F2233));
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        ivBack.setImageResource(R.mipmap.ic_back_white);
        split.setVisibility(View.GONE);
        analysisAdapter = new BusinessDataAnalysisAdapter(this);
        rcyBusinessData.setLayoutManager(new LinearLayoutManager(this));
        rcyBusinessData.setAdapter(analysisAdapter);
        // Shifts are fetched up front so the picker can offer them; while queryMode is still 0 the
        // callback only fills dutyClasses.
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
                // queryMode 0 steps the date range; otherwise the shift index moves.
                if (queryMode == 0) {
                    if (rangeType == 0) {
                        //按天查询
                        long startTimeInMillis = TimeUtil.parseDate(startDate, "yyyy/MM/dd").getTime();
                        startDate = DateUtil.formatWithToday(DateUtil.subtractDays(startTimeInMillis, dateStep), "yyyy/MM/dd", false);
                        endDate = DateUtil.formatWithToday(DateUtil.subtractDays(startTimeInMillis, 1), "yyyy/MM/dd", false);
                    } else {
                        //按月查询
                        long startTimeInMillis = TimeUtil.parseDate(startDate, "yyyy/MM/dd").getTime();
                        // Month mode: the previous month comes back as a yyyy年M月 string, which is
                        // parsed again so monthRange can produce that month's start and end
                        // strings.
                        String lastMonth = DateUtil.formatLastMonth(startTimeInMillis);
                        String[] dateRange = DateUtil.monthRange(TimeUtil.parseDate(lastMonth, "yyyy年M月"));
                        startDate = dateRange[0];
                        endDate = dateRange[1];
                    }
                    setDateRangeAndLoad(startDate, endDate);
                } else {
                    // Stops at the first shift instead of wrapping; the label and window come from
                    // the newly selected StoreClassInfo.
                    if (dutyIndex - 1 >= 0) {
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
                if (queryMode == 0) {
                    if (rangeType == 0) {
                        //按天查询
                        long endTimeInMillis = TimeUtil.parseDate(endDate, "yyyy/MM/dd").getTime();
                        startDate = DateUtil.formatWithToday(DateUtil.addDays(endTimeInMillis, 1), "yyyy/MM/dd", false);
                        endDate = DateUtil.formatWithToday(DateUtil.addDays(endTimeInMillis, dateStep), "yyyy/MM/dd", false);
                    } else {
                        //按月查询
                        long startTimeInMillis = TimeUtil.parseDate(startDate, "yyyy/MM/dd").getTime();
                        String nextMonth = DateUtil.formatNextMonth(startTimeInMillis);
                        String[] dateRange = DateUtil.monthRange(TimeUtil.parseDate(nextMonth, "yyyy年M月"));
                        startDate = dateRange[0];
                        endDate = dateRange[1];
                    }
                    setDateRangeAndLoad(startDate, endDate);
                } else {
                    // Stops at the last shift kept from the history load.
                    if (dutyIndex + 1 <= dutyClasses.size() - 1) {
                        dutyIndex++;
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
     * Builds the request from the shared state. In date mode startTime is the start of startDate
     * and endTime is 23:59:59 of endDate, so the whole last day counts, and dutyNo stays null. In
     * shift mode the caller has already set the window, and dutyNo is read from dutyClasses at
     * dutyIndex; it stays null when that list is empty.
     */
    private void loadAnalysisData() {
        if (analysisList == null) {
            analysisList = new ArrayList<>();
        }
        String dutyNo = null;
        if (queryMode == 0) {
            if (!TextUtils.isEmpty(startDate)) {
                startTime = DateUtil.parseDateString(startDate, "yyyy/MM/dd").getTime();
            }
            if (!TextUtils.isEmpty(endDate)) {
                endTime = DateUtil.parseDateString(endDate + " 23:59:59", "yyyy/MM/dd HH:mm:ss").getTime();
            }
        } else {
            if (dutyClasses != null && dutyClasses.size() > 0) {
                StoreClassInfo currentDutyClass = dutyClasses.get(dutyIndex);
                if (currentDutyClass != null) {
                    dutyNo = currentDutyClass.getDutyNo();
                }
            }
        }
        // Captured per request so the callback can tell whether a later request has started since.
        final int seq = ++loadSeq;
        StoreReportApi.getAnalysisSum(this, PrefsUtil.getString2("netId", ""), startTime, endTime,
                dutyNo, new Function<BaseResponse>() {
                    @Override
                    public void apply(BaseResponse baseResponse) {
                        if (seq != loadSeq)
                            return;
                        if (baseResponse != null && baseResponse.getData() != null) {
                            Gson gson = new Gson();
                            // The data is turned back into its string form and parsed as groups of
                            // rows for the adapter.
                            analysisList = gson.fromJson(baseResponse.getData().toString(), new TypeToken<List<List<BusinessDataAnalysisInfo>>>() {
                            }.getType());
                            // A null or empty result shows the empty view; otherwise the list is
                            // shown and the adapter gets the new groups.
                            if (analysisList == null || analysisList.size() == 0) {
                                lltEmpty.setVisibility(View.VISIBLE);
                                rcyBusinessData.setVisibility(View.GONE);
                            }else{
                                lltEmpty.setVisibility(View.GONE);
                                rcyBusinessData.setVisibility(View.VISIBLE);
                                analysisAdapter.setDataGroups(analysisList);
                                analysisAdapter.notifyDataSetChanged();
                            }
                        }else{
                            lltEmpty.setVisibility(View.VISIBLE);
                            rcyBusinessData.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 加载业绩目标说明
     */
    private void loadTargetExplain() {
        // Nothing is shown when the response or its data is null; otherwise the grouped
        // explanations are flattened and shown in a dialog.
        StoreReportApi.getStatisticsDesc(this, 0, new Function<BaseResponse>() {
            @Override
            public void apply(BaseResponse baseResponse) {
                if (baseResponse != null && baseResponse.getData() != null) {
                    List<BusinessTargetExplainInfo> explainInfoList = parseTargetExplain(baseResponse.getData().toString());
                    showTargetExplainDialog(explainInfoList);
                }
            }
        });
    }

    /**
     * Fetches the shift history for the window from DateUtil.minus30DaysDate of today up to
     * 23:59:59 today; when either Date is null, null is passed for that bound.
     */
    private void loadDutyClasses() {
        if (dutyClasses == null) {
            dutyClasses = new ArrayList<>();
        }
        String endDate = DateUtil.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd");
        Date startDateTime = DateUtil.minus30DaysDate(endDate, "yyyy-MM-dd");
        Date endDateTime = DateUtil.parseDateString(endDate + " 23:59:59", "yyyy-MM-dd HH:mm:ss");
        StoreApi.getHistoryScheduling(this, PrefsUtil.getString2("netId", ""),
                startDateTime != null ? startDateTime.getTime() : null,
                endDateTime != null ? endDateTime.getTime() : null,
                new Function<BaseResponse>() {
                    @Override
                    public void apply(BaseResponse baseResponse) {
                        if (baseResponse != null && baseResponse.getData() != null) {
                            Gson gson = new Gson();
                            List<StoreClassInfo> storeClassInfo = gson.fromJson(baseResponse.getData().toString(), new TypeToken<List<StoreClassInfo>>() {
                            }.getType());
                            if (storeClassInfo != null && storeClassInfo.size() > 0) {
                                // Cleared before refilling so a repeated load does not duplicate
                                // shifts.
                                dutyClasses.clear();
                                //去掉最后一条
                                storeClassInfo.remove(storeClassInfo.size() - 1);
                                dutyClasses.addAll(storeClassInfo);
                                // Selects the last shift that was kept. A response with a single
                                // entry leaves dutyClasses empty and dutyIndex at -1.
                                dutyIndex = storeClassInfo.size() - 1;
                                // The newest shift is shown and loaded only when shift mode is
                                // already active; in date mode the list is just kept for the
                                // picker.
                                if (queryMode == 1) {
                                    //班次查询
                                    StoreClassInfo info = dutyClasses.get(storeClassInfo.size() - 1);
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
     * 显示日期选择对话框
     */
    private void showDatePicker() {
        // A new dialog is built on each tap. It gets the current mode, range and shift so it opens
        // on the present selection, plus hasClass so it knows whether any shifts exist.
        boolean hasClass = dutyClasses != null && dutyClasses.size() > 0;
        datePickerDialog = new MultiFunctionCalendarDialog(activity, 90,
                startDate, endDate, rangeType, queryMode, hasClass, dutyIndex, dutyClasses);
        //设置日期选择回调
        datePickerDialog.setOnSelectListener(new MultiFunctionCalendarDialog.OnCalendarSelectListener() {
            @Override
            public void onDateSelected(String startDate, String endDate, int selectedMode, int rangeSize) {
                // Choosing dates switches to date mode and records the day/month choice and range
                // length that the previous/next buttons reuse.
                queryMode = 0;
                rangeType = selectedMode;
                dateStep = rangeSize;
                setDateRangeAndLoad(startDate, endDate);
            }

            @Override
            public void onClassSelected(int selectedIndex) {
                // Choosing a shift switches to shift mode and copies that shift's label and time
                // window before loading.
                queryMode = 1;
                dutyIndex = selectedIndex;
                tvDateRange.setText(dutyClasses.get(selectedIndex).getDutyNo());
                startTime = dutyClasses.get(selectedIndex).getStartTime();
                endTime = dutyClasses.get(selectedIndex).getEndTime();
                loadAnalysisData();
            }
        });
        datePickerDialog.showDefault();
    }

    /**
     * 展示指标说明对话框
     */
    private void showTargetExplainDialog(List<BusinessTargetExplainInfo> explainInfoList) {
        // A fresh adapter and dialog are built each time, so nothing from an earlier dialog is
        // reused.
        targetExplainAdapter = new BusinessTargetExplainAdapter(this);
        CommonDialog dialog = new CommonDialog(this);
        View customView = LayoutInflater.from(this).inflate(R.layout.dialog_target_explain, null);
        RecyclerView rcyTargetExplain = customView.findViewById(R.id.rcyTargetExplain);
        ImageView imvClose = customView.findViewById(R.id.imvClose);
        imvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        targetExplainAdapter.setItems(explainInfoList);
        rcyTargetExplain.setAdapter(targetExplainAdapter);
        rcyTargetExplain.setLayoutManager(new LinearLayoutManager(this));
        dialog.setCustomView(customView);
        dialog.init();
        dialog.hideOkButton();
        // Sizes come from getScreenSize: six tenths of element 1 and eight tenths of element 0, so
        // values of 2000 and 1000 give 1200 and 800.
        DialogUtils.fitDialogToContent(customView, dialog,
                ScreenUtils.getScreenSize(activity)[1] * 6 / 10,
                ScreenUtils.getScreenSize(activity)[0] * 8 / 10);
        dialog.show();
    }

    /**
     * The parameters shadow the fields, hence the explicit this; the label shows the two strings
     * joined by a hyphen before the reload.
     */
    private void setDateRangeAndLoad(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        tvDateRange.setText(this.startDate + "-" + this.endDate);
        loadAnalysisData();
    }


    /**
     * 将业绩目标进行分类
     */
    private List<BusinessTargetExplainInfo> parseTargetExplain(String json) {
        // Flattens the groups into one list for the adapter. Before each group's items it puts a
        // header entry, marked with setTitle(true) and titled from the group's first item: groups
        // [a,b] and [c] become header(a), a, b, header(c), c. Every group must hold at least one
        // item because the header reads get(0).
        List<BusinessTargetExplainInfo> result = new ArrayList<>();
        List<List<BusinessTargetExplainInfo>> dataGroups = new Gson().fromJson(json, new TypeToken<List<List<BusinessTargetExplainInfo>>>() {
        }.getType());
        for (List<BusinessTargetExplainInfo> group : dataGroups) {
            BusinessTargetExplainInfo info = new BusinessTargetExplainInfo();
            info.setTitle(true);
            info.setTitle(group.get(0).getTitle());
            result.add(info);
            result.addAll(group);
        }
        return result;
    }


}
