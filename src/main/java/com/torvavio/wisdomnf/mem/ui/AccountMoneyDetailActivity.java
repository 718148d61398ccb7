/*
 * Shows account money records in three switchable lists (income and expenditure, credit limit,
 * withdrawals), each loaded page by page from WalletApi and filtered by an optional date range.
 * Pull-to-refresh and the lists' loading callbacks reach onRefresh or onLoadMore, which set
 * pageIndex and call loadCurrentTab. loadCurrentTab picks one loader by selectedTab and, once a
 * start date exists, also calls loadIncomeAmount for the total above the lists. Each loader parses
 * its response with Gson into its own list, replaces or appends by page, and ends with
 * hideRefreshing. startDate, endDate, pageIndex and selectedTab are shared by all three tabs.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.WalletApi;
import com.torvavio.wisdomnf.mem.model.AccountMoneyCreditLimitInfo;
import com.torvavio.wisdomnf.mem.model.AccountMoneyCreditLimitPage;
import com.torvavio.wisdomnf.mem.model.AccountMoneyDetailInfo;
import com.torvavio.wisdomnf.mem.model.AccountMoneyDetailPage;
import com.torvavio.wisdomnf.mem.model.AccountMoneyWithdrawInfo;
import com.torvavio.wisdomnf.mem.model.AccountMoneyWithdrawPage;
import com.torvavio.wisdomnf.mem.model.AccountMoneyWithdrawTotalInfo;
import com.torvavio.wisdomnf.mem.model.BaseResponse;
import com.torvavio.wisdomnf.mem.ui.adapter.AccountMoneyCreditLimitAdapter;
import com.torvavio.wisdomnf.mem.ui.adapter.AccountMoneyDetailAdapter;
import com.torvavio.wisdomnf.mem.ui.adapter.AccountMoneyWithdrawAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.CommonUtils;
import com.torvavio.wisdomnf.mem.util.DateUtil;
import com.torvavio.wisdomnf.mem.util.Function;
import com.torvavio.wisdomnf.mem.util.MoneyUtil;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;
import com.torvavio.wisdomnf.mem.widget.dialog.MultiFunctionCalendarDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.zuichu.recyclerview.view.SmartRecyclerview;

public class AccountMoneyDetailActivity extends BaseActivity implements SmartRecyclerview.LoadingListener {

    /**
     * Index last reported by the calendar dialog, passed back in each time the dialog is reopened.
     */
    private int filterIndex = 0;

    @BindView(R.id.tv_left_title_close)
    ImageView tvLeftTitleClose;
    @BindView(R.id.tv_right_title2)
    TextView tvRightTitle2;
    @BindView(R.id.tvTimeFilter)
    TextView tvTimeFilter;
    @BindView(R.id.tvFilter)
    TextView tvFilter;
    @BindView(R.id.tvIncomeAmount)
    TextView tvIncomeAmount;
    @BindView(R.id.rcyAccountMoneyDetail)
    SmartRecyclerview rcyAccountMoneyDetail;

    @BindView(R.id.lltEmpty)
    LinearLayout lltEmpty;


    //收入支出
    @BindView(R.id.tvIncome)
    TextView tvIncome;
    //信用额度
    @BindView(R.id.tvCreditLimit)
    TextView tvCreditLimit;
    //提现
    @BindView(R.id.tvWithdraw)
    TextView tvWithdraw;

    private MultiFunctionCalendarDialog filterDialog;
    /**
     * Selected range as strings in the "yyyy/MM/dd" form the loaders parse; null until a range is
     * chosen. While startDate is null, loadIncomeAmount is skipped and the list loaders send null
     * bounds.
     */
    private String startDate;
    private String endDate;
    private AccountMoneyDetailAdapter detailAdapter;
    private AccountMoneyCreditLimitAdapter creditLimitAdapter;
    private AccountMoneyWithdrawAdapter withdrawAdapter;
    /**
     * Backing lists, created by the first load of their tab and kept across pages; the adapters
     * are handed these same list objects through setItems.
     */
    List<AccountMoneyDetailInfo> detailInfos;
    List<AccountMoneyCreditLimitInfo> creditLimitInfos;
    List<AccountMoneyWithdrawInfo> withdrawInfos;
    //私有参数 判断选择列表  0收入支出 1信用额度 2提现
    private int selectedTab;
    @BindView(R.id.srlEmpty)
    SwipeRefreshLayout srlEmpty;
    @BindView(R.id.rcyAccountMoneyCreditLimit)
    SmartRecyclerview rcyAccountMoneyCreditLimit;
    @BindView(R.id.rcyAccountMoneyWithdraw)
    SmartRecyclerview rcyAccountMoneyWithdraw;
    @BindView(R.id.lltIncomeAmount)
    LinearLayout lltIncomeAmount;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    /**
     * One-based page requested by the next load. It is shared by all three tabs, reset to 1 by
     * onRefresh and raised by onLoadMore.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_money_detail;
    }

    /**
     * All three lists share the one empty view and use this activity as their LoadingListener, and
     * refresh() is called on each. Which loader actually runs depends only on selectedTab, which
     * starts at 0. A pull on the swipe layout also calls onRefresh.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle("账单记录");
        srlEmpty.setOnRefreshListener(this::onRefresh);

        detailAdapter = new AccountMoneyDetailAdapter(this);
        creditLimitAdapter = new AccountMoneyCreditLimitAdapter(this);
        withdrawAdapter = new AccountMoneyWithdrawAdapter(this);
        rcyAccountMoneyDetail.setAdapter(detailAdapter);
        rcyAccountMoneyDetail.setEmptyView(lltEmpty);
        rcyAccountMoneyDetail.setLayoutManager(new LinearLayoutManager(activity));
        rcyAccountMoneyDetail.setLoadingListener(this);
        rcyAccountMoneyDetail.refresh();

        rcyAccountMoneyCreditLimit.setAdapter(creditLimitAdapter);
        rcyAccountMoneyCreditLimit.setEmptyView(lltEmpty);
        rcyAccountMoneyCreditLimit.setLayoutManager(new LinearLayoutManager(activity));
        rcyAccountMoneyCreditLimit.setLoadingListener(this);
        rcyAccountMoneyCreditLimit.refresh();

        rcyAccountMoneyWithdraw.setAdapter(withdrawAdapter);
        rcyAccountMoneyWithdraw.setEmptyView(lltEmpty);
        rcyAccountMoneyWithdraw.setLayoutManager(new LinearLayoutManager(activity));
        rcyAccountMoneyWithdraw.setLoadingListener(this);
        rcyAccountMoneyWithdraw.refresh();

        bindListeners();
    }

    /**
     * Builds a new dialog on every open, seeded with the current range and filterIndex, and routes
     * its date choice into setDateRange.
     */
    private void showFilterDialog() {
        filterDialog = new MultiFunctionCalendarDialog(activity, 365,
                startDate, endDate, filterIndex);
        // An empty range is accepted; setDateRange handles it in its null-start branch.
        filterDialog.setAllowEmptyRange(true);

        filterDialog.setOnSelectListener(new MultiFunctionCalendarDialog.OnCalendarSelectListener() {
            @Override
            public void onDateSelected(String start, String end, int index, int rangeSize) {
                // Stored so the next dialog opens on the same index.
                filterIndex = index;
                setDateRange(start, end);
            }

            @Override
            public void onClassSelected(int classIndex) {

            }
        });
        filterDialog.showDefault();
    }

    /**
     * Stops the swipe layout and the refresh and load-more indicators on all three lists,
     * whichever tab loaded. Loaders call it even when the response is null, so a failed load still
     * ends the spinners.
     */
    private void hideRefreshing() {
        srlEmpty.setRefreshing(false);
        rcyAccountMoneyDetail.refreshComplete();
        rcyAccountMoneyDetail.loadMoreComplete();

        rcyAccountMoneyCreditLimit.refreshComplete();
        rcyAccountMoneyCreditLimit.loadMoreComplete();

        rcyAccountMoneyWithdraw.refreshComplete();
        rcyAccountMoneyWithdraw.loadMoreComplete();
    }

    /**
     * Restarting at page 1 makes the loader's page-1 branch clear the current tab's list before
     * adding records.
     */
    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadCurrentTab();
    }

    private void bindListeners() {
        tvTimeFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFilterDialog();
            }
        });

        // Only records with a positive statement amount expand or collapse; a zero or negative
        // amount ignores the tap. The whole adapter is redrawn, not just the tapped row.
        detailAdapter.setOnDetailClickListener((position, info) -> {
            if (info.getStatementMoney() <= 0) {
                return;
            }
            if (info.isOpenDetail()) {
                info.setOpenDetail(false);
            } else {
                info.setOpenDetail(true);
            }
            detailAdapter.notifyDataSetChanged();
        });

        //收入支出
        tvIncome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tab button sets selectedTab before refreshing its list, so loadCurrentTab
                // dispatches to the matching loader. The button highlights itself, greys the other
                // two and shows only its own list.
                selectedTab = 0;
                tvIncome.setBackgroundResource(R.drawable.bg_blue_solid_radius_14);
                tvIncome.setTextColor(getResources().getColor(R.color.white));
                tvCreditLimit.setTextColor(getResources().getColor(R.color.font_color_1F2233));
                tvCreditLimit.setBackgroundResource(R.drawable.bg_grey_round_radius_14);
                tvWithdraw.setTextColor(getResources().getColor(R.color.font_color_1F2233));
                tvWithdraw.setBackgroundResource(R.drawable.bg_grey_round_radius_14);
                rcyAccountMoneyDetail.setVisibility(View.VISIBLE);
                rcyAccountMoneyCreditLimit.setVisibility(View.GONE);
                rcyAccountMoneyWithdraw.setVisibility(View.GONE);
                rcyAccountMoneyDetail.refresh();
            }
        });

        tvCreditLimit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedTab = 1;
                tvCreditLimit.setBackgroundResource(R.drawable.bg_blue_solid_radius_14);
                tvCreditLimit.setTextColor(getResources().getColor(R.color.white));
                tvIncome.setTextColor(getResources().getColor(R.color.font_color_1F2233));
                tvIncome.setBackgroundResource(R.drawable.bg_grey_round_radius_14);
                tvWithdraw.setTextColor(getResources().getColor(R.color.font_color_1F2233));
                tvWithdraw.setBackgroundResource(R.drawable.bg_grey_round_radius_14);
                rcyAccountMoneyDetail.setVisibility(View.GONE);
                rcyAccountMoneyCreditLimit.setVisibility(View.VISIBLE);
                rcyAccountMoneyWithdraw.setVisibility(View.GONE);
                rcyAccountMoneyCreditLimit.refresh();
            }
        });

        tvWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedTab = 2;
                tvWithdraw.setBackgroundResource(R.drawable.bg_blue_solid_radius_14);
                tvWithdraw.setTextColor(getResources().getColor(R.color.white));
                tvIncome.setTextColor(getResources().getColor(R.color.font_color_1F2233));
                tvIncome.setBackgroundResource(R.drawable.bg_grey_round_radius_14);
                tvCreditLimit.setTextColor(getResources().getColor(R.color.font_color_1F2233));
                tvCreditLimit.setBackgroundResource(R.drawable.bg_grey_round_radius_14);
                rcyAccountMoneyDetail.setVisibility(View.GONE);
                rcyAccountMoneyCreditLimit.setVisibility(View.GONE);
                rcyAccountMoneyWithdraw.setVisibility(View.VISIBLE);
                rcyAccountMoneyWithdraw.refresh();
            }
        });
    }

    // 加载列表数据
    private void loadCurrentTab() {
        // The total above the lists is requested only once a start date exists; with no range the
        // amount view is not touched here.
        if (startDate != null) {
            loadIncomeAmount();
        }
        if (selectedTab == 0) {
            loadDetail();
        } else if (selectedTab == 1) {
            loadCreditLimit();
        } else if (selectedTab == 2) {
            loadWithdraw();
        }
    }


    private void loadDetail() {
        if (detailInfos == null) {
            detailInfos = new ArrayList<>();
        }
        // An empty or null date string becomes a null bound in the request.
        Long start = !TextUtils.isEmpty(startDate) ? DateUtil.parseDateString(startDate, "yyyy/MM/dd").getTime() : null;
        // Appending " 23:59:59" makes the end bound the last second of the chosen day, so records
        // from that whole day fall inside the range.
        Long end = !TextUtils.isEmpty(endDate) ? DateUtil.parseDateString(endDate + " 23:59:59", "yyyy/MM/dd HH:mm:ss").getTime() : null;
        // Captured so the callback acts on the page this request asked for, even if pageIndex has
        // moved on before the response arrives. Page 1 replaces the list; page 3, for example,
        // appends to it.
        final int requestedPage = pageIndex;
        WalletApi.getStatementRecordList(this, requestedPage, PrefsUtil.getString2("netId", ""), start, end,
                response -> {
                    if (response != null && response.getData() != null) {
                        // The response data is turned back into a JSON string and parsed with Gson
                        // into the page type.
                        AccountMoneyDetailPage page = new Gson().fromJson(response.getData().toString(), AccountMoneyDetailPage.class);
                        if (page != null) {
                            List<AccountMoneyDetailInfo> records = page.getRecords();
                            if (records != null) {
                                if (requestedPage == 1) {
                                    detailInfos.clear();
                                }
                                detailInfos.addAll(records);
                                detailAdapter.setItems(detailInfos);
                            } else {
                                // A page without records empties the list, whichever page was
                                // requested.
                                detailInfos.clear();
                            }
                        } else {
                            detailInfos.clear();
                        }
                        // Every branch that had response data hands the same list to the adapter
                        // again and redraws it. A null response leaves the list as it was.
                        detailAdapter.setItems(detailInfos);
                        detailAdapter.notifyDataSetChanged();
                    }
                    hideRefreshing();
                });
    }

    /**
     * Same flow as loadDetail, but against getExpenditureBalancePage and the credit-limit list and
     * adapter.
     */
    private void loadCreditLimit() {
        if (creditLimitInfos == null) {
            creditLimitInfos = new ArrayList<>();
        }
        Long start = !TextUtils.isEmpty(startDate) ? DateUtil.parseDateString(startDate, "yyyy/MM/dd").getTime() : null;
        Long end = !TextUtils.isEmpty(endDate) ? DateUtil.parseDateString(endDate + " 23:59:59", "yyyy/MM/dd HH:mm:ss").getTime() : null;

        final int requestedPage = pageIndex;
        WalletApi.getExpenditureBalancePage(this, requestedPage, PrefsUtil.getString2("netId", ""), start, end,
                response -> {
                    if (response != null && response.getData() != null) {
                        AccountMoneyCreditLimitPage page = new Gson().fromJson(response.getData().toString(), AccountMoneyCreditLimitPage.class);
                        if (page != null) {
                            List<AccountMoneyCreditLimitInfo> records = page.getRecords();
                            if (records != null) {
                                if (requestedPage == 1) {
                                    creditLimitInfos.clear();
                                }
                                creditLimitInfos.addAll(records);
                                creditLimitAdapter.setItems(creditLimitInfos);
                            } else {
                                creditLimitInfos.clear();
                            }
                        } else {
                            creditLimitInfos.clear();
                        }
                        creditLimitAdapter.setItems(creditLimitInfos);
                        creditLimitAdapter.notifyDataSetChanged();
                    }
                    hideRefreshing();
                });
    }

    /**
     * Same flow as loadDetail, but against getWithdrawRecordPage and the withdraw list and
     * adapter.
     */
    private void loadWithdraw() {
        if (withdrawInfos == null) {
            withdrawInfos = new ArrayList<>();
        }
        Long start = !TextUtils.isEmpty(startDate) ? DateUtil.parseDateString(startDate, "yyyy/MM/dd").getTime() : null;
        Long end = !TextUtils.isEmpty(endDate) ? DateUtil.parseDateString(endDate + " 23:59:59", "yyyy/MM/dd HH:mm:ss").getTime() : null;

        final int requestedPage = pageIndex;
        WalletApi.getWithdrawRecordPage(this, requestedPage, PrefsUtil.getString2("netId", ""), start, end,
                response -> {
                    if (response != null && response.getData() != null) {
                        AccountMoneyWithdrawPage page = new Gson().fromJson(response.getData().toString(), AccountMoneyWithdrawPage.class);
                        if (page != null) {
                            List<AccountMoneyWithdrawInfo> records = page.getRecords();
                            if (records != null) {
                                if (requestedPage == 1) {
                                    withdrawInfos.clear();
                                }
                                withdrawInfos.addAll(records);
                                withdrawAdapter.setItems(withdrawInfos);
                            } else {
                                withdrawInfos.clear();
                            }
                        } else {
                            withdrawInfos.clear();
                        }
                        withdrawAdapter.setItems(withdrawInfos);
                        withdrawAdapter.notifyDataSetChanged();
                    }
                    hideRefreshing();
                });
    }

    /**
     * Shows the range as "start-end", or the prompt text and a hidden total when start is null.
     * Only the detail list is refreshed, whichever tab is showing.
     */
    private void setDateRange(String start, String end) {
        startDate = start;
        endDate = end;

        if (start == null) {
            tvTimeFilter.setText(getResources().getString(R.string.tip_select_date));
            tvIncomeAmount.setVisibility(View.INVISIBLE);
        } else {
            tvTimeFilter.setText(String.format("%s-%s", start, end));
        }
        rcyAccountMoneyDetail.refresh();
    }

    // 加载顶部 收入支出（选定时间段）
    private void loadIncomeAmount() {
        // The credit-limit tab has no total, so the amount view is hidden and no request is made.
        if (selectedTab == 1) {
            tvIncomeAmount.setVisibility(View.INVISIBLE);
            return;
        }

        Long start = null;
        Long end = null;

        if (!TextUtils.isEmpty(startDate)) {
            Date startDa = DateUtil.parseDateString(startDate, "yyyy/MM/dd");
            // A date string that DateUtil cannot parse leaves its bound null.
            if (startDa != null) {
                start = startDa.getTime();
            }
        }

        if (!TextUtils.isEmpty(endDate)) {
            Date endDa = DateUtil.parseDateString(endDate + " 23:59:59", "yyyy/MM/dd HH:mm:ss");
            if (endDa != null) {
                end = endDa.getTime();
            }
        }

        // Tab 2 shows the withdraw sum. Every other tab reaching this point (only 0) shows the
        // statement income sum.
        if (selectedTab == 2){
            WalletApi.getWithdrawRecordSum(this, PrefsUtil.getString2("netId", ""), start, end,
                    new Function<BaseResponse>() {
                        @Override
                        public void apply(BaseResponse response) {
                            if (response != null && response.getData() != null) {
                                // Here the sum arrives as an object whose money field goes through
                                // MoneyUtil.centsToYuan and formatAmountPlain into the rmb format
                                // string. A null parse shows "--" instead.
                                AccountMoneyWithdrawTotalInfo page = new Gson().fromJson(response.getData().toString(), AccountMoneyWithdrawTotalInfo.class);
                                if (page != null) {
                                    tvIncomeAmount.setVisibility(View.VISIBLE);
                                    tvIncomeAmount.setText(String.format(getResources().getString(R.string.rmb),
                                            MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(page.getMoney()))));
                                }else{
                                    tvIncomeAmount.setVisibility(View.VISIBLE);
                                    tvIncomeAmount.setText(String.format(getResources().getString(R.string.rmb), "--"));
                                }
                            }
                        }
                    });
        }else{
            WalletApi.getStatementIncomeSum(this, PrefsUtil.getString2("netId", ""), start, end,
                    new Function<BaseResponse>() {
                        @Override
                        public void apply(BaseResponse response) {
                            // A null response or null data leaves the amount view unchanged.
                            if (response != null && response.getData() != null) {
                                // In this response the data itself is the number, read with
                                // CommonUtils.parseLongSafe.
                                long m = CommonUtils.parseLongSafe(response.getData().toString());
                                tvIncomeAmount.setVisibility(View.VISIBLE);
                                tvIncomeAmount.setText(String.format(getResources().getString(R.string.rmb),
                                        MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(m))));
                            }
                        }
                    });
        }


    }

    /**
     * Moves the shared page counter forward and loads that page of the current tab, which the
     * loader appends to its list.
     */
    @Override
    public void onLoadMore() {
        pageIndex++;
        loadCurrentTab();
    }
}
