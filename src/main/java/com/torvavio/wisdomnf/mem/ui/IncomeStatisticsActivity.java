/*
 * Shows income statistics for a chosen date range: a horizontal bar histogram grouped by day or by
 * dutyNo (businessType 0 or 1), plus a two-page breakdown by goods type or pay type (selectedTab 0
 * or 1). Range and grouping changes call loadHistogram, whose callback calls updateDateText, which
 * relabels the breakdown header and calls loadStatistics; bar taps and tab changes rerun only the
 * breakdown part. startDate, endDate, businessType, selectedTab and selectedHistogram are shared
 * state read by every request and by openDetail, so each handler sets them before starting a load.
 * The progress dialog opened by loadHistogram is closed in loadStatistics' callback, which is why
 * the chained call passes false. Tapping a breakdown row opens IncomeDetailActivity with the same
 * filter.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api2.StoreApi;
import com.torvavio.wisdomnf.mem.model.BaseResponse;
import com.torvavio.wisdomnf.mem.model.GoodsStatisticsInfo;
import com.torvavio.wisdomnf.mem.model.GoodsTypeEnum;
import com.torvavio.wisdomnf.mem.model.IncomeStatisticsHistogram;
import com.torvavio.wisdomnf.mem.model.IncomeStatisticsHistogramInfo;
import com.torvavio.wisdomnf.mem.model.PayStatisticsInfo;
import com.torvavio.wisdomnf.mem.model.PayTypeEnum;
import com.torvavio.wisdomnf.mem.model.TabEntity;
import com.torvavio.wisdomnf.mem.ui.adapter.IncomeHistogramAdapter;
import com.torvavio.wisdomnf.mem.ui.adapter.MyViewPagerAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.Function;
import com.torvavio.wisdomnf.mem.util.DateUtil;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;
import com.torvavio.wisdomnf.mem.util.MoneyUtil;
import com.torvavio.wisdomnf.mem.widget.CenterLayoutManager;
import com.torvavio.wisdomnf.mem.widget.dialog.MultiFunctionCalendarDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 收入统计
 */
public class IncomeStatisticsActivity extends BaseActivity {

    /**
     * Tab bar whose index is copied into selectedTab and kept in step with vpGoodsTypeOrPayType in
     * both directions by the listeners set in bindListeners.
     */
    @BindView(R.id.tlGoodsTypeOrPayType)
    CommonTabLayout tlGoodsTypeOrPayType;

    @BindView(R.id.vpGoodsTypeOrPayType)
    ViewPager vpGoodsTypeOrPayType;

    /**
     * Shows the histogram response's sum; it is rewritten only when the response parses to a
     * non-null histogram info, otherwise it keeps its previous text.
     */
    @BindView(R.id.tvAllTotal)
    TextView tvAllTotal;

    /**
     * Shows "start-end" as written by setDateRange; a click opens the range picker.
     */
    @BindView(R.id.tvDateRange)
    TextView tvDateRange;

    @BindView(R.id.rcyIncomeHistogram)
    RecyclerView rcyIncomeHistogram;
    /**
     * Holds the selected bar position, which the bar click handler compares against to decide
     * between selecting and deselecting.
     */
    IncomeHistogramAdapter histogramAdapter;
    CenterLayoutManager layoutManager;

    @BindView(R.id.tvByDay)
    TextView tvByDay;

    @BindView(R.id.tvByClass)
    TextView tvByClass;

