/*
 * Shows a paged list of income or expenditure records for the current venue, with a total amount
 * above it. The list can be filtered by goods types, pay types, a trade-party type, and either a
 * date range or a shift. initData reads the launch extras, locks the filter to one type when
 * fromTypeCode names one, wires the listeners, and starts fetching today's shifts. Every filter
 * change asks rcyIncome to refresh, and onRefresh reloads page one and the total. Both loaders
 * read the shared mode, range, shift-index and page fields at call time, and write
 * startTime/endTime as they resolve the range.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.torvavio.wisdomnf.mem.model.FromTypeEnum;
import com.torvavio.wisdomnf.mem.model.GoodsTypeEnum;
import com.torvavio.wisdomnf.mem.model.IncomeDetailListInfo;
import com.torvavio.wisdomnf.mem.model.IncomeDetailPageInfo;
import com.torvavio.wisdomnf.mem.model.PayTypeEnum;
import com.torvavio.wisdomnf.mem.model.RevenueAndExpenditureType;
import com.torvavio.wisdomnf.mem.model.StoreClassInfo;
import com.torvavio.wisdomnf.mem.ui.adapter.IncomeDetailsAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.DateUtil;
import com.torvavio.wisdomnf.mem.util.Function;
import com.torvavio.wisdomnf.mem.util.MoneyUtil;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;
import com.torvavio.wisdomnf.mem.widget.dialog.IncomeDetailsFilterPopup;
import com.torvavio.wisdomnf.mem.widget.dialog.MultiFunctionCalendarDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.zuichu.recyclerview.view.SmartRecyclerview;

/**
 * 交款收益明细
 */
public class IncomeDetailActivity extends BaseActivity implements SmartRecyclerview.LoadingListener {

    @BindView(R.id.tvIncomeAmount)
    TextView tvIncomeAmount;
    @BindView(R.id.tvFilter)
    TextView tvFilter;
    @BindView(R.id.rcyIncome)
    SmartRecyclerview rcyIncome;
    @BindView(R.id.srlEmpty)
    SwipeRefreshLayout srlEmpty;
    @BindView(R.id.lltEmpty)
    LinearLayout lltEmpty;
    @BindView(R.id.tvTimeFilter)
    TextView tvTimeFilter;
    @BindView(R.id.tvIncome)
    TextView tvIncome;
    @BindView(R.id.tvExpenditure)
    TextView tvExpenditure;

    /**
     * Popup for picking pay, goods and trade-party filters; it is built with the goods types and
     * the isShowOrderFrom flag from the intent.
     */
    private IncomeDetailsFilterPopup filterDialog;
    private IncomeDetailsAdapter adapter;
    /**
     * Rows accumulated across loaded pages: created by loadIncomeDetails, cleared when page 1
     * arrives, and appended to for later pages.
     */
    private List<IncomeDetailListInfo> incomeList;
    /**
     * 1-based page sent to the server: onLoadMore raises it before loading, onRefresh resets it to
     * 1, and clearList steps it back when a later page brings nothing.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Code from the "fromType" extra; when it equals a goods or pay type value, initData fixes the
     * filter to that type and hides the filter button.
     */
    private String fromTypeCode;
    /**
     * 业务类型 0时间段  1 交班时间
     */
    private int businessType;
    /**
     * Shift number from the launcher; while it is non-empty in shift mode, both requests send it
     * with null times, and picking a date or a class in the dialog clears it.
     */
    private String dutyNo;
    /**
     * Range strings in yyyy/MM/dd form, shown in tvTimeFilter and parsed by both loaders; set to
     * null in shift mode.
     */
    private String startDate;
    private String endDate;
    /**
     * Millisecond bounds sent to the server; boxed so that null means no bound, and rewritten by
     * the loaders, loadStoreClasses and onClassSelected.
     */
    private Long startTime;
    private Long endTime;
    /**
     * Index into storeClasses for shift mode.
     */
    private int dutyIndex;
    /**
     * Today's shifts from loadStoreClasses, replaced only by a non-empty response; dutyIndex
     * points into this list.
     */
    private List<StoreClassInfo> storeClasses;
    /**
     * Preset date option shown as selected in the calendar dialog; the dialog hands back the
     * chosen one.
     */
    private int selectedDateOption = 0;
    private MultiFunctionCalendarDialog dutyDialog;
    //地区类型：按日期筛选时为1，按班次筛选时为2
    private int regionType;
    /**
     * 收款类型（收款/支出）
     */
    private int amountType = RevenueAndExpenditureType.REVENUE.getVal();

