/*
 * Shows one tab of paged roaming consumption records in a pull-to-refresh list. A refresh from the
 * list, the empty-state swipe layout or onLazyLoad resets pageNum to 1, and loading more
 * increments it. Both then call loadData, which asks StoreApi for that page using the stored netId
 * and the time and roam type from the arguments. The callback parses the page, replaces the
 * records on page 1 or appends them otherwise, and steps pageNum back when a later page brings
 * nothing. initViews reads the arguments without a null check, so the fragment needs the bundle
 * that newInstance sets.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api2.StoreApi;
import com.torvavio.wisdomnf.mem.model.BaseResponse;
import com.torvavio.wisdomnf.mem.model.RoamingConsumptionDetailInfo;
import com.torvavio.wisdomnf.mem.model.RoamingConsumptionDetailPageInfo;
import com.torvavio.wisdomnf.mem.ui.adapter.RoamingConsumptionDetailAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseFragment;
import com.torvavio.wisdomnf.mem.util.Function;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;

import java.util.ArrayList;
import java.util.List;

import me.zuichu.recyclerview.view.SmartRecyclerview;

public class RoamingConsumptionDetailFragment extends BaseFragment implements SmartRecyclerview.LoadingListener {
    @BindView(R.id.rcyRoaming)
    SmartRecyclerview rcyRoaming;
    @BindView(R.id.lltEmpty)
    LinearLayout lltEmpty;
    @BindView(R.id.srlEmpty)
    SwipeRefreshLayout srlEmpty;
    private RoamingConsumptionDetailAdapter adapter;
    /**
     * Shared with the adapter through setItems. It is created lazily in loadData, so it is still
     * null when initViews first hands it to the adapter.
     */
    private List<RoamingConsumptionDetailInfo> records;

    private int roamType;
    private String time;
    /**
     * One-based page to request. onRefresh sets it to 1, onLoadMore adds 1, and loadData may
     * subtract 1 again.
     */
    private int pageNum = 1;

    private void loadData() {
        if (records == null) {
            records = new ArrayList<>();
        }
        // Captured so the callback checks the page it asked for, not whatever pageNum holds when
        // the reply arrives.
        final int requestedPage = pageNum;
        StoreApi.getSummaryDetail(getActivity(), PrefsUtil.getString2("netId", ""), time, requestedPage, roamType, new Function<BaseResponse>() {
            @Override
            public void apply(BaseResponse response) {
                boolean loaded = false;
                if (response != null && response.getData() != null) {
                    RoamingConsumptionDetailPageInfo info = new Gson().fromJson(response.getData().toString(), RoamingConsumptionDetailPageInfo.class);
                    if (info != null) {
                        List<RoamingConsumptionDetailInfo> recordsClass = info.getRecords();
                        if (recordsClass != null) {
                            // Page 1 replaces earlier records and later pages append: 10 rows on
                            // page 2 after 10 rows on page 1 gives 20.
                            if (requestedPage == 1) {
                                records.clear();
                            }
                            records.addAll(recordsClass);
                            loaded = !recordsClass.isEmpty();
                            adapter.setItems(records);
                            adapter.notifyDataSetChanged();
                        }
                    }

                }
                // A failed or empty later page undoes the increment from onLoadMore, so the next
                // scroll asks for the same page again: pageNum 3 with no rows goes back to 2.
                if (!loaded && pageNum > 1) {
                    pageNum--;
                }
                // Runs on every outcome, so neither the refresh spinners nor the load-more footer
                // stay active after an error.
                finishRefresh();
            }
        });
    }

    private void finishRefresh() {
        rcyRoaming.refreshComplete();
        srlEmpty.setRefreshing(false);
        rcyRoaming.loadMoreComplete();
    }

    @Override
    public void onLazyLoad() {
        // Skipped while the list view is not bound yet.
        if (rcyRoaming != null) {
            rcyRoaming.refresh();
        }
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        loadData();
    }

    /**
     * initViews reads the arguments back under these same keys.
     */
    public static RoamingConsumptionDetailFragment newInstance(String title, int roamType, String time) {
        RoamingConsumptionDetailFragment fragment = new RoamingConsumptionDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("roamType", roamType);
        bundle.putString("time", time);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_roaming_consumption_detail;
    }

    @Override
    protected void initViews() {
        getArguments().getString("title");
        roamType = getArguments().getInt("roamType");
        time = getArguments().getString("time");
        // The swipe layout around the empty view triggers the same refresh as the list, so an
        // empty tab can still be reloaded.
        srlEmpty.setOnRefreshListener(this::onRefresh);
        adapter = new RoamingConsumptionDetailAdapter(getActivity());
        adapter.setItems(records);
        rcyRoaming.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcyRoaming.setAdapter(adapter);
        rcyRoaming.setLoadingListener(this);
        // The list shows lltEmpty in place of rows when the adapter has none.
        rcyRoaming.setEmptyView(lltEmpty);

    }


    @Override
    public void onLoadMore() {
        pageNum++;
        loadData();
    }
}
