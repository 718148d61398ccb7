/*
 * Shows a paged list of revenue detail rows for the net id kept in preferences, with net and sale
 * totals above the list. initData wires the list, the adapter and pull-to-refresh, and onStart
 * starts a fresh load each time the screen becomes visible. loadData requests one page through
 * StoreApi using the filter fields, and showList either replaces or appends rows and tells the
 * adapter whether more pages remain. The filter fields are shared state: they are seeded from the
 * intent, handed to IncomeDetailFilterPopup by clickSelectType, and overwritten by applyFilter,
 * which reloads from page 1.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api2.StoreApi;
import com.torvavio.wisdomnf.mem.model.ChoiceInfo;
import com.torvavio.wisdomnf.mem.model.IncomeDetailInfo;
import com.torvavio.wisdomnf.mem.ui.adapter.IncomeDetailAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.CommonUtils;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;
import com.torvavio.wisdomnf.mem.util.TextFormatUtil;
import com.torvavio.wisdomnf.mem.widget.IncomeDetailFilterPopup;
import com.torvavio.wisdomnf.mem.widget.QuickLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class IncomeDetailListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.tv_net)
    TextView tvNet;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private IncomeDetailAdapter adapter;
    /**
     * Page numbers start at 1; a refresh resets this to 1, load-more bumps it before requesting,
     * and a failed load-more steps it back.
     */
    private int pageIndex = 1;
    /**
     * Also the end-of-data threshold: a page with fewer rows than this stops further load-more.
     */
    private int pageSize = 10;
    private IncomeDetailFilterPopup filterPopup;
    //查询条件
    private int timeType;
    private String startTime;
    private String endTime;
    private String moneyStart;
    private String moneyEnd;
    private ArrayList<Integer> revenueType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_incom_detail_list;
    }

    /**
     * The extra keys here must match the ones initData reads back; revenueType may be null, and it
     * is then passed on as null.
     */
    public static void start(Activity context, int timeType, ArrayList<Integer> revenueType) {
        Intent intent = new Intent(context, IncomeDetailListActivity.class);
        intent.putExtra("timeType", timeType);
        intent.putIntegerArrayListExtra("revenueType", revenueType);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.income_detail_list_1);
        ivBack.setOnClickListener(v -> finish());
        // Falls back to 1 when the caller supplied no timeType.
        timeType = getIntent().getIntExtra("timeType", 1);
        revenueType = getIntent().getIntegerArrayListExtra("revenueType");
        rvList.setHasFixedSize(true);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IncomeDetailAdapter(R.layout.item_incom_detail);
        adapter.setLoadMoreView(new QuickLoadMoreView());
        rvList.setAdapter(adapter);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorMain);
        swipeRefreshLayout.setOnRefreshListener(() -> loadData(true));
        // The page is advanced before the request, so a failed request must undo it (see the
        // failure branch in loadData).
        adapter.setOnLoadMoreListener(() -> {
            pageIndex++;
            loadData(false);
        }, rvList);
    }

    public void clickSelectType(View v) {
        // A new popup is built on each click from the current conditions, so it opens showing the
        // active filter; the previous popup reference is simply replaced.
        filterPopup = new IncomeDetailFilterPopup(this, timeType, revenueType, startTime, endTime, moneyStart, moneyEnd);
        filterPopup.showAsDropDown(rl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommonUtils.hideKeyboard(this);
        // Only the most recently created popup is dismissed, so it does not outlive the activity.
        if (null != filterPopup) {
            filterPopup.dismiss();
            filterPopup = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Posting defers the spinner and the load until the layout has been attached; because this
        // runs on every onStart, coming back to the screen reloads page 1.
        swipeRefreshLayout.post(() -> {
            swipeRefreshLayout.setRefreshing(true);
            loadData(true);
        });
    }

    @SuppressLint("SetTextI18n")
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        }
        // Read on every request, so a changed stored net id takes effect on the next load.
        String netId = PrefsUtil.getString2("netId", "");
        StoreApi.getRevenueDetails(this, pageIndex, pageSize, netId, timeType, startTime, endTime, moneyStart, moneyEnd, revenueType, response -> {
            if (null != response) {
                if (null != response.getData()) {
                    IncomeDetailInfo info = JSON.parseObject(response.getData().toString(), IncomeDetailInfo.class);
                    // Totals are divided by 100.0 before being formatted to two decimals, for
                    // example sumForNet 12345 shows as 123.45.
                    tvNet.setText(getString(R.string.income_detail_list_2) + TextFormatUtil.format2Decimals(info.getSumForNet() / 100.0));
                    tvOther.setText(getString(R.string.income_detail_list_3) + TextFormatUtil.format2Decimals(info.getSumForSale() / 100.0));
                    // The early return skips the failure handling below; showList stops the
                    // refresh spinner itself.
                    showList(isRefresh, info.getList().getList());
                    return;
                }
            }
            // Reached when the response or its data is null: a refresh only stops the spinner,
            // while a load-more rolls pageIndex back so a retry asks for the same page and marks
            // the adapter's load as failed.
            if (isRefresh) {
                swipeRefreshLayout.setRefreshing(false);
            } else {
                pageIndex--;
                adapter.loadMoreFail();
            }
        });
        // Runs on every call, right after the request is issued, whatever its result.
        adapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) rvList.getParent());
    }

    private void showList(boolean isRefresh, List<IncomeDetailInfo.ListBeanX.ListBean> data) {
        // A refresh re-enables load-more and stops the spinner before the rows are replaced.
        if (isRefresh) {
            adapter.setEnableLoadMore(true);
            swipeRefreshLayout.setRefreshing(false);
        }
        // A null page counts as zero rows, so it ends loading and is never appended.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // For example, with pageSize 10 a page of 4 rows ends paging, while a full page of 10
        // completes the load so that scrolling to the end asks for the next page.
        if (size < pageSize) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    //应用筛选条件并刷新
    public void applyFilter(ChoiceInfo info) {
        // Every condition is overwritten, including with nulls from the ChoiceInfo, so nothing
        // from the previous filter is kept.
        timeType = info.getTimeType();
        startTime = info.getStartTime();
        endTime = info.getEndTime();
        moneyStart = info.getMoneyStart();
        moneyEnd = info.getMoneyEnd();
        revenueType = info.getRevenueType();
        loadData(true);
    }
}