    /**
     * Header above the breakdown, written only by updateDateText: the range as MM/dd-MM/dd, a
     * single day, or a dutyNo.
     */
    @BindView(R.id.tvGoodsTypeOrPayTypeDate)
    TextView tvGoodsTypeOrPayTypeDate;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income_statistics;
    }

    //viewPager的页面
    private List<View> pageViews = new ArrayList<>();
    /**
     * Built once in initData; the row click bindings and both show*Statistics methods dereference
     * them, so they must exist before bindListeners or any statistics response runs.
     */
    private GoodsTypeViewHolder goodsTypeHolder;
    private PayTypeViewHolder payTypeHolder;

    private MultiFunctionCalendarDialog datePickerDialog;
    /**
     * Kept in yyyy/MM/dd form: the requests append " 23:59:59" to endDate and updateDateText
     * strips the first five characters for the header, so both depend on that format.
     */
    private String startDate;
    private String endDate;
    /**
     * Value reported by the picker's onDateSelected and handed back to the next picker; starts at
     * 0.
     */
    private int dateRangeIndex;
    /**
     * 0 after tvByDay (bars keyed by getDate() in yyMMdd), 1 after tvByClass (bars keyed by
     * getDutyNo()); it also decides regionType, 1 for 0 and 2 otherwise.
     */
    private int businessType;
    /**
     * 0 requests and renders GoodsStatisticsInfo; any other value requests and renders
     * PayStatisticsInfo.
     */
    private int selectedTab;
    /**
     * Null means the breakdown and detail screen cover the whole range; otherwise they are
     * narrowed to this one bar.
     */
    private IncomeStatisticsHistogram selectedHistogram;
    /**
     * Starts false, so the first histogram response auto-selects its last bar; a grouping button
     * or a date pick sets it true and nothing in this class sets it back, so every later load
     * leaves no bar selected.
     */
    private boolean selectionCleared; // 标记是否已清空单日选择
    /**
     * The same list object is handed to the adapter and refilled in place by loadHistogram.
     */
    private List<IncomeStatisticsHistogram> histograms = new ArrayList<>();

    /**
     * Builds the screen in dependency order: range and first load, histogram, tabs, pages and
     * holders, then listeners last because bindListeners dereferences the adapter and both
     * holders.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.income_statistics);

        String today = DateUtil.formatMillis(System.currentTimeMillis(), "yyyy/MM/dd");
        String sevenDaysAgo = DateUtil.addDaysFormatted(today, "yyyy/MM/dd", -7);
        // Ends the range at today and starts it with a -7 day offset from today; setDateRange
        // stores both and immediately starts the first loadHistogram.
        setDateRange(sevenDaysAgo, today);

        // 初始化柱状图
        histogramAdapter = new IncomeHistogramAdapter(this);
        // Horizontal and not reversed, so index 0 is the leftmost bar and the last index, which
        // loads scroll to, is the rightmost.
        layoutManager = new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rcyIncomeHistogram.setLayoutManager(layoutManager);
        rcyIncomeHistogram.setAdapter(histogramAdapter);

        // Turns off nested scrolling for the histogram so its horizontal scrolling is not passed
        // to an enclosing scrolling parent.
        rcyIncomeHistogram.setNestedScrollingEnabled(false);
        // The list is empty at this point; bars appear when loadHistogram's response refills it.
        histogramAdapter.setHistograms(histograms);

        //初始化下方导航
        //设置Tab标题
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        // Tab order is index 0 goods, index 1 pay; it must match the order of pageViews and the
        // selectedTab checks in loadStatistics and its callback.
        mTabEntities.add(new TabEntity(getResources().getString(R.string.goods_type), R.mipmap.ic_launcher, R.mipmap.ic_launcher));
        mTabEntities.add(new TabEntity(getResources().getString(R.string.pay_type), R.mipmap.ic_launcher, R.mipmap.ic_launcher));
        tlGoodsTypeOrPayType.setTabData(mTabEntities);
        // Called before bindListeners registers the tab listener, so this initial selection
        // triggers no load.
        tlGoodsTypeOrPayType.setCurrentTab(0);

        LayoutInflater mLi = LayoutInflater.from(this);
        // Inflated without a parent; MyViewPagerAdapter attaches them to the pager.
        View view1 = mLi.inflate(R.layout.layout_income_statistics_goods_type, null);
        View view2 = mLi.inflate(R.layout.layout_income_statistics_pay_type, null);

        // Page order defines pager indexes: 0 is the goods page, 1 the pay page, matching the tab
        // order.
        pageViews = new ArrayList<View>();
        pageViews.add(view1);
        pageViews.add(view2);

        // Each holder looks up its child views once, here, from its own page.
        goodsTypeHolder = new GoodsTypeViewHolder(view1);
        payTypeHolder = new PayTypeViewHolder(view2);

        // 填充ViewPager的数据适配器
        PagerAdapter mPagerAdapter = new MyViewPagerAdapter(pageViews);
        vpGoodsTypeOrPayType.setAdapter(mPagerAdapter);
        // Set before addOnPageChangeListener in bindListeners, so it does not fire a statistics
        // load.
        vpGoodsTypeOrPayType.setCurrentItem(0);

        bindListeners();
    }

    private void bindListeners() {
        // 下方切换
        tlGoodsTypeOrPayType.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // selectedTab must be set before loadStatistics, which sends it in the request and
                // reads it again in the callback to choose the parse class.
                selectedTab = position;
                loadStatistics(true);
                vpGoodsTypeOrPayType.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        vpGoodsTypeOrPayType.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A tapped tab is already current here; only a swipe needs the tab and data synced.
                if (tlGoodsTypeOrPayType.getCurrentTab() != position) {
                    tlGoodsTypeOrPayType.setCurrentTab(position);
                    selectedTab = position;
                    loadStatistics(true);
                }
            }
        });

        tvByDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // businessType is set first because updateTypeButtons and loadHistogram both read
                // it; selectionCleared makes the reloaded histogram start with no bar selected, so
                // the breakdown covers the whole range. The reload runs even if the grouping did
                // not change.
                businessType = 0;
                selectionCleared = true;
                updateTypeButtons();
                loadHistogram();
            }
        });

        tvByClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same sequence as the by-day button, for grouping 1.
                businessType = 1;
                selectionCleared = true;
                updateTypeButtons();
                loadHistogram();
            }
        });

        // 柱状图点击：选中/取消选中
        histogramAdapter.setItemClickListener(new IncomeHistogramAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, IncomeStatisticsHistogram histogram) {
                // Tapping the already selected bar deselects it (position -1, selectedHistogram
                // null, whole range); tapping any other bar selects it and scrolls it toward the
                // center.
                if (histogramAdapter.getSelectedPosition() == position) {
                    histogramAdapter.setSelectedPosition(-1);
                    selectedHistogram = null;
                    histogramAdapter.notifyDataSetChanged();
                } else {
                    selectedHistogram = histogram;
                    histogramAdapter.setSelectedPosition(position);
                    rcyIncomeHistogram.smoothScrollToPosition(position);
                    histogramAdapter.notifyDataSetChanged();
                }
                // Passes true because no loadHistogram precedes this call, so loadStatistics must
                // open the progress dialog itself.
                updateDateText(true);
            }
        });

        // 时间范围选择
        tvDateRange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateRangePicker();
            }
        });

        // 商品类型跳转明细
        goodsTypeHolder.netFeeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goods rows send NETWORK_FEE, TEMPER_CHANGE, GOODS_FEE, CARD_PACKAGE and JKK,
                // while their figures come from getNET_FEE, getTEMPER, getGOODS,
                // getDISCOUNT_PACKAGE and getJKK; keep both pairings when rows change.
                openDetail(GoodsTypeEnum.NETWORK_FEE.getVal());
            }
        });
        goodsTypeHolder.tempCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetail(GoodsTypeEnum.TEMPER_CHANGE.getVal());
            }
        });
        goodsTypeHolder.goodsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetail(GoodsTypeEnum.GOODS_FEE.getVal());
            }
        });
        goodsTypeHolder.cardPackageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetail(GoodsTypeEnum.CARD_PACKAGE.getVal());
            }
        });
        goodsTypeHolder.jackCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetail(GoodsTypeEnum.JKK.getVal());
            }
        });

        // 支付类型跳转明细
        payTypeHolder.aliPayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pay rows send ALI_PAY, WX_PAY, CASH_PAY, CARD_PAY and TEAM_PAY, while their
                // figures come from getALI_PAY, getWECHAT_PAY, getCASH_PAY, getCARD_PAY and
                // getWRITE_OFF.
                openDetail(PayTypeEnum.ALI_PAY.getVal());
            }
        });
        payTypeHolder.weChatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetail(PayTypeEnum.WX_PAY.getVal());
            }
        });
        payTypeHolder.cashLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetail(PayTypeEnum.CASH_PAY.getVal());
            }
        });
        payTypeHolder.cardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetail(PayTypeEnum.CARD_PAY.getVal());
            }
        });
        payTypeHolder.teamLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetail(PayTypeEnum.TEAM_PAY.getVal());
            }
        });
    }

    private void updateTypeButtons() {
        // Only the value 0 highlights tvByDay; any other businessType highlights tvByClass.
        if (businessType == 0) {
            tvByDay.setBackgroundResource(R.drawable.bg_blue_solid_radius_14);
            tvByDay.setTextColor(getResources().getColor(R.color.white));
            tvByClass.setTextColor(getResources().getColor(R.color.font_color_1F2233));
            tvByClass.setBackgroundResource(R.drawable.bg_grey_round_radius_14);
        } else {
            tvByClass.setBackgroundResource(R.drawable.bg_blue_solid_radius_14);
            tvByClass.setTextColor(getResources().getColor(R.color.white));
            tvByDay.setTextColor(getResources().getColor(R.color.font_color_1F2233));
            tvByDay.setBackgroundResource(R.drawable.bg_grey_round_radius_14);
        }
    }

    /**
     * 运营收入统计柱状图接口
     */
    private void loadHistogram() {
        if (histograms == null) {
            histograms = new ArrayList<>();
        }

        // This dialog stays open after the histogram response; it is closed by the loadStatistics
        // callback reached through updateDateText(false).
        getProgressDialog().show();
        // A 0L bound is sent for an empty date, unlike loadStatistics, which leaves its bounds
        // null.
        long startMills = 0L;
        long endMills = 0L;
        if (!TextUtils.isEmpty(startDate)) {
            startMills = DateUtil.parseDateString(startDate, "yyyy/MM/dd")
                    .getTime();
        }
        if (!TextUtils.isEmpty(endDate)) {
            // Appending 23:59:59 makes the end bound cover the whole last day rather than stopping
            // at its midnight start.
            endMills = DateUtil.parseDateString(endDate + " 23:59:59", "yyyy/MM/dd HH:mm:ss")
                    .getTime();
        }
        // The network id comes from preferences, with an empty string as default.
        StoreApi.getIncomeGroupSum(this, PrefsUtil.getString2("netId", ""), startMills,
                endMills, businessType, new Function<BaseResponse>() {
                    @Override
                    public void apply(BaseResponse data) {
                        // On a null response or null data the bars and total stay as they were,
                        // but updateDateText(false) still runs below, so the breakdown is
                        // refreshed and the dialog gets closed.
                        if (data != null && data.getData() != null) {
                            Gson gson = new Gson();
                            // Re-parses the string form of getData() with Gson into the histogram
                            // info.
                            IncomeStatisticsHistogramInfo histogramInfo = gson.fromJson(data.getData().toString(),
                                    IncomeStatisticsHistogramInfo.class);

                            List<IncomeStatisticsHistogram> dataList = null;
                            if (histogramInfo != null) {
                                // The sum goes through centsToYuan and formatAmountPlain, then
                                // into the R.string.rmb pattern.
                                tvAllTotal.setText(String.format(getResources().getString(R.string.rmb),
                                        MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(histogramInfo.getSum()))));
                                dataList = histogramInfo.getList();
                            }

                            // A non-empty list replaces the bars in place; a null or empty list,
                            // including a null histogram info, falls to the else branch and clears
                            // bars and selection.
                            if (dataList != null && dataList.size() > 0) {
                                histograms.clear();
                                histograms.addAll(dataList);
                                histogramAdapter.setHistograms(histograms);

                                // histogramInfo is non-null here, because dataList is only
                                // assigned from it when it is non-null.
                                histogramAdapter.setMaxMoney(histogramInfo.getMaxMoney());
                                histogramAdapter.setDateMode(businessType);
                                // The list is non-empty in this branch, so size() - 1 is a valid
                                // index of the newest bar.
                                rcyIncomeHistogram.smoothScrollToPosition(histograms.size() - 1);

                                // With selectionCleared false the last bar is selected and the
                                // breakdown is narrowed to it; otherwise no bar is selected and
                                // the whole range is used.
                                if (!selectionCleared) {
                                    histogramAdapter.setSelectedPosition(histograms.size() - 1);
                                    selectedHistogram = histograms.get(histograms.size() - 1);
                                } else {
                                    histogramAdapter.setSelectedPosition(-1);
                                    selectedHistogram = null;
                                }

                                histogramAdapter.notifyDataSetChanged();

                            } else {
                                // If histogramInfo parsed but had an empty list, tvAllTotal was
                                // still updated above; only the bars are emptied here.
                                histograms.clear();
                                histogramAdapter.setHistograms(histograms);
                                histogramAdapter.setDateMode(businessType);
                                histogramAdapter.setSelectedPosition(-1);
                                selectedHistogram = null;
                                histogramAdapter.notifyDataSetChanged();
                            }
                        }
                        // Runs on every response; false because loadHistogram already opened the
                        // dialog.
                        updateDateText(false);
                    }
                });
    }

    private void showDateRangePicker() {
        // Opens on the current range and dateRangeIndex, a new dialog each time.
        datePickerDialog = new MultiFunctionCalendarDialog(activity, 90, startDate, endDate, dateRangeIndex);
        datePickerDialog.setOnSelectListener(new MultiFunctionCalendarDialog.OnCalendarSelectListener() {
            @Override
            public void onClassSelected(int index) {
            }

            @Override
            public void onDateSelected(String start, String end, int dateIndex, int rangeSize) {
                // Selection is cleared and selectionCleared set before setDateRange, because
                // setDateRange starts loadHistogram at once and its callback reads both.
                dateRangeIndex = dateIndex;
                selectedHistogram = null;
                selectionCleared = true;
                setDateRange(start, end);
            }
        });
        datePickerDialog.showDefault();
    }

    /**
     * Callers must pass yyyy/MM/dd strings; the stored values feed both request methods, the
     * header and openDetail.
     */
    private void setDateRange(String start, String end) {
        startDate = start;
        endDate = end;
        tvDateRange.setText(startDate + "-" + endDate);
        loadHistogram();
    }

    /**
     * Builds the header text from the selection, then reloads the breakdown; reload is passed
     * through as whether loadStatistics opens the dialog.
     */
    private void updateDateText(boolean reload) {
        StringBuilder sb = new StringBuilder();
        if (selectedHistogram == null) {
            if (!TextUtils.isEmpty(startDate) && startDate.length() > 5) {
                // Dropping the first five characters removes the "yyyy/" prefix, leaving "MM/dd";
                // the dash is added only when a start part was written, so a missing start yields
                // just the end.
                sb.append(startDate.substring(5));
            }
            if (!TextUtils.isEmpty(endDate) && endDate.length() > 5) {
                if (sb.length() > 0) {
                    sb.append("-");
                }
                sb.append(endDate.substring(5));
            }
        } else {
            if (businessType == 0) {
                // By-day bars carry a yyMMdd date, shown here as MM/dd.
                sb.append(DateUtil.convertFormat(selectedHistogram.getDate(), "yyMMdd", "MM/dd"));
            } else {
                // By-class bars are labelled with their raw dutyNo.
                sb.append(selectedHistogram.getDutyNo());
            }
        }
        tvGoodsTypeOrPayTypeDate.setText(sb.toString());
        loadStatistics(reload);
    }

    private void loadStatistics(boolean needReloadLoading) {
        if (needReloadLoading) {
            getProgressDialog().show();
        }

        String netId = PrefsUtil.getString2("netId", "");
        // The bounds and dutyNo stay null when no filter of that kind applies.
        Long startTime = null;
        Long endTime = null;
        String dutyNo = null;

        // Three cases: no selection uses the range; a by-day selection uses that day; a by-class
        // selection uses its dutyNo with no time bounds.
        if (selectedHistogram == null) {
            if (!TextUtils.isEmpty(startDate)) {
                startTime = DateUtil.parseDateString(startDate, "yyyy/MM/dd").getTime();
            }
            if (!TextUtils.isEmpty(endDate)) {
                endTime = DateUtil.parseDateString(endDate + " 23:59:59", "yyyy/MM/dd HH:mm:ss").getTime();
            }
        } else if (businessType == 0) {
            if (!TextUtils.isEmpty(selectedHistogram.getDate())) {
                // The selected day spans its 00:00:00 start to its 23:59:59 end; if the bar has no
                // date both bounds stay null.
                startTime = DateUtil.parseDateString(selectedHistogram.getDate(), "yyMMdd").getTime();
                endTime = DateUtil.parseDateString(selectedHistogram.getDate() + " 23:59:59", "yyMMdd HH:mm:ss").getTime();
            }
        } else {
            dutyNo = selectedHistogram.getDutyNo();
        }

        // The same 0→1, otherwise→2 mapping is sent by openDetail.
        int regionType = businessType == 0 ? 1 : 2;

        StoreApi.getPayOrGoodsStatistics(this, netId, startTime, endTime, selectedTab, dutyNo, regionType, new Function<BaseResponse>() {
            @Override
            public void apply(BaseResponse data) {
                if (data != null && data.getData() != null) {
                    // Closes whichever dialog is open, whether opened by loadHistogram or by
                    // loadStatistics(true); the else branch closes it too.
                    getProgressDialog().cancel();
                    Gson gson = new Gson();
                    // selectedTab is read when the response arrives, and picks both the class Gson
                    // parses into and the page that is redrawn.
                    if (selectedTab == 0) {
                        GoodsStatisticsInfo goodsStatisticsInfo = gson.fromJson(data.getData().toString(),
                                GoodsStatisticsInfo.class);
                        showGoodsStatistics(goodsStatisticsInfo);
                    } else {
                        PayStatisticsInfo payStatisticsInfo = gson.fromJson(data.getData().toString(),
                                PayStatisticsInfo.class);
                        showPayStatistics(payStatisticsInfo);
                    }
                } else {
                    // Without data, the current page is redrawn from a default-constructed info
                    // object instead of keeping the previous figures.
                    if (selectedTab == 0) {
                        GoodsStatisticsInfo goodsStatisticsInfo = new GoodsStatisticsInfo();
                        showGoodsStatistics(goodsStatisticsInfo);
                    } else {
                        PayStatisticsInfo payStatisticsInfo = new PayStatisticsInfo();
                        showPayStatistics(payStatisticsInfo);
                    }
                    getProgressDialog().cancel();
                }
            }
        });
    }

    /**
     * Wraps the goods page: each of the five rows has a LinearLayout click target, a percent
     * TextView, a money TextView and a ProgressBar.
     */
    class GoodsTypeViewHolder {
        LinearLayout netFeeLayout, tempCardLayout, goodsLayout, jackCardLayout, cardPackageLayout;
        TextView netFeePercent, netFeeMoney, tempCardPercent, tempCardMoney, goodsPercent, goodsMoney, jackCardPercent, jackCardMoney, cardPackagePercent, cardPackageMoney;
        ProgressBar netFeeProgress, tempCardProgress, goodsProgress, jackCardProgress, cardPackageProgress;

        public GoodsTypeViewHolder(View view) {
            netFeePercent = view.findViewById(R.id.tvNetFeePercentage);
            netFeeMoney = view.findViewById(R.id.tvNetFeeMoney);
            netFeeProgress = view.findViewById(R.id.progressBarNetFee);

            tempCardPercent = view.findViewById(R.id.tvTempCardPercentage);
            tempCardMoney = view.findViewById(R.id.tvTempCardMoney);
            tempCardProgress = view.findViewById(R.id.progressBarTempCard);

            goodsPercent = view.findViewById(R.id.tvGoodsPercentage);
            goodsMoney = view.findViewById(R.id.tvGoodsMoney);
            goodsProgress = view.findViewById(R.id.progressBarGoods);

            jackCardPercent = view.findViewById(R.id.tvJackCardPercentage);
            jackCardMoney = view.findViewById(R.id.tvJackCardMoney);
            jackCardProgress = view.findViewById(R.id.progressBarJackCard);

            cardPackagePercent = view.findViewById(R.id.tvCardPackagePercentage);
            cardPackageMoney = view.findViewById(R.id.tvCardPackageMoney);
            cardPackageProgress = view.findViewById(R.id.progressBarCardPackage);

            netFeeLayout = view.findViewById(R.id.lltNetFee);
            tempCardLayout = view.findViewById(R.id.lltTempCard);
            goodsLayout = view.findViewById(R.id.lltGoods);
            jackCardLayout = view.findViewById(R.id.lltJackCard);
            cardPackageLayout = view.findViewById(R.id.lltCardPackage);
        }
    }

    /**
     * Wraps the pay page with the same four views per row for five rows; the team row is fed by
     * getWRITE_OFF.
     */
    class PayTypeViewHolder {
        LinearLayout aliPayLayout, weChatLayout, cashLayout, cardLayout, teamLayout;
        TextView aliPayPercent, aliPayMoney, weChatPercent, weChatMoney, cashPercent, cashMoney, cardPercent, cardMoney, teamPercent, teamMoney;
        ProgressBar aliPayProgress, weChatProgress, cashProgress, cardProgress, teamProgress;

        public PayTypeViewHolder(View view) {
            aliPayPercent = view.findViewById(R.id.tvALiPayPercentage);
            aliPayMoney = view.findViewById(R.id.tvALiPayMoney);
            aliPayProgress = view.findViewById(R.id.progressBarALiPay);

            weChatPercent = view.findViewById(R.id.tvWeChatPayPercentage);
            weChatMoney = view.findViewById(R.id.tvWeChatPayMoney);
            weChatProgress = view.findViewById(R.id.progressBarWeChatPay);

            cashPercent = view.findViewById(R.id.tvCashPayPercentage);
            cashMoney = view.findViewById(R.id.tvCashPayMoney);
            cashProgress = view.findViewById(R.id.progressCashPay);

            cardPercent = view.findViewById(R.id.tvCardPayPercentage);
            cardMoney = view.findViewById(R.id.tvCardPayMoney);
            cardProgress = view.findViewById(R.id.progressBarCardPay);

            teamPercent = view.findViewById(R.id.tvTeamPayPercentage);
            teamMoney = view.findViewById(R.id.tvTeamPayMoney);
            teamProgress = view.findViewById(R.id.progressBarTeamPay);

            aliPayLayout = view.findViewById(R.id.lltALiPay);
            weChatLayout = view.findViewById(R.id.lltWeChatPay);
            cashLayout = view.findViewById(R.id.lltCashPay);
            cardLayout = view.findViewById(R.id.lltCardPay);
            teamLayout = view.findViewById(R.id.lltTeamPay);
        }
    }

    /**
     * 支付类型统计
     */
    private void showPayStatistics(PayStatisticsInfo payStatisticsInfo) {
        // The total adds only positive amounts, so a zero or negative amount neither enlarges the
        // total nor gets a share.
        long payTotal = 0L;
        if (payStatisticsInfo.getALI_PAY() > 0L) {
            payTotal += payStatisticsInfo.getALI_PAY();
        }
        if (payStatisticsInfo.getWECHAT_PAY() > 0L) {
            payTotal += payStatisticsInfo.getWECHAT_PAY();
        }
        if (payStatisticsInfo.getCASH_PAY() > 0L) {
            payTotal += payStatisticsInfo.getCASH_PAY();
        }
        if (payStatisticsInfo.getCARD_PAY() > 0L) {
            payTotal += payStatisticsInfo.getCARD_PAY();
        }
        if (payStatisticsInfo.getWRITE_OFF() > 0L) {
            payTotal += payStatisticsInfo.getWRITE_OFF();
        }

        // 文本显示四舍五入后的百分比，进度条使用原始百分比（大于0小于1时按1显示）
        //支付宝
        float payPercentage = 0f;
        // A share is computed only when the amount is above 0, and then payTotal includes that
        // amount, so the divisor is never 0. Example: 300 of 900 gives 33.333334.
        if (payStatisticsInfo.getALI_PAY() > 0L)
            payPercentage = ((float) payStatisticsInfo.getALI_PAY() / (float) payTotal) * 100f;
        // The float is rounded to one decimal half-up and printed with %s: 33.333334 shows
        // "33.3%", and a zero share shows "0.0%".
        BigDecimal bigDecimal = new BigDecimal(payPercentage);
        payTypeHolder.aliPayPercent.setText(String.format("%s%%", bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue()));
        // Example: 3 of 500 is 0.6; the text shows "0.6%", while the bar gets 1 instead of (int)
        // 0.6 = 0, which would draw a non-zero amount as an empty bar.
        if (payPercentage > 0f && payPercentage < 1f) {
            payPercentage = 1f;
        }
        // The int cast truncates, so 66.67 draws as 66.
        payTypeHolder.aliPayProgress.setProgress((int) payPercentage);
        // The money label uses the raw amount, including zero or negative values that got no
        // share.
        payTypeHolder.aliPayMoney.setText(MoneyUtil.formatAmountPlain(MoneyUtil
                .centsToYuan(payStatisticsInfo.getALI_PAY())));

        //微信
        payPercentage = 0f;
        // Same steps as above for the getWECHAT_PAY amount.
        if (payStatisticsInfo.getWECHAT_PAY() > 0L)
            payPercentage = ((float) payStatisticsInfo.getWECHAT_PAY() / (float) payTotal) * 100f;
        bigDecimal = new BigDecimal(payPercentage);
        payTypeHolder.weChatPercent.setText(String.format("%s%%", bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue()));
        if (payPercentage > 0f && payPercentage < 1f) {
            payPercentage = 1f;
        }
        payTypeHolder.weChatProgress.setProgress((int) payPercentage);
        payTypeHolder.weChatMoney.setText(MoneyUtil.formatAmountPlain(MoneyUtil
                .centsToYuan(payStatisticsInfo.getWECHAT_PAY())));

        //现金
        payPercentage = 0f;
        // Same steps for getCASH_PAY.
        if (payStatisticsInfo.getCASH_PAY() > 0L)
            payPercentage = ((float) payStatisticsInfo.getCASH_PAY() / (float) payTotal) * 100f;
        bigDecimal = new BigDecimal(payPercentage);
        payTypeHolder.cashPercent.setText(String.format("%s%%", bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue()));
        if (payPercentage > 0f && payPercentage < 1f) {
            payPercentage = 1f;
        }
        payTypeHolder.cashProgress.setProgress((int) payPercentage);
        payTypeHolder.cashMoney.setText(MoneyUtil.formatAmountPlain(MoneyUtil
                .centsToYuan(payStatisticsInfo.getCASH_PAY())));

        //卡支付
        payPercentage = 0f;
        // Same steps for getCARD_PAY.
        if (payStatisticsInfo.getCARD_PAY() > 0L)
            payPercentage = ((float) payStatisticsInfo.getCARD_PAY() / (float) payTotal) * 100f;
        bigDecimal = new BigDecimal(payPercentage);
        payTypeHolder.cardPercent.setText(String.format("%s%%", bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue()));
        if (payPercentage > 0f && payPercentage < 1f) {
            payPercentage = 1f;
        }
        payTypeHolder.cardProgress.setProgress((int) payPercentage);
        payTypeHolder.cardMoney.setText(MoneyUtil.formatAmountPlain(MoneyUtil
                .centsToYuan(payStatisticsInfo.getCARD_PAY())));

        //团队结算
        payPercentage = 0f;
        // The team row's share and money come from getWRITE_OFF.
        if (payStatisticsInfo.getWRITE_OFF() > 0L)
            payPercentage = ((float) payStatisticsInfo.getWRITE_OFF() / (float) payTotal) * 100f;
        bigDecimal = new BigDecimal(payPercentage);
        payTypeHolder.teamPercent.setText(String.format("%s%%", bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue()));
        if (payPercentage > 0f && payPercentage < 1f) {
            payPercentage = 1f;
        }
        payTypeHolder.teamProgress.setProgress((int) payPercentage);
        payTypeHolder.teamMoney.setText(MoneyUtil.formatAmountPlain(MoneyUtil
                .centsToYuan(payStatisticsInfo.getWRITE_OFF())));
    }

    /**
     * Opens the detail screen for one row type (an enum getVal string) with the screen's current
     * filter.
     */
    private void openDetail(String type) {
        Intent intent = new Intent(this, IncomeDetailActivity.class);
        intent.putExtra("fromType", type);
        // Later putExtra calls with the same key replace this value; the last one written is what
        // the detail screen receives.
        intent.putExtra("businessType", businessType);
        if (businessType == 0) {
            String startAndEndTime = null;
            // A selected day is sent as both start and end, converted from yyMMdd to yyyy/MM/dd to
            // match startDate's format; a bar without a date sends null for both.
            if (selectedHistogram != null) {
                if (selectedHistogram.getDate() != null) {
                    startAndEndTime = DateUtil.convertFormat(selectedHistogram.getDate(), "yyMMdd", "yyyy/MM/dd");
                }
                intent.putExtra("startTime", startAndEndTime);
                intent.putExtra("endTime", startAndEndTime);
            } else {
                intent.putExtra("startTime", startDate);
                intent.putExtra("endTime", endDate);
            }
            intent.putExtra("businessType", businessType);
        } else {
            if (selectedHistogram != null) {
                // A selected dutyNo is sent without any time bounds.
                intent.putExtra("dutyNo", selectedHistogram.getDutyNo());
                intent.putExtra("businessType", businessType);
            } else {
                intent.putExtra("startTime", startDate);
                intent.putExtra("endTime", endDate);
                // Without a selected bar, the by-class path sends the date range and replaces
                // businessType with 0, while regionType below is still 2 because it is computed
                // from the field.
                intent.putExtra("businessType", 0);
            }
        }
        intent.putExtra("regionType", businessType == 0 ? 1 : 2);
        startActivity(intent);
    }

    /**
     * 商品类型统计
     */
    private void showGoodsStatistics(GoodsStatisticsInfo goodsStatisticsInfo) {
        // Same total rule as the pay page: only positive amounts are summed.
        long goodsTotal = 0L;
        if (goodsStatisticsInfo.getNET_FEE() > 0L) {
            goodsTotal += goodsStatisticsInfo.getNET_FEE();
        }
        if (goodsStatisticsInfo.getDISCOUNT_PACKAGE() > 0L) {
            goodsTotal += goodsStatisticsInfo.getDISCOUNT_PACKAGE();
        }
        if (goodsStatisticsInfo.getGOODS() > 0L) {
            goodsTotal += goodsStatisticsInfo.getGOODS();
        }
        if (goodsStatisticsInfo.getTEMPER() > 0L) {
            goodsTotal += goodsStatisticsInfo.getTEMPER();
        }
        if (goodsStatisticsInfo.getJKK() > 0L) {
            goodsTotal += goodsStatisticsInfo.getJKK();
        }

        //上网费
        float goodsPercentage = 0f;
        // getNET_FEE feeds the netFee row; the share, rounding and minimum-bar steps match
        // showPayStatistics.
        if (goodsStatisticsInfo.getNET_FEE() > 0L)
            goodsPercentage = ((float) goodsStatisticsInfo.getNET_FEE() / (float) goodsTotal) * 100f;
        BigDecimal bigDecimal = new BigDecimal(goodsPercentage);
        goodsTypeHolder.netFeePercent.setText(String.format("%s%%", bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue()));
        if (goodsPercentage > 0f && goodsPercentage < 1f) {
            goodsPercentage = 1f;
        }
        goodsTypeHolder.netFeeProgress.setProgress((int) goodsPercentage);
        goodsTypeHolder.netFeeMoney.setText(MoneyUtil.formatAmountPlain(MoneyUtil
                .centsToYuan(goodsStatisticsInfo.getNET_FEE())));

        //临时卡
        goodsPercentage = 0f;
        // getTEMPER feeds the tempCard row.
        if (goodsStatisticsInfo.getTEMPER() > 0L)
            goodsPercentage = ((float) goodsStatisticsInfo.getTEMPER() / (float) goodsTotal) * 100f;
        bigDecimal = new BigDecimal(goodsPercentage);
        goodsTypeHolder.tempCardPercent.setText(String.format("%s%%", bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue()));
        if (goodsPercentage > 0f && goodsPercentage < 1f) {
            goodsPercentage = 1f;
        }
        goodsTypeHolder.tempCardProgress.setProgress((int) goodsPercentage);
        goodsTypeHolder.tempCardMoney.setText(MoneyUtil.formatAmountPlain(MoneyUtil
                .centsToYuan(goodsStatisticsInfo.getTEMPER())));

        //商品
        goodsPercentage = 0f;
        // getGOODS feeds the goods row.
        if (goodsStatisticsInfo.getGOODS() > 0L)
            goodsPercentage = ((float) goodsStatisticsInfo.getGOODS() / (float) goodsTotal) * 100f;
        bigDecimal = new BigDecimal(goodsPercentage);
        goodsTypeHolder.goodsPercent.setText(String.format("%s%%", bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue()));
        if (goodsPercentage > 0f && goodsPercentage < 1f) {
            goodsPercentage = 1f;
        }
        goodsTypeHolder.goodsProgress.setProgress((int) goodsPercentage);
        goodsTypeHolder.goodsMoney.setText(MoneyUtil.formatAmountPlain(MoneyUtil
                .centsToYuan(goodsStatisticsInfo.getGOODS())));

        //JKK
        goodsPercentage = 0f;
        // getJKK feeds the jackCard row.
        if (goodsStatisticsInfo.getJKK() > 0L)
            goodsPercentage = ((float) goodsStatisticsInfo.getJKK() / (float) goodsTotal) * 100f;
        bigDecimal = new BigDecimal(goodsPercentage);
        goodsTypeHolder.jackCardPercent.setText(String.format("%s%%", bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue()));
        if (goodsPercentage > 0f && goodsPercentage < 1f) {
            goodsPercentage = 1f;
        }
        goodsTypeHolder.jackCardProgress.setProgress((int) goodsPercentage);
        goodsTypeHolder.jackCardMoney.setText(MoneyUtil.formatAmountPlain(MoneyUtil
                .centsToYuan(goodsStatisticsInfo.getJKK())));

        //卡包
        goodsPercentage = 0f;
        // getDISCOUNT_PACKAGE feeds the cardPackage row; it is drawn last although summed second,
        // which is fine because the total is complete before any share is computed.
        if (goodsStatisticsInfo.getDISCOUNT_PACKAGE() > 0L)
            goodsPercentage = ((float) goodsStatisticsInfo.getDISCOUNT_PACKAGE() / (float) goodsTotal) * 100f;
        bigDecimal = new BigDecimal(goodsPercentage);
        goodsTypeHolder.cardPackagePercent.setText(String.format("%s%%", bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue()));
        if (goodsPercentage > 0f && goodsPercentage < 1f) {
            goodsPercentage = 1f;
        }
        goodsTypeHolder.cardPackageProgress.setProgress((int) goodsPercentage);
        goodsTypeHolder.cardPackageMoney.setText(MoneyUtil.formatAmountPlain(MoneyUtil
                .centsToYuan(goodsStatisticsInfo.getDISCOUNT_PACKAGE())));
    }

}
