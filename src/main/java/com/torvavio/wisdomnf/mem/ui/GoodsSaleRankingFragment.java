/*
 * Shows one paged list of goods rankings for a type fixed at creation. The list is filtered by a
 * date range and sort code that the host activity sends in through onRestoreState. A refresh
 * resets pageNo to 1 and a load-more raises it; each request fetches one page, whose records
 * replace rankingList on page 1 and are appended otherwise, before the adapter is redrawn. When a
 * later page fails or comes back empty, pageNo steps back so the next load-more asks for that page
 * again. Every reply, good or bad, ends the refresh and load-more indicators.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.StoreReportApi;
import com.torvavio.wisdomnf.mem.model.BaseResponse;
import com.torvavio.wisdomnf.mem.model.GoodsRankingInfo;
import com.torvavio.wisdomnf.mem.model.GoodsRankingPageInfo;
import com.torvavio.wisdomnf.mem.model.GoodsRankingTotalInfo;
import com.torvavio.wisdomnf.mem.ui.adapter.GoodsSaleRankingAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseFragment;
import com.torvavio.wisdomnf.mem.util.DateUtil;
import com.torvavio.wisdomnf.mem.util.Function;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;

import java.util.ArrayList;
import java.util.List;

import me.zuichu.recyclerview.view.SmartRecyclerview;

public class GoodsSaleRankingFragment extends BaseFragment implements SmartRecyclerview.LoadingListener {

    @BindView(R.id.rcyRanking)
    SmartRecyclerview rcyRanking;

    @BindView(R.id.srlEmpty)
    SwipeRefreshLayout srlEmpty;

    @BindView(R.id.lltEmpty)
    LinearLayout lltEmpty;

    private GoodsSaleRankingAdapter adapter;

    /**
     * Read from the "type" argument in initViews and sent as the ranking type in every request.
     */
    private int rankingType;
    private int sortBy;

    /**
     * Held in "yyyy/MM/dd" form as sent by the activity, and null until the first filter arrives.
     */
    private String startDate;
    private String endDate;

    private int pageNo = 1;
    private int pageSize = 20;

    private List<GoodsRankingInfo> rankingList = new ArrayList<>();

    private void requestData() {
        // Dates go from "yyyy/MM/dd" to "yyyy-MM-dd", and an empty or null date is sent as null.
        String startDateFormatted = !TextUtils.isEmpty(startDate) ? DateUtil.convertFormat(startDate, "yyyy/MM/dd", "yyyy-MM-dd"): null;
        String endDateFormatted = !TextUtils.isEmpty(endDate) ? DateUtil.convertFormat(endDate, "yyyy/MM/dd", "yyyy-MM-dd"): null;
        // The netId preference falls back to an empty string when unset.
        StoreReportApi.getTopGoods(getActivity(),  PrefsUtil.getString2("netId", ""), startDateFormatted, endDateFormatted, rankingType, sortBy, pageNo, pageSize, new Function<BaseResponse>() {
            @Override
            public void apply(BaseResponse response) {
                boolean loaded = false;
                if (response != null && response.getData() != null) {
                    // The data object is turned back into text with toString and then parsed again
                    // as GoodsRankingTotalInfo.
                    GoodsRankingTotalInfo rankingInfos = new Gson().fromJson(response.getData().toString(), GoodsRankingTotalInfo.class);
                    if (rankingInfos != null) {
                        GoodsRankingPageInfo page = rankingInfos.getPage();
                        if (page != null && page.getRecords() != null) {
                            // Page 1 replaces the list and later pages append to it, so with
                            // pageSize 20 a second page grows it from 20 rows to as many as 40.
                            if (pageNo == 1) {
                                rankingList.clear();
                            }
                            rankingList.addAll(page.getRecords());
                            loaded = !page.getRecords().isEmpty();
                            // The total count is taken from the reply's max count on each page
                            // that has records.
                            adapter.setTotalCount(rankingInfos.getMaxCount());
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                // Example: load-more moves pageNo from 2 to 3; if page 3 has no records or the
                // reply is null, pageNo drops back to 2. Page 1 never goes below 1.
                if (!loaded && pageNo > 1) {
                    pageNo--;
                }
                finishRefresh();
            }
        });
    }

    private void finishRefresh() {
        srlEmpty.setRefreshing(false);
        rcyRanking.refreshComplete();
        rcyRanking.loadMoreComplete();
    }

    @Override
    public void onLazyLoad() {
        // Views may not be bound yet when this is called, and then nothing loads here.
        if (rcyRanking != null) {
            rcyRanking.refresh();
        }
    }

    @Override
    public void onRefresh() {
        // Resets paging so the reply replaces the list rather than appending to it.
        pageNo = 1;
        requestData();
    }

    public static GoodsSaleRankingFragment newInstance(int rankingType) {
        GoodsSaleRankingFragment fragment = new GoodsSaleRankingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", rankingType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_sale_ranking;
    }

    @Override
    protected void initViews() {
        rankingType = getArguments().getInt("type");
        adapter = new GoodsSaleRankingAdapter(getActivity());
        adapter.setGoodsList(rankingList);
        rcyRanking.setAdapter(adapter);
        rcyRanking.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcyRanking.setLoadingListener(this);
        rcyRanking.setEmptyView(lltEmpty);
        srlEmpty.setOnRefreshListener(this::onRefresh);

    }

    @Override
    public void onLoadMore() {
        pageNo++;
        requestData();
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {
        // The keys must match those written by the activity's loadRanking. A missing sortBy reads
        // as 0.
        startDate = savedInstanceState.getString("startTime");
        endDate = savedInstanceState.getString("endTime");
        sortBy = savedInstanceState.getInt("sortBy");
        // If the views are not bound yet, the new filter is only stored, to be used by the next
        // refresh.
        if (rcyRanking != null) {
            rcyRanking.refresh();
        }
    }
}
