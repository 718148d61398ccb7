/*
 * Shows a paged member ranking for one month and switches between two ranking types with a tab
 * bar. A refresh resets to page 1 and replaces the list; it can come from pull-to-refresh, a tab
 * change, a month change or each onStart. Load-more bumps page and appends. Every path goes
 * through loadRankData, whose callback passes the parsed rows to updateList. The shared page,
 * rankType and month text in tvTimeFilter together form each request, so they must be set before
 * loadRankData is called.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api2.StatisticsApi;
import com.torvavio.wisdomnf.mem.model.RankTopInfo;
import com.torvavio.wisdomnf.mem.model.TabEntity;
import com.torvavio.wisdomnf.mem.ui.adapter.RankTopAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.DateUtil;
import com.torvavio.wisdomnf.mem.util.CommonUtils;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;
import com.torvavio.wisdomnf.mem.util.StatusBarUtils2;
import com.torvavio.wisdomnf.mem.widget.dialog.MonthPickerDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RankTopListActivity extends BaseActivity {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tvTimeFilter)
    TextView tvTimeFilter;

    @BindView(R.id.tbMemberRanking)
    CommonTabLayout tbMemberRanking;

    @BindView(R.id.split)
    View split;

    private RankTopAdapter rankAdapter;

    /**
     * 1-based page to request next; reset to 1 on every refresh and incremented before each
     * load-more.
     */
    private int page = 1; //第几页
    /**
     * Also the end-of-data threshold: a page with fewer rows than this stops load-more in
     * updateList.
     */
    private int pageSize = 10;//每页多少数据
    /**
     * Sent as the ranking type; tab 0 maps to 2 and tab 1 to 1, so the initial 2 matches the first
     * tab's value.
     */
    private int rankType = 2; //排行榜类型
    /**
     * Read once from preferences in initData, defaulting to an empty string, and sent with every
     * request.
     */
    private String netId;
    private MonthPickerDialog timeDialog;

    private String[] tabTitles;

    ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank_top_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle(R.string.activity_rank_top_list);
        // The order of these titles fixes the tab positions that onTabSelect maps to rankType
        // values.
        tabTitles = new String[]{getResources().getString(R.string.item_recharge_rank),
                getResources().getString(R.string.item_consume_rank)};
        for (String tabTitle : tabTitles) {
            tabEntities.add(new TabEntity(tabTitle, R.mipmap.ic_launcher, R.mipmap.ic_launcher));
        }
        tbMemberRanking.setTabData(tabEntities);
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        ivBack.setImageResource(R.mipmap.ic_back_white);
        split.setVisibility(View.GONE);

        // The month filter starts at the current month in yyyy/MM form; loadRankData strips the
        // slash from this text.
        Date date = new Date();
        tvTimeFilter.setText(CommonUtils.formatDate(date, "yyyy/MM"));


        netId = PrefsUtil.getString2("netId", "");

        //设置了固定大小可以防止RecyclerView内部在数据增减时不会自动调用requestLayout
        //导致RecyclerView的size没有重新调整
        rvList.setHasFixedSize(true);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rankAdapter = new RankTopAdapter(R.layout.item_rank_top);
        rankAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        rvList.setAdapter(rankAdapter);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorMain);
        swipeRefreshLayout.setOnRefreshListener(() -> loadRankData(true));
        // page is bumped before the call; if the request fails, loadRankData's callback decrements
        // it so a retry asks for the same page.
        rankAdapter.setOnLoadMoreListener(() -> {
            page++;
            loadRankData(false);
        }, rvList);

        tbMemberRanking.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Both branches reload from page 1, because rows of another ranking type can't be
                // appended to the current list.
                if (position == 0) {
                    rankType = 2;
                    loadRankData(true);
                } else {
                    rankType = 1;
                    loadRankData(true);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        tvTimeFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeDialog();
            }
        });
    }

    @Override
    protected void initToolbar() {
        // Makes the status bar fully transparent and fits the toolbar below it; initData then
        // makes the toolbar itself transparent and switches to a white title and back icon.
        setSupportActionBar(toolbar);
        StatusBarUtils2.setStatusBarAlpha(this, 0.0f);
        StatusBarUtils2.fitToolbar(this, toolbar);
        StatusBarUtils2.setLightMode(this, false);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Posting defers the spinner and the page-1 load until the view's queued work has run;
        // being in onStart, the list reloads every time the activity starts again.
        swipeRefreshLayout.post(() -> {
            swipeRefreshLayout.setRefreshing(true);
            loadRankData(true);
        });
    }

    /**
     * Applies one page of rows: a refresh replaces the list and re-enables load-more, and a
     * load-more appends. Null rows count as zero. With pageSize 10, a page of 7 rows calls
     * loadMoreEnd, so no more pages are requested, and a page of 10 calls loadMoreComplete, so
     * another load-more may follow. isFreshList is passed through to loadMoreEnd.
     */
    private void updateList(boolean isFreshList, List<RankTopInfo> tempList) {
        int dataSize = tempList == null ? 0 : tempList.size();
        if (isFreshList) {
            rankAdapter.setEnableLoadMore(true);
            // Stops the spinner started by onStart or pull-to-refresh; load-more never starts it.
            swipeRefreshLayout.setRefreshing(false);
        }
        if (isFreshList) {
            // On refresh the old rows are replaced even when the new page is null or empty, so a
            // month without data doesn't keep the previous rows.
            rankAdapter.setNewData(tempList);
        } else if (dataSize > 0) {
            rankAdapter.addData(tempList);
        }

        if (dataSize < pageSize) {
            rankAdapter.loadMoreEnd(isFreshList);
        } else {
            rankAdapter.loadMoreComplete();
        }
    }

    /**
     * Builds one request from netId, rankType, the month text, page and pageSize, then parses
     * data.list into RankTopInfo rows for updateList.
     */
    private void loadRankData(boolean isFreshList) {

        if (isFreshList) {
            page = 1;
        }

        // The empty layout is attached on every call, with rvList's parent as its container.
        rankAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) rvList.getParent());

        // The filter text yyyy/MM becomes yyyyMM for the request.
        String yearAndMonth = tvTimeFilter.getText().toString().replace("/", "");
        StatisticsApi.getMemberRanking(this, netId, rankType, yearAndMonth, page, pageSize, response -> {
            List<RankTopInfo> tempList;
            // A null response or null data means the request failed: the spinner is stopped and
            // load-more is marked failed so it can retry.
            if (response != null && response.getData() != null) {
                // The data payload is turned back into text and parsed so its list array can be
                // read; a missing list yields null rows, which updateList counts as zero.
                JSONObject jsonObject = JSON.parseObject(response.getData().toString());
                JSONArray array = jsonObject.getJSONArray("list");
                tempList = array == null ? null : JSON.parseArray(array.toJSONString(), RankTopInfo.class);
                updateList(isFreshList, tempList);
            } else {
                swipeRefreshLayout.setRefreshing(false);
                if (!isFreshList) {
                    // Only a load-more advanced page, so only a load-more undoes it.
                    page--;
                }
                rankAdapter.loadMoreFail();
            }
        });

    }

    private void showTimeDialog() {
        // Each call builds a new dialog seeded with the current filter text.
        timeDialog = new MonthPickerDialog(RankTopListActivity.this, tvTimeFilter.getText().toString());
        timeDialog.setOnDateSelectListener(new MonthPickerDialog.OnDateSelectListener() {
            @Override
            public void onDateSelected(String year, String month) {
                // Year and month are joined and converted from the picker's pattern to yyyy/MM,
                // the form loadRankData strips the slash from.
                String time = "" + year + month;

                tvTimeFilter.setText(DateUtil.convertFormat(time, "yyyy年M月", "yyyy/MM"));
                loadRankData(true);
            }
        });
        timeDialog.showDefault();
    }
}
