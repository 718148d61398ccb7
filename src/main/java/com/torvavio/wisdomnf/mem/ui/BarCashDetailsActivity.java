/*
 * Lists cash records of the store identified by the "netId" preference, one page at a time,
 * together with the total for the same filters, for either the revenue or the expenditure tab. The
 * time window comes from a date range when businessType is 0, converted to millis at request time,
 * or from a chosen shift when it is 1, whose start and end times are stored directly. The tabs,
 * the filter popup, the date picker and the shift loader all call rcyCashDetails.refresh(), which
 * reaches onRefresh through the loading listener: it resets pageNo to 1 and loads both records and
 * totals, while load-more fetches only records. Staff and the shifts of the last 30 days are
 * fetched once at start to feed the filter popup and the picker.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api2.StoreApi;
import com.torvavio.wisdomnf.mem.model.BarCashDetailListInfo;
import com.torvavio.wisdomnf.mem.model.BarCashDetailPageInfo;
import com.torvavio.wisdomnf.mem.model.BaseResponse;
import com.torvavio.wisdomnf.mem.model.CashTotalInfo;
import com.torvavio.wisdomnf.mem.model.RevenueAndExpenditureType;
import com.torvavio.wisdomnf.mem.model.StaffInfo;
import com.torvavio.wisdomnf.mem.model.StoreClassInfo;
import com.torvavio.wisdomnf.mem.ui.adapter.CashDetailAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.DateUtil;
import com.torvavio.wisdomnf.mem.util.Function;
import com.torvavio.wisdomnf.mem.util.MoneyUtil;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;
import com.torvavio.wisdomnf.mem.widget.dialog.BarCashDetailFilterPopWindow;
import com.torvavio.wisdomnf.mem.widget.dialog.MultiFunctionCalendarDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.zuichu.recyclerview.view.SmartRecyclerview;

public class BarCashDetailsActivity extends BaseActivity implements SmartRecyclerview.LoadingListener {

    @BindView(R.id.tvFilter)
    TextView tvFilter;
    @BindView(R.id.rcyCashDetails)
    SmartRecyclerview rcyCashDetails;
    @BindView(R.id.tvSelectDate)
    TextView tvSelectDate;
    @BindView(R.id.lltEmpty)
    LinearLayout lltEmpty;
    @BindView(R.id.srlEmpty)
    SwipeRefreshLayout srlEmpty;
    @BindView(R.id.tvIncome)
    TextView tvIncome;
    @BindView(R.id.tvExpenditure)
    TextView tvExpenditure;
    @BindView(R.id.tvIncomeOrExpenditureMoney)
    TextView tvIncomeOrExpenditureMoney;

    /**
     * A new dialog is built on every open, so it always starts from the current dates, mode and
     * shift.
     */
    private MultiFunctionCalendarDialog datePicker;
    /**
     * Strings in "yyyy/MM/dd" form; initData sets both to today in date mode, and the picker
     * replaces them through setDateRange.
     */
    private String startDate, endDate;

    /**
     * Starts from the "businessType" intent extra, default 0, and is switched by the picker
     * callbacks.
     */
    private int businessType;//0-按日期 1-按班次
    /**
     * Created lazily by loadRecords and handed to the adapter again after each successful load.
     */
    private List<BarCashDetailListInfo> records;
    private List<StoreClassInfo> storeClasses;
    /**
     * Passed to the picker so it opens on the current shift; loadStoreClasses moves it to the last
     * shift returned.
     */
    private int selectedClassIndex;
    private CashDetailAdapter adapter;
    private int pageNo = 1;
    private int pageSize = 10;
    private int revenueType = RevenueAndExpenditureType.REVENUE.getVal();
    /**
     * Sent with every records and totals request; startTime defaults to 0 and endTime stays null
     * until a date range or a shift sets them.
     */
    private long startTime;
    private Long endTime;
    private List<StaffInfo> staffList = new ArrayList<>();
    /**
     * Replaced by the filter popup's callback and set to null by its reset, which loadRecords and
     * loadTotals read as "no staff filter".
     */
    private List<StaffInfo> selectedStaffs = new ArrayList<>();
    /**
     * minAmountText and maxAmountText hold the minimum and maximum amount in yuan, as typed. Null
     * or empty means no bound.
     */
    private String minAmountText;
    private String maxAmountText;
    private BarCashDetailFilterPopWindow filterPopWindow;
    /**
     * Returned by the picker and passed back into it, so the dialog reopens on the same option.
     */
    private int dateOption = 0;

    private void showFilterPopup() {
        filterPopWindow.showAsDropDown(tvFilter);
    }

    /**
     * On page 1 both indicators are stopped, because a refresh can start from the list or from
     * srlEmpty around the empty view.
     */
    private void finishLoading() {
        if (pageNo == 1) {
            rcyCashDetails.refreshComplete();
            srlEmpty.setRefreshing(false);
        } else {
            rcyCashDetails.loadMoreComplete();
        }
    }

    private void bindListeners() {
        //筛选
        tvFilter.setOnClickListener(v -> {
            showFilterPopup();
        });
        //选择日期
        tvSelectDate.setOnClickListener(v -> {
            showDatePicker();
        });
        // Switching tabs restyles both buttons, then the refresh reloads the records and the total
        // for the new type.
        tvIncome.setOnClickListener(v -> {
            revenueType = RevenueAndExpenditureType.REVENUE.getVal();
            updateTypeTabs();
            rcyCashDetails.refresh();
        });
        tvExpenditure.setOnClickListener(v -> {
            revenueType = RevenueAndExpenditureType.Expenditure.getVal();
            updateTypeTabs();
            rcyCashDetails.refresh();
        });
        filterPopWindow.setFilterListener(new BarCashDetailFilterPopWindow.FilterListener() {
            @Override
            public void onFilter(List<StaffInfo> selectedStaffs, String minAmountText, String maxAmountText) {
                // The popup's values are stored first, because the refresh reads these fields when
                // it builds the request.
                BarCashDetailsActivity.this.selectedStaffs = selectedStaffs;
                BarCashDetailsActivity.this.minAmountText = minAmountText;
                BarCashDetailsActivity.this.maxAmountText = maxAmountText;
                rcyCashDetails.refresh();
            }
        });
        filterPopWindow.setResetListener(new BarCashDetailFilterPopWindow.ResetListener() {
            @Override
            public void onReset() {
                // Reset only clears the stored filters; nothing is reloaded until the next
                // refresh.
                selectedStaffs = null;
                maxAmountText = null;
                minAmountText = null;
            }
        });
    }

    private void clearRecords() {
        records.clear();
        adapter.setItems(records);
        adapter.notifyDataSetChanged();
    }

    /**
     * 更新全部收银或支出按钮
     */
    private void updateTypeTabs() {
        // The selected type gets the blue background and white text, and the other button gets the
        // grey background and dark text.
        if (revenueType == RevenueAndExpenditureType.REVENUE.getVal()) {
            tvIncome.setBackgroundResource(R.drawable.bg_blue_solid_radius_14);
            tvIncome.setTextColor(getResources().getColor(R.color.white));
            tvExpenditure.setTextColor(getResources().getColor(R.color.font_color_1F2233));
            tvExpenditure.setBackgroundResource(R.drawable.bg_grey_round_radius_14);
        } else {
            tvExpenditure.setBackgroundResource(R.drawable.bg_blue_solid_radius_14);
            tvExpenditure.setTextColor(getResources().getColor(R.color.white));
            tvIncome.setTextColor(getResources().getColor(R.color.font_color_1F2233));
            tvIncome.setBackgroundResource(R.drawable.bg_grey_round_radius_14);
        }
    }


    /**
     * Fills staffList in place and gives it to the filter popup; if the reply is null or has no
     * data, the popup keeps whatever list it had.
     */
    private void loadStaffList() {
        if (staffList == null)
            staffList = new ArrayList<>();
        String netId = PrefsUtil.getString2("netId", "");
        StoreApi.getEmployeePage(this, netId, new Function<BaseResponse>() {
            @Override
            public void apply(BaseResponse baseResponse) {
                if (baseResponse != null && baseResponse.getData() != null) {
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic type List<StaffInfo>,
                    // which Gson needs to build a typed list.
                    Type type = new TypeToken<List<StaffInfo>>() {
                    }.getType();
                    List<StaffInfo> list = gson.fromJson(baseResponse.getData().toString(), type);
                    if (list != null) {
                        staffList.clear();
                        staffList.addAll(list);
                        filterPopWindow.setStaffList(staffList);
                    }
                }
            }
        });
    }

    private void loadRecords() {
        if (records == null)
            records = new ArrayList<>();
        // Joins the selected staff work numbers with commas by prefixing each with a comma and
        // dropping the first: work numbers 12 and 34 give ",12,34", then "12,34". No selection or
        // a null list sends an empty string.
        StringBuilder sb = new StringBuilder();
        if (selectedStaffs != null) {
            for (StaffInfo ss : selectedStaffs) {
                sb.append(",");
                sb.append(ss.getWorkNo());
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(0);
            }
        }
        // Empty text sends no bound (null); otherwise the yuan text is parsed by parseDoubleOrZero
        // and converted with yuanToCents before sending.
        Long minAmount = !TextUtils.isEmpty(minAmountText) ? MoneyUtil.yuanToCents(MoneyUtil.parseDoubleOrZero(minAmountText)) : null;
        Long maxAmount = !TextUtils.isEmpty(maxAmountText) ? MoneyUtil.yuanToCents(MoneyUtil.parseDoubleOrZero(maxAmountText)) : null;
        // In date mode the window runs from the start of startDate to 23:59:59 of endDate; an
        // empty string leaves the earlier value in place. In shift mode the shift's times set
        // earlier are used unchanged.
        if (businessType == 0) {
            if (!TextUtils.isEmpty(startDate))
                startTime = DateUtil.parseDateString(startDate, "yyyy/MM/dd").getTime();
            if (!TextUtils.isEmpty(endDate))
                endTime = DateUtil.parseDateString(endDate + " 23:59:59", "yyyy/MM/dd HH:mm:ss").getTime();
        }
        String netId = PrefsUtil.getString2("netId", "");
        StoreApi.getCashOrders(this, pageNo, pageSize, netId, startTime, endTime, revenueType, sb.toString(), minAmount, maxAmount, new Function<BaseResponse>() {
            @Override
            public void apply(BaseResponse baseResponse) {
                // True only when a page with a records list was applied; decides whether pageNo is
                // rolled back below.
                boolean loaded = false;
                if (baseResponse != null && baseResponse.getData() != null) {
                    Gson gson = new Gson();
                    BarCashDetailPageInfo pageInfo = gson.fromJson(baseResponse.getData().toString(), BarCashDetailPageInfo.class);
                    if (pageInfo != null) {
                        List<BarCashDetailListInfo> pageRecords = pageInfo.getRecords();
                        if (pageRecords != null) {
                            // Page 1 replaces the records and later pages append. A missing page
                            // or missing records list empties the list on page 1; on later pages
                            // the loaded records stay and the page is requested again next time.
                            if (pageNo == 1)
                                records.clear();
                            records.addAll(pageRecords);
                            // The adapter is handed the list again so it draws the merged records.
                            adapter.setItems(records);
                            adapter.notifyDataSetChanged();
                            loaded = true;
                        } else if (pageNo == 1) {
                            clearRecords();
                        }
                    } else if (pageNo == 1) {
                        clearRecords();
                    }
                } else if (pageNo == 1) {
                    clearRecords();
                }
                // finishLoading picks the spinner from pageNo, so it must run before the rollback:
                // if page 3 fails, loadMoreComplete is called and pageNo then drops back to 2, so
                // the next load-more asks for page 3 again.
                finishLoading();
                if (!loaded && pageNo > 1)
                    pageNo--;
            }
        });
    }

    /**
     * 获取全部收银及支出
     */
    private void loadTotals() {
        // Builds the same staff list, amount bounds and time window as loadRecords, so the total
        // covers the same records the list shows; a change to one of them has to be made in both.
        StringBuilder sb = new StringBuilder();
        if (selectedStaffs != null) {
            for (StaffInfo ss : selectedStaffs) {
                sb.append(",");
                sb.append(ss.getWorkNo());
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(0);
            }
        }
        Long minAmount = !TextUtils.isEmpty(minAmountText) ? MoneyUtil.yuanToCents(MoneyUtil.parseDoubleOrZero(minAmountText)) : null;
        Long maxAmount = !TextUtils.isEmpty(maxAmountText) ? MoneyUtil.yuanToCents(MoneyUtil.parseDoubleOrZero(maxAmountText)) : null;
        if (businessType == 0) {
            if (!TextUtils.isEmpty(startDate))
                startTime = DateUtil.parseDateString(startDate, "yyyy/MM/dd").getTime();
            if (!TextUtils.isEmpty(endDate))
                endTime = DateUtil.parseDateString(endDate + " 23:59:59", "yyyy/MM/dd HH:mm:ss").getTime();
        }
        String netId = PrefsUtil.getString2("netId", "");
        // The sum request has no paging and runs only from onRefresh.
        StoreApi.getCashOrdersSum(this, netId, startTime, endTime, revenueType, sb.toString(), minAmount, maxAmount, new Function<BaseResponse>() {
            @Override
            public void apply(BaseResponse baseResponse) {
                if (baseResponse != null && baseResponse.getData() != null) {
                    Gson gson = new Gson();
                    CashTotalInfo totalInfo = gson.fromJson(baseResponse.getData().toString(), CashTotalInfo.class);
                    if (totalInfo != null) {
                        // Shows income or expenses according to the current tab, converted from
                        // cents to yuan and inserted into the rmb string; a failed reply leaves
                        // the previous total on screen.
                        if (revenueType == RevenueAndExpenditureType.REVENUE.getVal()) {
                            tvIncomeOrExpenditureMoney.setText(String.format(getResources().getString(R.string.rmb), MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(totalInfo.getIncome()))));
                        } else {
                            tvIncomeOrExpenditureMoney.setText(String.format(getResources().getString(R.string.rmb), MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(totalInfo.getExpenses()))));
                        }
                    }
                }
            }
        });
    }

    /**
     * Requests shifts from 30 days before today to 23:59:59 today; this method uses "yyyy-MM-dd"
     * strings, unlike the "yyyy/MM/dd" used for the date range.
     */
    private void loadStoreClasses() {
        if (storeClasses == null)
            storeClasses = new ArrayList<>();
        String startS = DateUtil.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd");
        Date startDa = DateUtil.minus30DaysDate(startS, "yyyy-MM-dd");
        Date endDa = DateUtil.parseDateString(startS + " 23:59:59", "yyyy-MM-dd HH:mm:ss");
        String netId = PrefsUtil.getString2("netId", "");
        // A date that failed to parse is sent as null instead of a time.
        StoreApi.getHistoryScheduling(this, netId, startDa != null ? startDa.getTime() : null, endDa != null ? endDa.getTime() : null, new Function<BaseResponse>() {
            @Override
            public void apply(BaseResponse baseResponse) {
                if (baseResponse != null && baseResponse.getData() != null) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<StoreClassInfo>>() {
                    }.getType();
                    List<StoreClassInfo> list = gson.fromJson(baseResponse.getData().toString(), type);
                    // An empty or missing list leaves storeClasses empty, and showDatePicker then
                    // opens with the shift option disabled.
                    if (list != null && list.size() > 0) {
                        storeClasses.clear();
                        storeClasses.addAll(list);
                        //默认选中最近班次
                        selectedClassIndex = list.size() - 1;
                        if (businessType == 1) {//若当前是按班次，则默认选中最新班次,加载班次收银明细
                            // In shift mode this callback makes the first load, because initData
                            // only starts one itself in date mode.
                            StoreClassInfo storeClassInfo = storeClasses.get(list.size() - 1);
                            tvSelectDate.setText(storeClassInfo.getDutyNo());
                            startTime = storeClassInfo.getStartTime();
                            endTime = storeClassInfo.getEndTime();
                            rcyCashDetails.refresh();
                        }
                    }
                }
            }
        });
    }


    private void showDatePicker() {
        boolean isClassEnable = true;
        // With no shifts loaded, the dialog is opened with shift selection switched off.
        if (storeClasses == null || storeClasses.size() <= 0)
            isClassEnable = false;
        datePicker = new MultiFunctionCalendarDialog(activity, 90, startDate, endDate, dateOption, businessType, isClassEnable, selectedClassIndex, storeClasses);
        datePicker.setOnSelectListener(new MultiFunctionCalendarDialog.OnCalendarSelectListener() {
            @Override
            public void onDateSelected(String startDate, String endDate, int option, int rangeSize) {
                // Choosing dates switches to date mode; setDateRange stores the dates, updates the
                // label and refreshes.
                businessType = 0;
                setDateRange(startDate, endDate);
                dateOption = option;
            }

            @Override
            public void onClassSelected(int position) {
                // Choosing a shift switches to shift mode and takes the window directly from that
                // shift, showing its duty number as the label.
                businessType = 1;
                selectedClassIndex = position;
                tvSelectDate.setText(storeClasses.get(position).getDutyNo());
                startTime = storeClasses.get(position).getStartTime();
                endTime = storeClasses.get(position).getEndTime();
                rcyCashDetails.refresh();
            }
        });
        datePicker.showDefault();
    }


    /**
     * filterPopWindow is created first because bindListeners attaches listeners to it and
     * loadStaffList's reply fills it. businessType is read before the date-mode setup, which
     * starts the first load through setDateRange.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.bar_cash_details);
        filterPopWindow = new BarCashDetailFilterPopWindow(this);
        // Pulling the empty view runs the same reload as the list's own refresh.
        srlEmpty.setOnRefreshListener(this::onRefresh);
        adapter = new CashDetailAdapter(this);
        adapter.setItems(records);
        businessType = getIntent().getIntExtra("businessType", 0);
        rcyCashDetails.setLayoutManager(new LinearLayoutManager(this));
        rcyCashDetails.setAdapter(adapter);
        rcyCashDetails.setEmptyView(lltEmpty);
        rcyCashDetails.setLoadingListener(this);
        if (businessType == 0) {
            dateOption = 0;
            startDate = DateUtil.formatMillis(System.currentTimeMillis(), "yyyy/MM/dd");
            endDate = startDate;
            setDateRange(startDate, endDate);
        }
        loadStoreClasses();
        updateTypeTabs();
        bindListeners();
        loadStaffList();
    }

    /**
     * Stores the range, shows it as "start-end" and reloads from page 1; the strings are parsed to
     * millis only when loadRecords and loadTotals run.
     */
    private void setDateRange(String startDate, String endDate) {
        BarCashDetailsActivity.this.startDate = startDate;
        BarCashDetailsActivity.this.endDate = endDate;
        tvSelectDate.setText(BarCashDetailsActivity.this.startDate + "-" + BarCashDetailsActivity.this.endDate);
        rcyCashDetails.refresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_details;
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        loadRecords();
        loadTotals();
    }

    @Override
    public void onLoadMore() {
        pageNo++;
        loadRecords();
    }
}
