/*
 * Lists one store's sales orders as a paged, filterable income list, with the summed amount shown
 * above it. Filter state is held in fields: either a preset TimeFilterEnum or a custom start and
 * end date, plus the pop-up's pay types, goods categories and price bounds, and the record type
 * from the intent. Filter changes call rcyIncome.refresh(), onRefresh resets pageNum to 1 and
 * onLoadMore advances it, and all of these go through loadIncome. loadIncome turns the fields into
 * query strings and applies the reply to the list it shares with the adapter. loadGoodsTypes
 * fetches the category choices for the filter pop-up.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.StoreReportApi;
import com.torvavio.wisdomnf.mem.model.BaseResponse;
import com.torvavio.wisdomnf.mem.model.PayTypeEnum;
import com.torvavio.wisdomnf.mem.model.TimeFilterEnum;
import com.torvavio.wisdomnf.mem.model.WaterBarGoodsTypeInfo;
import com.torvavio.wisdomnf.mem.model.WaterBarInfo;
import com.torvavio.wisdomnf.mem.model.WaterBarListInfo;
import com.torvavio.wisdomnf.mem.ui.adapter.WaterBarIncomeAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.DateUtil;
import com.torvavio.wisdomnf.mem.util.Function;
import com.torvavio.wisdomnf.mem.util.MoneyUtil;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;
import com.torvavio.wisdomnf.mem.widget.dialog.TimeFilterDialog;
import com.torvavio.wisdomnf.mem.widget.dialog.WaterBarFilterPopWindow;

import java.util.ArrayList;
import java.util.List;

import me.zuichu.recyclerview.view.SmartRecyclerview;

public class WaterBarActivity extends BaseActivity implements SmartRecyclerview.LoadingListener {

    @BindView(R.id.tvIncomeAmount)
    TextView tvIncomeAmount;
    @BindView(R.id.tvFilter)
    TextView tvFilter;
    @BindView(R.id.rcyIncome)
    SmartRecyclerview rcyIncome;
    @BindView(R.id.lltEmpty)
    LinearLayout lltEmpty;
    @BindView(R.id.srlEmpty)
    SwipeRefreshLayout srlEmpty;
    @BindView(R.id.tvTimeFilter)
    TextView tvTimeFilter;
    
    private TimeFilterDialog timeFilterDialog;
    private WaterBarFilterPopWindow filterPopWindow;
    private WaterBarIncomeAdapter adapter;
    /**
     * This is the same instance the adapter was built with, so loadIncome edits it in place and
     * then only needs notifyDataSetChanged.
     */
    private List<WaterBarListInfo> incomeList;
    private String startDate;
    private String endDate;
    /**
     * Record type from the intent; "2" selects the water-bar title, and the value is passed
     * unchanged to the query.
     */
    private String type;
    private String netId;
    /**
     * 1-based page to request next; onRefresh resets it and onLoadMore increments it.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Incremented on every loadIncome so that only the latest request's response is applied.
     */
    private int loadSeq;
    /**
     * Preset period. It is null while a custom startDate/endDate range is active, and the dialog
     * callback keeps the two modes exclusive.
     */
    private TimeFilterEnum timeFilter;
    /**
     * Choices from the last confirm in the filter pop-up; null means no filter of that kind is
     * sent.
     */
    private List<PayTypeEnum> payTypes;
    private List<WaterBarGoodsTypeInfo> selectedGoodsTypes;
    private List<WaterBarGoodsTypeInfo> goodsTypes;
    private String minPrice;
    private String maxPrice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_water_bar;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        timeFilter = (TimeFilterEnum) getIntent().getSerializableExtra("selectTimeFilter");
        // Defaults to today when the caller sends no preset, so the first query has a period.
        if (timeFilter == null) {
            timeFilter = TimeFilterEnum.TODAY;
        }
        if ("2".equals(type)) {
            setTitle(R.string.water_bar_detail);
        } else {
            setTitle(R.string.goods_detail);
        }
        netId = PrefsUtil.getString2("netId", "");
        incomeList = new ArrayList<>();
        filterPopWindow = new WaterBarFilterPopWindow(activity);
        adapter = new WaterBarIncomeAdapter(this, incomeList);
        tvTimeFilter.setText(timeFilter.getStrVal());
        rcyIncome.setLayoutManager(new LinearLayoutManager(this));
        rcyIncome.setAdapter(adapter);
        rcyIncome.setLoadingListener(this);
        rcyIncome.setLoadingMoreProgressStyle(2);
        rcyIncome.setEmptyView(lltEmpty);
        // Called after setLoadingListener, so this activity is already the listener when the first
        // load starts.
        rcyIncome.refresh();
        // A pull on the empty view calls loadIncome directly and keeps the current pageNum.
        srlEmpty.setOnRefreshListener(this::loadIncome);
        tvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterPopWindow.showAsDropDown(tvFilter);
            }
        });
        tvTimeFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeFilterDialog();
            }
        });
        filterPopWindow.setOnConfirmListener(new WaterBarFilterPopWindow.OnConfirmListener() {
            @Override
            public void onConfirm(List<PayTypeEnum> payType, List<WaterBarGoodsTypeInfo> goodsType, String minPrice, String maxPrice) {
                selectedGoodsTypes = goodsType;
                payTypes = payType;
                WaterBarActivity.this.minPrice = minPrice;
                WaterBarActivity.this.maxPrice = maxPrice;
                rcyIncome.refresh();
            }
        });
        filterPopWindow.setOnResetListener(new WaterBarFilterPopWindow.OnResetListener() {
            @Override
            public void onReset() {
                // Reset only clears the stored filters; the list keeps its rows until the next
                // refresh or confirm.
                selectedGoodsTypes = null;
                payTypes = null;
                minPrice = null;
                maxPrice = null;
            }
        });
        loadGoodsTypes();
    }
    
    private void showTimeFilterDialog() {
        // A new dialog is built each time and seeded with the current range and preset, so it
        // opens on the active choice.
        timeFilterDialog = new TimeFilterDialog(activity, startDate, endDate, timeFilter);
        timeFilterDialog.setSelectListener(new TimeFilterDialog.OnFilterSelectListener() {
            @Override
            public void onFilterSelected(String startDate, String endDate, TimeFilterEnum timeFilter) {
                // A null preset means a custom range was picked, so the preset is dropped and
                // setTimeRange stores the dates and reloads. Picking a preset instead clears the
                // dates, so loadIncome sends only the preset.
                if (timeFilter == null) {
                    WaterBarActivity.this.timeFilter = null;
                    setTimeRange(startDate, endDate);
                } else {
                    WaterBarActivity.this.timeFilter = timeFilter;
                    WaterBarActivity.this.startDate = null;
                    WaterBarActivity.this.endDate = null;
                    tvTimeFilter.setText(timeFilter.getStrVal());
                    rcyIncome.refresh();
                }
            }
        });
        timeFilterDialog.showDefault();
    }

    /**
     * Ends all three loading indicators together, because the caller does not track whether a
     * pull, a list refresh or a load-more started the request.
     */
    private void finishLoading() {
        rcyIncome.refreshComplete();
        srlEmpty.setRefreshing(false);
        rcyIncome.loadMoreComplete();
    }
    
    @Override
    public void onRefresh() {
        pageNum = 1;
        loadIncome();
    }
    
    // Load-more callback of SmartRecyclerview
    @Override
    public void onLoadMore() {
        // Advances before loading so the request asks for the next page; its reply is appended
        // because requestPage is above 1.
        pageNum++;
        loadIncome();
    }

    private void loadIncome() {
        // Each id is prefixed with a comma and the first comma is then removed, e.g. ids 5 and 7
        // give ",5,7" and then "5,7"; an empty or null selection sends an empty string. Pay types
        // below are joined the same way from getVal.
        StringBuilder goodsTypeIds = new StringBuilder();
        if (selectedGoodsTypes != null) {
            for (WaterBarGoodsTypeInfo goodsType : selectedGoodsTypes) {
                goodsTypeIds.append(",").append(goodsType.getId());
            }
            if (goodsTypeIds.length() > 0) {
                goodsTypeIds.deleteCharAt(0);
            }
        }
        StringBuilder payTypeVals = new StringBuilder();
        if (payTypes != null) {
            for (PayTypeEnum payType : payTypes) {
                payTypeVals.append(",").append(payType.getVal());
            }
            if (payTypeVals.length() > 0) {
                payTypeVals.deleteCharAt(0);
            }
        }
        // An empty price stays an empty string rather than becoming zero.
        String minPriceFen = "";
        if (!TextUtils.isEmpty(minPrice)) {
            minPriceFen = String.valueOf(MoneyUtil.yuanToCents(MoneyUtil.parseDoubleOrZero(minPrice)));
        }
        String maxPriceFen = "";
        if (!TextUtils.isEmpty(maxPrice)) {
            maxPriceFen = String.valueOf(MoneyUtil.yuanToCents(MoneyUtil.parseDoubleOrZero(maxPrice)));
        }
        // Custom dates are held in slash form and sent in dash form; they stay null while a preset
        // is active.
        String startDate = null;
        if (!TextUtils.isEmpty(this.startDate)) {
            startDate = DateUtil.convertFormat(this.startDate, "yyyy/MM/dd", "yyyy-MM-dd");
        }
        String endDate = null;
        if (!TextUtils.isEmpty(this.endDate)) {
            endDate = DateUtil.convertFormat(this.endDate, "yyyy/MM/dd", "yyyy-MM-dd");
        }
        // Sequence and page are captured at send time, because pageNum may change before the reply
        // arrives and a later request increments loadSeq.
        final int requestSeq = ++loadSeq;
        final int requestPage = pageNum;
        StoreReportApi.getSaleOrders(this, netId, timeFilter != null ? timeFilter.getVal() : null, startDate, endDate,
                type, goodsTypeIds.toString(), payTypeVals.toString(), minPriceFen, maxPriceFen, pageNum, pageSize, new Function<BaseResponse>() {
                    @Override
                    public void apply(BaseResponse baseData) {
                        // A stale reply, e.g. request 3 arriving after request 4 was sent, is
                        // dropped without touching the list or the indicators; request 4's reply
                        // ends the loading instead.
                        if (requestSeq != loadSeq) {
                            return;
                        }
                        // A null reply or null data skips the update but still reaches
                        // finishLoading, so the indicators stop in that case too.
                        if (baseData != null && baseData.getData() != null) {
                            WaterBarInfo waterBarInfo = JSON.parseObject(baseData.getData().toString(), WaterBarInfo.class);
                            if (waterBarInfo != null) {
                                tvIncomeAmount.setText(String.format(getResources().getString(R.string.rmb),
                                        MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(waterBarInfo.getMoneyStatistics()))));
                                // Page 1 replaces the list and later pages append to it.
                                if (requestPage == 1) {
                                    incomeList.clear();
                                }
                                if (waterBarInfo.getPage() != null && waterBarInfo.getPage().getRecords() != null) {
                                    incomeList.addAll(waterBarInfo.getPage().getRecords());
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                        finishLoading();
                    }
                });
    }
    
    private void loadGoodsTypes() {
        if (goodsTypes == null) {
            goodsTypes = new ArrayList<>();
        }
        StoreReportApi.listGoodsCategories(this, netId, new Function<BaseResponse>() {
            @Override
            public void apply(BaseResponse baseData) {
                if (baseData != null && baseData.getData() != null) {
                    // A TypeToken keeps the element type of the generic list for Gson.
                    List<WaterBarGoodsTypeInfo> goodsTypeList = new Gson()
                            .fromJson(baseData.getData().toString(), new TypeToken<List<WaterBarGoodsTypeInfo>>() {}.getType());
                    if (goodsTypeList != null) {
                        // The list is refilled in place, so the pop-up and this activity keep
                        // sharing one instance.
                        goodsTypes.clear();
                        goodsTypes.addAll(goodsTypeList);
                        filterPopWindow.setGoodsTypes(goodsTypes);
                    }
                }
            }
        });
    }


    private void setTimeRange(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        tvTimeFilter.setText(this.startDate + "-" + this.endDate);
        rcyIncome.refresh();
    }
    
}