    /**
     * 交易方 true显示交易方 false 不显示
     */
    private boolean showOrderFrom;

    /**
     * Filter selections, where null means no filter on that field; fromType is sent as its value,
     * or 0 when null.
     */
    private List<GoodsTypeEnum> goodsTypes;
    private List<PayTypeEnum> payTypes;
    private FromTypeEnum fromType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income_detail;
    }

    /**
     * Advances the page before requesting so the response appends; the total is not reloaded
     * because the filters have not changed.
     */
    @Override
    public void onLoadMore() {
        pageIndex++;
        loadIncomeDetails();
    }

    /**
     * Restarts at page 1 and reloads both the list and the sum, so any filter field changed before
     * this call takes effect in both.
     */
    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadIncomeDetails();
        loadIncomeAmount();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.income_detail_list_1);
        // A missing extra leaves the String fields and goodsTypes null, businessType 0, regionType
        // 1 and showOrderFrom false.
        fromTypeCode = getIntent().getStringExtra("fromType");
        goodsTypes = (List<GoodsTypeEnum>) getIntent().getSerializableExtra("selectGoodsType");
        businessType = getIntent().getIntExtra("businessType", 0);
        dutyNo = getIntent().getStringExtra("dutyNo");
        startDate = getIntent().getStringExtra("startTime");
        endDate = getIntent().getStringExtra("endTime");
        regionType = getIntent().getIntExtra("regionType", 1);
        showOrderFrom = getIntent().getBooleanExtra("isShowOrderFrom", false);
        filterDialog = new IncomeDetailsFilterPopup(activity, goodsTypes, showOrderFrom);
        adapter = new IncomeDetailsAdapter(this);
        adapter.setIncomeList(incomeList);
        // At most one branch matches. A goods-type code adds that type to goodsTypes and relabels
        // the two tabs. A pay-type code adds to payTypes. In each matched case the filter button
        // is hidden because the type is fixed.
        if (GoodsTypeEnum.NETWORK_FEE.getVal().equals(fromTypeCode)) {
            setTitle("网费");
            if (goodsTypes == null) {
                goodsTypes = new ArrayList<>();
            }
            goodsTypes.add(GoodsTypeEnum.NETWORK_FEE);
            tvIncome.setText("充值");
            tvExpenditure.setText("修正");
            tvFilter.setVisibility(View.GONE);
        } else if (GoodsTypeEnum.JKK.getVal().equals(fromTypeCode)) {
            setTitle("杰客卡");
            if (goodsTypes == null) {
                goodsTypes = new ArrayList<>();
            }
            goodsTypes.add(GoodsTypeEnum.JKK);
            tvIncome.setText("购买");
            tvExpenditure.setText("退款");
            tvFilter.setVisibility(View.GONE);
        } else if (GoodsTypeEnum.TEMPER_CHANGE.getVal().equals(fromTypeCode)) {
            setTitle("临时卡");
            if (goodsTypes == null) {
                goodsTypes = new ArrayList<>();
            }
            goodsTypes.add(GoodsTypeEnum.TEMPER_CHANGE);
            tvIncome.setText("加押金");
            tvExpenditure.setText("找零");
            tvFilter.setVisibility(View.GONE);
        } else if (GoodsTypeEnum.CARD_PACKAGE.getVal().equals(fromTypeCode)) {
            setTitle("卡券包");
            if (goodsTypes == null) {
                goodsTypes = new ArrayList<>();
            }
            tvIncome.setText("购买");
            tvExpenditure.setText("退款");
            goodsTypes.add(GoodsTypeEnum.CARD_PACKAGE);
            tvFilter.setVisibility(View.GONE);
        } else if (GoodsTypeEnum.GOODS_FEE.getVal().equals(fromTypeCode)) {
            setTitle("商品");
            if (goodsTypes == null) {
                goodsTypes = new ArrayList<>();
            }
            tvIncome.setText("购买");
            tvExpenditure.setText("退款");
            goodsTypes.add(GoodsTypeEnum.GOODS_FEE);
            tvFilter.setVisibility(View.GONE);
        } else if (PayTypeEnum.ALI_PAY.getVal().equals(fromTypeCode)) {
            setTitle("支付宝");
            if (payTypes == null) {
                payTypes = new ArrayList<>();
            }
            payTypes.add(PayTypeEnum.ALI_PAY);
            tvFilter.setVisibility(View.GONE);
        } else if (PayTypeEnum.WX_PAY.getVal().equals(fromTypeCode)) {
            setTitle("微信");
            if (payTypes == null) {
                payTypes = new ArrayList<>();
            }
            payTypes.add(PayTypeEnum.WX_PAY);
            tvFilter.setVisibility(View.GONE);
        } else if (PayTypeEnum.CARD_PAY.getVal().equals(fromTypeCode)) {
            setTitle("卡销");
            if (payTypes == null) {
                payTypes = new ArrayList<>();
            }
            payTypes.add(PayTypeEnum.CARD_PAY);
            tvFilter.setVisibility(View.GONE);
        } else if (PayTypeEnum.CASH_PAY.getVal().equals(fromTypeCode)) {
            setTitle("现金");
            if (payTypes == null) {
                payTypes = new ArrayList<>();
            }
            payTypes.add(PayTypeEnum.CASH_PAY);
            tvFilter.setVisibility(View.GONE);
        } else if (PayTypeEnum.TEAM_PAY.getVal().equals(fromTypeCode)) {
            setTitle("团购核销");
            if (payTypes == null) {
                payTypes = new ArrayList<>();
            }
            payTypes.add(PayTypeEnum.TEAM_PAY);
            tvFilter.setVisibility(View.GONE);
        } else {
            tvFilter.setVisibility(View.VISIBLE);
        }
        rcyIncome.setLayoutManager(new LinearLayoutManager(this));
        rcyIncome.setAdapter(adapter);
        rcyIncome.setLoadingListener(this);
        rcyIncome.setEmptyView(lltEmpty);
        // When launched with a code, date mode keeps the passed range and reloads, and shift mode
        // shows the passed dutyNo. Without a code, date mode sets start and end to today, so the
        // range spans one whole day.
        if (!TextUtils.isEmpty(fromTypeCode)) {
            if (businessType == 0) {
                selectedDateOption = 0;
                setTimeRange(startDate, endDate);
            } else {
                startDate = null;
                endDate = null;
                tvTimeFilter.setText(dutyNo);
            }
        } else {
            if (businessType == 0) {
                selectedDateOption = 0;
                String time = DateUtil.formatMillis(System.currentTimeMillis(), "yyyy/MM/dd");
                startDate = time;
                endDate = time;
                setTimeRange(startDate, endDate);
            } else {
                startDate = null;
                endDate = null;
            }
        }
        // Asynchronous; in shift mode its callback picks the shift to show and reloads the list.
        loadStoreClasses();
        // Pulling the empty view runs the same reload as the list's own pull.
        srlEmpty.setOnRefreshListener(this::onRefresh);
        tvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.showAsDropDown(tvFilter);
            }
        });
        tvTimeFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDutyPicker();
            }
        });
        // Both tabs set amountType, restyle the tabs and reload; amountType is sent with both the
        // list and the sum request.
        tvIncome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                amountType = RevenueAndExpenditureType.REVENUE.getVal();
                updateTypeTabs();
                rcyIncome.refresh();
            }
        });
        tvExpenditure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                amountType = RevenueAndExpenditureType.Expenditure.getVal();
                updateTypeTabs();
                rcyIncome.refresh();
            }
        });
        // Replaces all three selections with the popup's choice, which also drops any type added
        // from fromTypeCode, then reloads.
        filterDialog.setConfirmListener(new IncomeDetailsFilterPopup.OnConfirmListener() {
            @Override
            public void onConfirm(List<PayTypeEnum> payTypes, List<GoodsTypeEnum> selectGoodsType, FromTypeEnum selectFromType) {
                goodsTypes = selectGoodsType;
                IncomeDetailActivity.this.payTypes = payTypes;
                fromType = selectFromType;
                rcyIncome.refresh();
            }
        });
        // Only clears the fields and does not reload, so the current rows stay until the next
        // refresh or confirm.
        filterDialog.setResetListener(new IncomeDetailsFilterPopup.OnResetListener() {
            @Override
            public void onReset() {
                goodsTypes = null;
                payTypes = null;
                fromType = null;
            }
        });
        // A tapped row opens the order detail screen, keyed by the row's innerBillNo.
        adapter.setOnDetailClickListener(new IncomeDetailsAdapter.OnDetailClickListener() {
            @Override
            public void onDetailClick(int position, IncomeDetailListInfo incomeDetailListInfo) {
                Intent in = new Intent(activity, OrderDetailActivity.class);
                in.putExtra("innerBillNo", incomeDetailListInfo.getInnerBillNo());
                startActivity(in);
            }
        });
    }

    /**
     * Stores the range, shows it as "start-end" and reloads; it leaves businessType and regionType
     * alone, so callers set the mode first.
     */
    private void setTimeRange(String start, String end) {
        startDate = start;
        endDate = end;
        tvTimeFilter.setText(startDate + "-" + endDate);
        rcyIncome.refresh();
    }

    /**
     * Gives the selected tab the blue background with white text and the other tab the grey
     * background with dark text.
     */
    private void updateTypeTabs() {
        if (amountType == RevenueAndExpenditureType.REVENUE.getVal()) {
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

    private void loadIncomeDetails() {
        if (incomeList == null) {
            incomeList = new ArrayList<>();
        }
        // Each value is prefixed with a comma and the first comma is dropped, so two values a and
        // b give ",a,b" and then "a,b"; a null or empty list sends "".
        StringBuilder goodsTypeStr = new StringBuilder();
        if (goodsTypes != null) {
            for (GoodsTypeEnum good : goodsTypes) {
                goodsTypeStr.append(",");
                goodsTypeStr.append(good.getVal());
            }
            if (goodsTypeStr.length() > 0) {
                goodsTypeStr.deleteCharAt(0);
            }
        }
        StringBuilder payTypeStr = new StringBuilder();
        if (payTypes != null) {
            for (PayTypeEnum pay : payTypes) {
                payTypeStr.append(",");
                payTypeStr.append(pay.getVal());
            }
            if (payTypeStr.length() > 0) {
                payTypeStr.deleteCharAt(0);
            }
        }
        // In date mode the start is midnight of startDate and the end is 23:59:59 of endDate, so a
        // one-day range covers the full day. An empty string leaves the previous bound in place.
        if (businessType == 0) {
            if (!TextUtils.isEmpty(startDate)) {
                startTime = DateUtil.parseDateString(startDate, "yyyy/MM/dd").getTime();
            }
            if (!TextUtils.isEmpty(endDate)) {
                endTime = DateUtil.parseDateString(endDate + " 23:59:59", "yyyy/MM/dd HH:mm:ss").getTime();
            }
        } else {
            if (!TextUtils.isEmpty(dutyNo)) {
                startTime = null;
                endTime = null;
            } else {
                if (storeClasses == null || storeClasses.size() == 0) {
                } else {
                    if (storeClasses.size() - 1 < dutyIndex || storeClasses.get(dutyIndex) == null) {
                    } else {
                        startTime = storeClasses.get(dutyIndex).getStartTime();
                        endTime = storeClasses.get(dutyIndex).getEndTime();
                    }
                }

            }
        }
        // netId comes from preferences, defaulting to ""; fromType is sent as 0 when no trade
        // party is chosen.
        StoreApi.getIncomeOrders(this, pageIndex, pageSize, PrefsUtil.getString2("netId", ""),
                startTime, endTime, payTypeStr.toString(), goodsTypeStr.toString(), dutyNo, amountType, regionType, fromType != null ? fromType.getVal() : 0,
                new Function<BaseResponse>() {
                    @Override
                    public void apply(BaseResponse baseResponse) {
                        // The data object is turned back into JSON text through toString and
                        // parsed as a page; a null response, null data, null page or null records
                        // all go to clearList.
                        if (baseResponse == null || baseResponse.getData() == null) {
                            clearList();
                        } else {
                            Gson gson = new Gson();
                            IncomeDetailPageInfo info = gson.fromJson(baseResponse.getData().toString(), IncomeDetailPageInfo.class);
                            if (info != null) {
                                List<IncomeDetailListInfo> records = info.getRecords();
                                if (records != null) {
                                    // Page 1 replaces the rows and later pages append; the adapter
                                    // is told whether the expenditure tab is active before it
                                    // redraws.
                                    if (pageIndex == 1) {
                                        incomeList.clear();
                                    }
                                    incomeList.addAll(records);
                                    adapter.setShowNegative(amountType == RevenueAndExpenditureType.Expenditure.getVal());
                                    adapter.setIncomeList(incomeList);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    clearList();
                                }
                            } else {
                                clearList();
                            }
                        }
                        // Runs after every parse path so the refresh and load-more spinners always
                        // stop.
                        finishRefresh();
                    }
                });
    }

    /**
     * An empty later page undoes the increment, so the next load-more asks for the same page
     * again; for example, an empty page 3 puts pageIndex back to 2 and keeps the rows. An empty
     * page 1 clears the list so the empty view shows.
     */
    private void clearList() {
        if (pageIndex > 1) {
            pageIndex--;
            return;
        }
        incomeList.clear();
        adapter.setIncomeList(incomeList);
        adapter.notifyDataSetChanged();
    }

    //经营额查询
    private void loadIncomeAmount() {
        // Builds the same comma-joined filter strings as loadIncomeDetails.
        StringBuilder goodsTypeStr = new StringBuilder();
        if (goodsTypes != null) {
            for (GoodsTypeEnum good : goodsTypes) {
                goodsTypeStr.append(",");
                goodsTypeStr.append(good.getVal());
            }
            if (goodsTypeStr.length() > 0) {
                goodsTypeStr.deleteCharAt(0);
            }
        }
        StringBuilder payTypeStr = new StringBuilder();
        if (payTypes != null) {
            for (PayTypeEnum pay : payTypes) {
                payTypeStr.append(",");
                payTypeStr.append(pay.getVal());
            }
            if (payTypeStr.length() > 0) {
                payTypeStr.deleteCharAt(0);
            }
        }
        if (businessType == 0) {
            if (!TextUtils.isEmpty(startDate)) {
                startTime = DateUtil.parseDateString(startDate, "yyyy/MM/dd").getTime();
            }
            if (!TextUtils.isEmpty(endDate)) {
                endTime = DateUtil.parseDateString(endDate + " 23:59:59", "yyyy/MM/dd HH:mm:ss").getTime();
            }
        } else {
            // Unlike the list loader, shift mode falls back to parsing startDate/endDate when the
            // shift list cannot supply the range.
            if (!TextUtils.isEmpty(dutyNo)) {
                startTime = null;
                endTime = null;
            } else {
                if (storeClasses != null && storeClasses.size() > dutyIndex && storeClasses.get(dutyIndex) != null) {
                    startTime = storeClasses.get(dutyIndex).getStartTime();
                    endTime = storeClasses.get(dutyIndex).getEndTime();
                } else {
                    if (!TextUtils.isEmpty(startDate)) {
                        startTime = DateUtil.parseDateString(startDate, "yyyy/MM/dd").getTime();
                    }
                    if (!TextUtils.isEmpty(endDate)) {
                        endTime = DateUtil.parseDateString(endDate + " 23:59:59", "yyyy/MM/dd HH:mm:ss").getTime();
                    }
                }
            }
        }
        StoreApi.getIncomeOrdersSum(this, PrefsUtil.getString2("netId", ""), startTime,
                endTime, payTypeStr.toString(), goodsTypeStr.toString(), dutyNo, amountType, regionType, fromType != null ? fromType.getVal() : 0, new Function<BaseResponse>() {
                    @Override
                    public void apply(BaseResponse baseResponse) {
                        // A null response or null data leaves the last total on screen.
                        if (baseResponse == null || baseResponse.getData() == null) {

                        } else {
                            Gson gson = new Gson();
                            // The data is parsed as a whole number of cents, converted with
                            // MoneyUtil, formatted, and put into the R.string.rmb template.
                            long price = gson.fromJson(baseResponse.getData().toString(), Long.class);
                            tvIncomeAmount.setText(String.format(getResources().getString(R.string.rmb), MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(price))));
                        }
                    }
                });
    }

    //查询班次信息
    private void loadStoreClasses() {
        // Asks for the shifts between 00:00:00 and 23:59:59 of today on the device clock. The
        // local startDate/endDate shadow the fields and use dash-separated dates.
        if (storeClasses == null) {
            storeClasses = new ArrayList<>();
        }
        String time = DateUtil.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd");
        Date startDate = DateUtil.parseDateString(time, "yyyy-MM-dd");
        Date endDate = DateUtil.parseDateString(time + " 23:59:59", "yyyy-MM-dd HH:mm:ss");
        // If parsing yields no Date, a null bound is sent.
        StoreApi.getHistoryScheduling(this, PrefsUtil.getString2("netId", ""), startDate != null ? startDate.getTime() : null, endDate != null ? endDate.getTime() : null, new Function<BaseResponse>() {
            @Override
            public void apply(BaseResponse baseResponse) {
                if (baseResponse == null || baseResponse.getData() == null) {

                } else {
                    Gson gson = new Gson();
                    List<StoreClassInfo> infos = gson.fromJson(baseResponse.getData().toString(), new TypeToken<List<StoreClassInfo>>() {
                    }.getType());
                    // An empty or null result keeps the previous shift list and triggers no
                    // reload.
                    if (infos != null && infos.size() > 0) {
                        storeClasses.clear();
                        storeClasses.addAll(infos);
                        // In shift mode the last shift is the default. If dutyNo is set and
                        // matches a shift, that shift's index, label and times are taken; without
                        // dutyNo the last shift's are. Either way the list is reloaded.
                        if (businessType == 1) {
                            StoreClassInfo info = storeClasses.get(infos.size() - 1);
                            if (!TextUtils.isEmpty(dutyNo)) {
                                for (int i = 0; i < storeClasses.size(); i++) {
                                    if (dutyNo.equals(storeClasses.get(i).getDutyNo())) {
                                        info = storeClasses.get(i);
                                        dutyIndex = i;
                                        tvTimeFilter.setText(info.getDutyNo());
                                        startTime = info.getStartTime();
                                        endTime = info.getEndTime();
                                        break;
                                    }
                                }
                                if (info == null) {
                                    dutyIndex = infos.size() - 1;
                                    startTime = null;
                                    endTime = null;
                                }
                            } else {
                                StoreClassInfo info_ = storeClasses.get(infos.size() - 1);
                                dutyIndex = infos.size() - 1;
                                tvTimeFilter.setText(info_.getDutyNo());
                                startTime = info_.getStartTime();
                                endTime = info_.getEndTime();
                            }
                            rcyIncome.refresh();
                        } else {
                            // In date mode nothing reloads; only the last shift is remembered as
                            // the picker's default.
                            dutyIndex = infos.size() - 1;
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds a new dialog on each tap from the current range, option, mode and shift index. The
     * class tab depends on whether any shifts are loaded.
     */
    private void showDutyPicker() {
        boolean hasClass = (storeClasses != null && storeClasses.size() > 0);
        dutyDialog = new MultiFunctionCalendarDialog(activity, 90, startDate, endDate, selectedDateOption, businessType, hasClass, dutyIndex, storeClasses);
        dutyDialog.setOnSelectListener(new MultiFunctionCalendarDialog.OnCalendarSelectListener() {
            @Override
            public void onDateSelected(String start, String end, int index, int rangeSize) {
                // Choosing dates switches to date mode with regionType 1 and clears dutyNo, so
                // both loaders compute times from the new range.
                businessType = 0;
                regionType = 1;
                dutyNo = null;
                selectedDateOption = index;
                setTimeRange(start, end);
            }

            @Override
            public void onClassSelected(int classIndex) {
                // Choosing a class switches to shift mode with regionType 2 and takes that shift's
                // times. dutyNo is cleared so the loaders use dutyIndex rather than sending a
                // shift number.
                businessType = 1;
                regionType = 2;
                dutyIndex = classIndex;
                dutyNo = null;
                tvTimeFilter.setText(storeClasses.get(classIndex).getDutyNo());
                startTime = storeClasses.get(classIndex).getStartTime();
                endTime = storeClasses.get(classIndex).getEndTime();
                rcyIncome.refresh();
            }
        });
        dutyDialog.showDefault();
    }

    /**
     * Stops the list's refresh and load-more indicators and the empty view's swipe spinner,
     * whichever one started the load.
     */
    private void finishRefresh() {
        rcyIncome.refreshComplete();
        srlEmpty.setRefreshing(false);
        rcyIncome.loadMoreComplete();
    }
}
