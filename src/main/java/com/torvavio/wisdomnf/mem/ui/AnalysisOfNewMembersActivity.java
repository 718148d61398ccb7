/*
 * Shows new-member statistics for a date range: a line chart of new against lost members, a total
 * count, and a paged list from StatisticsApi.getStoreCreateInfo. initData sets the current month
 * and posts the first load. loadNewMemberData requests the chart data, then starts the list
 * request without waiting for it. Refresh and date changes reset pageNum to 1, and load-more
 * raises it. Swipe refresh is enabled only while the app bar is fully expanded and the list is at
 * its top, and the offset listener is attached in onResume and removed in onPause.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api2.StatisticsApi;
import com.torvavio.wisdomnf.mem.model.BaseResponse;
import com.torvavio.wisdomnf.mem.model.ConsumeModel;
import com.torvavio.wisdomnf.mem.model.MemberLossInfo;
import com.torvavio.wisdomnf.mem.model.MembersAnalysisInfo;
import com.torvavio.wisdomnf.mem.model.NewMemberTotalInfo;
import com.torvavio.wisdomnf.mem.ui.adapter.MemberAnalysisAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.Function;
import com.torvavio.wisdomnf.mem.util.DateUtil;
import com.torvavio.wisdomnf.mem.util.ConsumeChartBuilder;
import com.torvavio.wisdomnf.mem.util.ConsumeChartUtil;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;
import com.torvavio.wisdomnf.mem.widget.dialog.MultiFunctionCalendarDialog;

import java.util.ArrayList;
import java.util.List;

import me.zuichu.recyclerview.view.SmartRecyclerview;

public class AnalysisOfNewMembersActivity extends BaseActivity implements SmartRecyclerview.LoadingListener, AppBarLayout.OnOffsetChangedListener {
    @BindView(R.id.tvDateRange)
    TextView tvDateRange;
    @BindView(R.id.tvAllNewMemberCount)
    TextView tvAllNewMemberCount;
    @BindView(R.id.ablMembers)
    AppBarLayout ablMembers;
    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(R.id.rcyMembers)
    SmartRecyclerview rcyMembers;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;


    /**
     * Held as "yyyy/MM/dd" text, then converted to epoch milliseconds for the chart request and to
     * "yyyy-MM-dd" for the list request.
     */
    private String startDate;

    private String endDate;

    private MultiFunctionCalendarDialog dateRangeDialog;

    /**
     * The preset index last chosen in the date dialog, passed back so the dialog reopens on the
     * same choice.
     */
    private int pickerIndex;

    /**
     * Created lazily in loadMembersAnalysis; because the first load is posted, the adapter is
     * first given null in initData.
     */
    private List<MembersAnalysisInfo> membersAnalysisList;

    MemberAnalysisAdapter adapter;

    List<ConsumeModel> newMemberChartData = new ArrayList<>(); //新增

    List<ConsumeModel> lossChartData = new ArrayList<>();   //流失

    /**
     * One-based; page 1 replaces the list, and any higher page appends to it.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    /**
     * Swipe refresh needs both this flag and listAtTop to be true; each listener updates one flag
     * and then checks both.
     */
    private boolean appBarExpanded = true;
    private boolean listAtTop = true;


    private void loadNewMemberData() {
        // The start is the beginning of startDate, and the end gets " 23:59:59" added, so the
        // whole last day falls inside the range.
        long startTime = DateUtil.parseDateString(startDate, "yyyy/MM/dd").getTime();
        long endTime = DateUtil.parseDateString(endDate + " 23:59:59", "yyyy/MM/dd HH:mm:ss").getTime();

        String netId = PrefsUtil.getString2("netId", "");
        StatisticsApi.getMemberLoss(this, netId, startTime, endTime, response -> {
            if (response != null && response.getData() != null) {
                newMemberChartData.clear();
                lossChartData.clear();
                // The response data holds one MemberLossInfo per period, and ext holds the overall
                // total shown above the chart.
                List<MemberLossInfo> memberLossInfoList = JSON.parseArray(response.getData().toString(), MemberLossInfo.class);
                NewMemberTotalInfo newMemberTotalInfo = new Gson().fromJson(response.getExt().toString(), NewMemberTotalInfo.class);
                if (newMemberTotalInfo != null) {
                    tvAllNewMemberCount.setText(String.format("新增 %s", newMemberTotalInfo.getTotal()));
                }
                if (memberLossInfoList != null && !memberLossInfoList.isEmpty()) {
                    // Each period adds two points with the same date, its created count to one
                    // series and its lost count to the other, so both series stay the same length
                    // and line up.
                    for (MemberLossInfo memberLossInfo : memberLossInfoList) {
                        ConsumeModel newConsume = new ConsumeModel();
                        newConsume.setDate(memberLossInfo.getStartTime());
                        newConsume.setValue(memberLossInfo.getCreateNum());
                        newMemberChartData.add(newConsume);

                        ConsumeModel lossConsume = new ConsumeModel();
                        lossConsume.setDate(memberLossInfo.getStartTime());
                        lossConsume.setValue(memberLossInfo.getLossNum());
                        lossChartData.add(lossConsume);
                    }
                    // After the loop, each series gets one more point with an empty date and a
                    // value of 0, so n periods give n+1 points in each series.
                    ConsumeModel newConsume = new ConsumeModel();
                    newConsume.setDate("");
                    newConsume.setValue(0.0);
                    newMemberChartData.add(newConsume);

                    ConsumeModel lossConsume = new ConsumeModel();
                    lossConsume.setDate("");
                    lossConsume.setValue(0.0);
                    lossChartData.add(lossConsume);
                    if (newMemberChartData.size() == 1) {
                        ConsumeChartBuilder.setupConsumeChart(this, lineChart, newMemberChartData, lossChartData);
                    } else {
                        ConsumeChartUtil.drawConsumeChartScaled(this, lineChart, newMemberChartData, lossChartData, true);
                    }


                }
            }
        });
        // Called at once, not from the callback, so the list and chart requests run side by side.
        loadMembersAnalysis();
    }

    private void loadMembersAnalysis() {
        if (membersAnalysisList==null) {
            membersAnalysisList = new ArrayList<>();
        }
        String newStartDate = null;
        String newEndDate = null;
        // An empty date stays null, so no date is converted and null is passed to the request.
        if (!TextUtils.isEmpty(startDate)) {
            newStartDate = DateUtil.convertFormat(startDate, "yyyy/MM/dd", "yyyy-MM-dd");
        }
        if (!TextUtils.isEmpty(endDate)) {
            newEndDate = DateUtil.convertFormat(endDate, "yyyy/MM/dd", "yyyy-MM-dd");
        }
        String netId = PrefsUtil.getString2("netId", "");
        StatisticsApi.getStoreCreateInfo(activity, netId, newStartDate, newEndDate, pageNum, pageSize, new Function<BaseResponse>() {
            @Override
            public void apply(BaseResponse response) {
                if (response != null && response.getData() != null) {
                    List<MembersAnalysisInfo> membersAnalysisInfoList = new Gson().fromJson(response.getData().toString(), new TypeToken<List<MembersAnalysisInfo>>() {
                    }.getType());
                    if (membersAnalysisInfoList!=null) {
                        // For example, with pageSize 10, a refresh shows at most 10 rows, and two
                        // load-mores after it grow the list to at most 30.
                        if (pageNum==1) {
                            membersAnalysisList.clear();
                        }
                        membersAnalysisList.addAll(membersAnalysisInfoList);
                        adapter.setMembers(membersAnalysisList);
                        adapter.notifyDataSetChanged();
                    }
                }
                // Runs even when the response is null, so the spinners always stop.
                finishRefresh();
            }
        });
    }

    private void showDateRangePicker() {
        dateRangeDialog = new MultiFunctionCalendarDialog(activity, 90, startDate, endDate, pickerIndex);
        dateRangeDialog.setOnSelectListener(new MultiFunctionCalendarDialog.OnCalendarSelectListener() {
            @Override
            public void onDateSelected(String start, String end, int index, int rangeSize) {
                pickerIndex = index;
                onDateRangeSelected(start, end);
            }
            @Override
            public void onClassSelected(int classIndex) {}
        });
        dateRangeDialog.showDefault();
    }

    /**
     * Ends both the pull-refresh and the load-more indicators, because either one may have started
     * this load.
     */
    private void finishRefresh() {
        rcyMembers.refreshComplete();
        swipeLayout.setRefreshing(false);
        rcyMembers.loadMoreComplete();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // An offset of 0 means the bar is fully expanded; any collapse gives a negative offset and
        // disables swipe refresh.
        appBarExpanded = (verticalOffset == 0);
        Log.e("appBar:", "" + verticalOffset);
        if (appBarExpanded && listAtTop) {
            swipeLayout.setEnabled(true);
        } else {
            swipeLayout.setEnabled(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume, so exactly one registration exists while the screen is in front.
        ablMembers.removeOnOffsetChangedListener(this);
    }

    @Override
    public void onRefresh() {
        // Reloads both the chart and the first page of the list.
        pageNum = 1;
        loadNewMemberData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ablMembers.addOnOffsetChangedListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.analysis_of_new_members);
        swipeLayout.setColorSchemeResources(R.color.colorMain);
        swipeLayout.setOnRefreshListener(this::onRefresh);

        String[] dateRange = DateUtil.currentMonthRange();
        startDate = dateRange[0];
        endDate = dateRange[1];
        tvDateRange.setText(String.format("%s-%s", startDate, endDate));
        // Posted so the spinner and the first load start after the layout has been attached.
        swipeLayout.post(() -> {
            swipeLayout.setRefreshing(true);
            loadNewMemberData();

        });

        adapter = new MemberAnalysisAdapter(this);
        adapter.setMembers(membersAnalysisList);
        rcyMembers.setLayoutManager(new LinearLayoutManager(this));
        rcyMembers.setLoadingListener(this);
        // The recycler's own pull refresh is turned off, so pull-down refresh comes only from
        // swipeLayout.
        rcyMembers.setPullRefreshEnabled(false);
        rcyMembers.setAdapter(adapter);
        rcyMembers.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int top = 0;
                if (recyclerView != null && recyclerView.getChildCount() != 0) {
                    // The top of the first child is negative once it has scrolled partly off
                    // screen.
                    top = recyclerView.getChildAt(0).getTop();
                }
                // an empty list counts as scrolled to the top
                listAtTop = top >= 0;
                swipeLayout.setEnabled(listAtTop && appBarExpanded);
            }
        });

        tvDateRange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateRangePicker();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_analysis_of_new_members;
    }

    private void onDateRangeSelected(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        // Unlike initData, this joins the dates with a plain "-" and no formatting.
        tvDateRange.setText(this.startDate + "-" + this.endDate);
        pageNum = 1;
        loadNewMemberData();
    }

    @Override
    public void onLoadMore() {
        // Loads only the next page of the list; the chart is left unchanged.
        pageNum++;
        loadMembersAnalysis();

    }
}
