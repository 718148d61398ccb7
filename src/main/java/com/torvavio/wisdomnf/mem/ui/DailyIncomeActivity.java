/*
 * Lists a store's income day by day for a chosen date range in a paged pull-to-refresh list, with
 * a grand total and a per-day breakdown popup. initData sets a default range through setDateRange,
 * which stores the range in yyyy/MM/dd form and asks the list to refresh. onRefresh resets pageNo
 * to 1 and onLoadMore advances it, and both go through loadData. loadData sends the range in
 * yyyy-MM-dd form with the store id from preferences, and its callback merges the returned page
 * into incomeList and ends every loading indicator through finishLoading. Picking a new range in
 * the calendar dialog runs setDateRange again.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api2.StoreApi;
import com.torvavio.wisdomnf.mem.model.BaseResponse;
import com.torvavio.wisdomnf.mem.model.IncomeStatisticsInfo;
import com.torvavio.wisdomnf.mem.model.IncomeStatisticsTotalInfo;
import com.torvavio.wisdomnf.mem.ui.adapter.DailyIncomeAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.Function;
import com.torvavio.wisdomnf.mem.util.DateUtil;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;
import com.torvavio.wisdomnf.mem.util.MoneyUtil;
import com.torvavio.wisdomnf.mem.widget.AdaptionPopWindow;
import com.torvavio.wisdomnf.mem.widget.dialog.MultiFunctionCalendarDialog;

import java.util.ArrayList;
import java.util.List;

import me.zuichu.recyclerview.view.SmartRecyclerview;

public class DailyIncomeActivity extends BaseActivity implements SmartRecyclerview.LoadingListener {

    @BindView(R.id.tvDateRange)
    TextView tvDateRange;
    @BindView(R.id.tvAllTotal)
    TextView tvAllTotal;
    @BindView(R.id.srlEmpty)
    SwipeRefreshLayout srlEmpty;
    @BindView(R.id.lltEmpty)
    LinearLayout lltEmpty;
    @BindView(R.id.rcyIncome)
    SmartRecyclerview rcyIncome;

    /**
     * Renders incomeList; it is handed the list again after each successful page because the list
     * is only created inside loadData.
     */
    private DailyIncomeAdapter adapter;

    /**
     * Rows gathered across pages; cleared when page 1 arrives and appended to for later pages.
     */
    private List<IncomeStatisticsInfo> incomeList;

    /**
     * Range bounds in yyyy/MM/dd form, as shown in tvDateRange; loadData converts them to
     * yyyy-MM-dd for the request.
     */
    private String startDate;
    private String endDate;
    /**
     * Selection type last reported by the calendar dialog, passed back in so the next dialog opens
     * on the same choice.
     */
    private int selectedIndex;
    private MultiFunctionCalendarDialog dateRangeDialog;

    /**
     * Page currently requested; the loadData callback steps it back when a later page comes back
     * empty or fails, so the next load-more asks for that page again.
     */
    private int pageNo = 1;
    private int pageSize = 20;

    private AdaptionPopWindow popWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_daily_income;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.daily_income);
        // Must run before the row click listener below can fire, since that listener writes into
        // the popup views created here.
        initPopWindow();
        adapter = new DailyIncomeAdapter(this);
        adapter.setIncomeList(incomeList);
        rcyIncome.setLayoutManager(new LinearLayoutManager(this));
        rcyIncome.setAdapter(adapter);
        rcyIncome.setLoadingListener(this);
        rcyIncome.setLoadingMoreProgressStyle(2);
        // Shown instead of the list when there are no rows; its swipe layout is also wired to
        // onRefresh, so an empty screen can still be reloaded.
        rcyIncome.setEmptyView(lltEmpty);
        srlEmpty.setOnRefreshListener(this::onRefresh);

        // Default range: the end is yesterday from DateUtil, and the start is derived from it by
        // minus30DaysFormatted in yyyy/MM/dd; these locals shadow the fields, which setDateRange
        // then assigns.
        String endDate = DateUtil.yesterdayString();
        String startDate = DateUtil.minus30DaysFormatted(endDate,"yyyy/MM/dd");
        setDateRange(startDate,endDate);

        adapter.setOnItemClickListener(new DailyIncomeAdapter.OnIncomeClickListener() {
            @Override
            public void onIncomeClick(View view, int position, IncomeStatisticsInfo itemDatas) {
                // The row's date arrives as yyyy-MM-dd and is shown as yyyy/MM/dd; each amount
                // below goes through centsToYuan and formatAmountPlain before being inserted into
                // its string resource.
                popDate.setText(DateUtil.convertFormat(itemDatas.getDate(),"yyyy-MM-dd","yyyy/MM/dd"));
                popTotalAmount.setText(String.format(getResources().getString(R.string.daily_income_pop_window_today_income), MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(itemDatas.getTotalMoney()))));
                popRechargeAmount.setText(String.format(getResources().getString(R.string.daily_income_pop_window_recharge), MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(itemDatas.getNet_fee()))));
                popGoodsAmount.setText(String.format(getResources().getString(R.string.daily_income_pop_window_goods), MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(itemDatas.getGoods()))));
                popJkkAmount.setText(String.format(getResources().getString(R.string.daily_income_pop_window_jkk), MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(itemDatas.getJkk()))));
                popCardPackageAmount.setText(String.format(getResources().getString(R.string.daily_income_pop_window_card_package), MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(itemDatas.getDiscount_package()))));
                popOthersAmount.setText(String.format(getResources().getString(R.string.daily_income_pop_window_other), MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(itemDatas.getOthers()))));
                // Anchored to the tapped row with an x offset of 100 and a y offset of 0.
                popWindow.showAsDropDown(view,100,0);
            }
        });
        tvDateRange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateRangePicker();
            }
        });
    }

    /**
     * Popup text views, looked up once in initPopWindow and rewritten on every row click; one
     * popup is reused for all rows.
     */
    TextView popDate;
    TextView popTotalAmount;
    TextView popRechargeAmount;
    TextView popGoodsAmount;
    TextView popJkkAmount;
    TextView popCardPackageAmount;
    TextView popOthersAmount;
    /**
     * Inflates the breakdown layout without a parent and builds one reusable popup around it: not
     * focusable, touchable outside, background alpha 0.8.
     */
    private void initPopWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.popwindow_daily_income, null);
        popDate = view.findViewById(R.id.tvDate);
        popTotalAmount = view.findViewById(R.id.tvTotalAmount);
        popRechargeAmount = view.findViewById(R.id.tvRechargeAmount);
        popGoodsAmount = view.findViewById(R.id.tvGoodsAmount);
        popJkkAmount = view.findViewById(R.id.tvJKKAmount);
        popOthersAmount = view.findViewById(R.id.tvOthersAmount);
        popCardPackageAmount = view.findViewById(R.id.tvCardPackageAmount);


        AdaptionPopWindow.Builder builder = new AdaptionPopWindow.Builder(this);
        builder.setFocusable(false);
        // The popup takes the size of its content.
        builder.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.setView(view);
        builder.setOutsideTouchable(true);
        builder.setBackgroundAlpha(0.8f);

        popWindow = builder.create();
    }

    /**
     * Both arguments must be in yyyy/MM/dd form because loadData parses them with that pattern;
     * the label joins them with a dash, then the list is asked to refresh.
     */
    private void setDateRange(String startDate, String endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            tvDateRange.setText(this.startDate + "-" + this.endDate);
            rcyIncome.refresh();

    }
    private void loadData() {

        // Created here on first use, so the first page's callback always has a list to clear or
        // fill.
        if (incomeList == null) {
            incomeList = new ArrayList<>();
        }

        // An empty field leaves its bound null, and that null is what gets passed to the API.
        String startDate = null;
        String endDate = null;

        if (!TextUtils.isEmpty(this.startDate)) {
            startDate = DateUtil.convertFormat(this.startDate,"yyyy/MM/dd","yyyy-MM-dd");
        }
        if (!TextUtils.isEmpty(this.endDate)) {
            endDate = DateUtil.convertFormat(this.endDate,"yyyy/MM/dd","yyyy-MM-dd");
        }

        // Store id read from the "netId" preference, defaulting to an empty string.
        String storeId = PrefsUtil.getString2("netId", "");

        StoreApi.getStoreRevenueStatistics(this,storeId, startDate, endDate,0, pageNo, pageSize,
                new Function<BaseResponse>() {
                    @Override
                    public void apply(BaseResponse response) {
                        // A null response or null data loads nothing and only undoes a load-more
                        // page step.
                        if (response != null && response.getData() != null) {
                            List<IncomeStatisticsInfo> lis = new Gson().fromJson(response.getData().toString(),
                                    new TypeToken<List<IncomeStatisticsInfo>>() {
                                    }.getType());

                            // The grand total comes from the response's ext part, separate from
                            // the page data, and is rewritten with every page.
                            IncomeStatisticsTotalInfo totalInfo = new Gson().fromJson(response.getExt().toString(),
                                            IncomeStatisticsTotalInfo.class);
                            if (totalInfo != null) {
                                tvAllTotal.setText(String.format("总收入 %s", String.format(activity.getResources().getString(R.string.rmb), MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(totalInfo.getSumStoreRevStatist())))));
                            }

                            if (lis != null) {

                                // Page 1 replaces the list (pull to refresh or a new range); later
                                // pages append to it.
                                if (pageNo == 1) {
                                    incomeList.clear();
                                }

                                incomeList.addAll(lis);
                                adapter.setIncomeList(incomeList);
                                adapter.notifyDataSetChanged();
                            }
                            // An empty or null later page undoes the increment from onLoadMore:
                            // pageNo 3 returning nothing goes back to 2, so the next load-more
                            // asks for 3 again. Page 1 is never stepped below 1.
                            if ((lis == null || lis.isEmpty()) && pageNo > 1) {
                                pageNo--;
                            }
                        } else if (pageNo > 1) {
                            pageNo--;
                        }
                        // Reached on every path of the callback, so whichever indicator started
                        // the request is stopped.
                        finishLoading();
                    }
                });
    }

    private void showDateRangePicker() {

        // A new dialog is built each time, seeded with the current range and the last selection
        // type.
        dateRangeDialog = new MultiFunctionCalendarDialog(activity, 90,
                startDate, endDate, selectedIndex);

        dateRangeDialog.setOnSelectListener(new MultiFunctionCalendarDialog.OnCalendarSelectListener() {
            @Override
            public void onDateSelected(String startDate, String endDate, int selectType, int rangeSize) {
                // Remembered so the next dialog reopens on this selection; setDateRange then
                // replaces the range and refreshes the list.
                selectedIndex = selectType;
                setDateRange(startDate,endDate);
            }

            @Override
            public void onClassSelected(int selectedIndex) {
            }
        });

        dateRangeDialog.showDefault();
    }
    /**
     * Stops all three indicators at once because the callback cannot tell whether the list's pull,
     * the empty view's swipe or load-more started the request.
     */
    private void finishLoading() {
        rcyIncome.refreshComplete();
        srlEmpty.setRefreshing(false);
        rcyIncome.loadMoreComplete();
    }
    @Override
    public void onLoadMore() {
        // Advances before loading; the loadData callback rolls this back if the page is empty or
        // fails.
        pageNo++;
        loadData();
    }

    @Override
    public void onRefresh() {
        // Also reached from the empty view's swipe through srlEmpty's listener.
        pageNo = 1;
        loadData();
    }
}
