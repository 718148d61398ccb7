/*
 * Builds the workbench home screen. On every resume it shows the refresh spinner and runs two
 * independent requests: one for the chain's store list and one for the user's permissions. The
 * store request settles which store is current and saves its netId and netName in PrefsUtil;
 * loadHomeData then reads that netId back to fetch revenue figures for the selected period tab.
 * The permission request becomes a grid of shortcut tiles, with the first four shown until the
 * arrow expands the rest. The static storeSelected flag, set when a SelectStoreEvent arrives,
 * stops later refreshes from replacing the user's store choice with the first listed store.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.AccountApi;
import com.torvavio.wisdomnf.mem.api.StoreReportApi;
import com.torvavio.wisdomnf.mem.api2.StoreApi;
import com.torvavio.wisdomnf.mem.model.BaseResponse;
import com.torvavio.wisdomnf.mem.model.GoodsTypeEnum;
import com.torvavio.wisdomnf.mem.model.HomePageBannerListInfo;
import com.torvavio.wisdomnf.mem.model.HomePageDataInfo;
import com.torvavio.wisdomnf.mem.model.JGNetIdSuccessEvent;
import com.torvavio.wisdomnf.mem.model.PermissionInfo;
import com.torvavio.wisdomnf.mem.model.StoreInfo;
import com.torvavio.wisdomnf.mem.model.TabEntity;
import com.torvavio.wisdomnf.mem.model.TimeFilterEnum;
import com.torvavio.wisdomnf.mem.model.eventbus.SelectStoreEvent;
import com.torvavio.wisdomnf.mem.ui.adapter.HomeBannerAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseFragment;
import com.torvavio.wisdomnf.mem.util.CommonUtils;
import com.torvavio.wisdomnf.mem.util.Function;
import com.torvavio.wisdomnf.mem.util.MoneyUtil;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;
import com.torvavio.wisdomnf.mem.util.TextFormatUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页-工作台
 */
public class MainFragment extends BaseFragment {

    /**
     * Creates the fragment with no arguments; all of its state comes from network calls and
     * PrefsUtil once the view exists.
     */
    public static MainFragment newInstance() {
        MainFragment fragment = new MainFragment();
        return fragment;
    }

    /**
     * Switches the figures between the today period (position 0) and the current-shift period
     * (position 1); its selection reaches tabIndex through switchTab.
     */
    @BindView(R.id.tlDayOrClass)
    CommonTabLayout tlDayOrClass;

    /**
     * The spinner is turned on in onResume and switchTab, and each request callback turns it off
     * when that callback finishes.
     */
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.tvStoreName)
    TextView tvStoreName;
    @BindView(R.id.tvIncomeStatistics)
    TextView tvIncomeStatistics;
    @BindView(R.id.tvRevenueToday)
    TextView tvRevenueToday;
    @BindView(R.id.tvRevenueTodayOrClass)
    TextView tvRevenueTodayOrClass;
    @BindView(R.id.tvRecharge)
    TextView tvRecharge;
    @BindView(R.id.tvOnlineNumber)
    TextView tvOnlineNumber;
    @BindView(R.id.tvCardPackageSale)
    TextView tvCardPackageSale;
    @BindView(R.id.tvNewMemberNumber)
    TextView tvNewMemberNumber;
    @BindView(R.id.tvBarCash)
    TextView tvBarCash;
    /**
     * Holds one generated TextView per character of the jack-card amount; showJackCardMoney
     * rebuilds it on every home-data load.
     */
    @BindView(R.id.lltJackCardSale)
    LinearLayout lltJackCardSale;
    @BindView(R.id.tvNetworkTimeConsumption)
    TextView tvNetworkTimeConsumption;
    @BindView(R.id.tvDrinkCaptureRate)
    TextView tvDrinkCaptureRate;
    @BindView(R.id.rltWaterBar)
    RelativeLayout rltWaterBar;
    @BindView(R.id.tvWaterBar)
    TextView tvWaterBar;
    @BindView(R.id.tvGoods)
    TextView tvGoods;
    @BindView(R.id.lltGoods)
    LinearLayout lltGoods;
    @BindView(R.id.lltCardPackageSale)
    LinearLayout lltCardPackageSale;
    @BindView(R.id.lltJackCardSaleDefaultMoney)
    LinearLayout lltJackCardSaleDefaultMoney;
    @BindView(R.id.lltNewMembers)
    LinearLayout lltNewMembers;
    @BindView(R.id.lltRecharge)
    LinearLayout lltRecharge;
    /**
     * Collapse/expand toggle for the tile grid, made visible only when there are more than four
     * tiles.
     */
    @BindView(R.id.imvBannerDown)
    ImageView imvBannerDown;

    @BindView(R.id.rcyBanner)
    RecyclerView rcyBanner;

    private boolean singleStore;

    /**
     * Created in initViews; loadBanners and the banner click setup dereference it, so both must
     * run after that point.
     */
    private HomeBannerAdapter bannerAdapter;

    /**
     * Every tile the user's permissions allow, in the order the permissions arrive.
     */
    private List<HomePageBannerListInfo> allBanners;
    /**
     * The first four entries of allBanners, or all of them when there are four or fewer; shown
     * while collapsed.
     */
    private List<HomePageBannerListInfo> visibleBanners;
    /**
     * True after the arrow expands the grid. It survives refreshes, so showBanners keeps showing
     * the expanded list after a reload.
     */
    private boolean bannerExpanded;

    /**
     * Stores from the last successful listStores response; passed whole to StoreListActivity so
     * the user can pick one.
     */
    private List<StoreInfo> storeList = new ArrayList<>();

    /**
     * Static, so it outlives this fragment instance for the life of the process; once it is true,
     * loadStores stops making the first store current.
     */
    public static boolean storeSelected;

    private int tabIndex; //当前tab索引  0 - 今日   1 - 班次


    /**
     * Starts the store and permission requests together. Neither waits for the other, and each
     * callback turns the spinner off on its own.
     */
    private void refreshAll() {
        loadStores();
        loadBanners();
    }

    private void loadBanners() {
        // Asks which of these comma-separated permission signs the user holds. showBanners matches
        // the same signs to build tiles, so a new tile needs its sign added in both places.
        AccountApi.listPermissions(getActivity(), "m-Business-data,new-Business-data,Business-analysis,Computer-analysis,m-Income-statistics,m-goods-sale,m-cash,m-roam,m-monthly-analysis", new Function<BaseResponse>() {
            @Override
            public void apply(BaseResponse baseResponse) {
                // Lists are created lazily and cleared, not replaced, so the adapter and showBanners keep
                // using the same list objects. They are cleared when a response arrives.
                if (null == allBanners) {
                    allBanners = new ArrayList<>();
                } else {
                    allBanners.clear();
                }
                if (null == visibleBanners) {
                    visibleBanners = new ArrayList<>();
                } else {
                    visibleBanners.clear();
                }
                // Tells the adapter about the cleared lists before new tiles are built, so stale
                // tiles do not remain if the response is empty or fails.
                bannerAdapter.notifyDataSetChanged();
                // A missing response or missing data hides both the grid and the arrow; an empty
                // or absent list gets the same result through the else branch of showBanners.
                if (null == baseResponse || baseResponse.getData() == null) {
                    rcyBanner.setVisibility(View.GONE);
                    imvBannerDown.setVisibility(View.GONE);
                } else {
                    // The data payload is turned back into text with toString and parsed again as
                    // JSON; only its list array is used.
                    JSONObject dataObject = JSON.parseObject(baseResponse.getData().toString());
                    final JSONArray listArray = dataObject.getJSONArray("list");
                    List<PermissionInfo> data = listArray == null ? null : JSON.parseArray(listArray.toJSONString(), PermissionInfo.class);
                    showBanners(data);
                }
                // Ends the spinner even if the store request started alongside this one is still
                // running.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    //连锁店铺列表
    private void loadStores() {
        //如果已经选择了门店, 则不需要重新选择门店
        if (storeSelected && !storeList.isEmpty()) {
            // Reuses the cached store list and the netId already in PrefsUtil, so no list request
            // is made.
            loadHomeData();
            return;
        }

        StoreApi.listStores(getActivity(), new Function<BaseResponse>() {
            @Override
            public void apply(BaseResponse baseResponse) {
                // On a null response or missing data, the list and the store name stay as they
                // were and only the spinner stops.
                if (baseResponse != null && baseResponse.getData() != null) {
                    // Cleared only once valid data has arrived. An empty list array still leaves
                    // storeList empty and loads no figures.
                    storeList.clear();
                    JSONObject dataObject = JSON.parseObject(baseResponse.getData().toString());
                    final JSONArray listArray = dataObject.getJSONArray("list");
                    List<StoreInfo> data = listArray == null ? null : JSON.parseArray(listArray.toJSONString(), StoreInfo.class);
                    if (data != null && data.size() > 0) {
                        storeList.addAll(data);
                        if (storeSelected) {
                            // A store was already picked; keep it and only refill the list.
                            tvStoreName.setText(TextFormatUtil.emptyToDash(PrefsUtil.getString2("netName", "")));
                            loadHomeData();
                            // Stops the spinner here because the return skips the shared call at
                            // the end of the callback.
                            swipeRefreshLayout.setRefreshing(false);
                            return;
                        }
                        // Example: a response with one store gives true; one with three stores
                        // gives false.
                        singleStore = data.size() <= 1;
                        // With no prior manual choice, the first store in the response becomes
                        // current.
                        StoreInfo storeInfo = data.get(0);
                        tvStoreName.setText(TextFormatUtil.emptyToDash(storeInfo.getNetName()));
                        String netId = storeInfo.getNetId();
                        // loadHomeData reads netId back from PrefsUtil, so it must be saved before
                        // that call a few lines below.
                        PrefsUtil.putString("netId", netId);
                        PrefsUtil.putString("netName", storeInfo.getNetName());
                        // Announces the newly current store to other EventBus subscribers.
                        EventBus.getDefault().post(new JGNetIdSuccessEvent(netId));
                        loadHomeData();
                    }
                }
                swipeRefreshLayout.setRefreshing(false);
            }
        });

    }

    //首页数据
    private void loadHomeData() {
        // Uses the netId saved by loadStores or onSelectStoreEvent, falling back to an empty
        // string before either has saved one.
        String netId = PrefsUtil.getString2("netId", "");

        // tabIndex is sent as the period selector: 0 for today, 1 for the current shift.
        StoreReportApi.getStoreRevenue(getActivity(), netId, tabIndex, new Function<BaseResponse>() {
            @Override
            public void apply(BaseResponse baseResponse) {
                // The response can arrive after the fragment has left its activity. The
                // capture-rate label needs the activity's resources, so the callback stops here,
                // spinner included.
                if (getActivity() == null) return;
                if (baseResponse != null && baseResponse.getData() != null) {
                    HomePageDataInfo dataInfo = JSON.parseObject(baseResponse.getData().toString(), HomePageDataInfo.class);
                    if (dataInfo != null) {
                        // Each money field is passed through centsToYuan before formatting, so the
                        // response values are treated as amounts in cents.
                        tvRevenueToday.setText(MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(dataInfo.getTodayTurnover()))); //今日营业额
                        tvBarCash.setText(MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(dataInfo.getBarCash()))); //现金
                        String onlineNumber = String.valueOf(dataInfo.getOnlineNum()); //上线人数
                        String allSeatNumber = String.valueOf(dataInfo.getSeatNum()); //开通座位数
                        // Shown as online count over opened seats; for example, 12 online and 80
                        // seats reads 12/80.
                        tvOnlineNumber.setText(String.format("%s/%s", onlineNumber, allSeatNumber));
                        tvCardPackageSale.setText(MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(dataInfo.getCcbMoney()))); //卡包充值
                        tvNewMemberNumber.setText(String.valueOf(dataInfo.getCreateNum())); //本日新增会员
                        tvRecharge.setText(MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(dataInfo.getRecharge()))); //充值
                        tvWaterBar.setText(MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(dataInfo.getGoodsNow())));//茶水吧
                        tvGoods.setText(MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(dataInfo.getGoodsGeneral())));//商品
                        // Redraws the per-character boxes for the jack-card amount.
                        showJackCardMoney(dataInfo);
                        tvNetworkTimeConsumption.setText(MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(dataInfo.getNetConsumption())));//网费

                        // The label comes from string resources, and the rate is appended exactly
                        // as returned, after a single space.
                        tvDrinkCaptureRate.setText(String.format("%s %s", getActivity().getResources().getString(R.string.drink_capture_rate), dataInfo.getBeverageCaptureRate())); //饮品捕获率
                    }
                }
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();

        // Posting to the view delays turning on the spinner and reloading until the view's message
        // queue runs, after layout, so setRefreshing(true) takes visible effect. Every resume,
        // including returning from a detail screen, reloads both stores and tiles.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                refreshAll();
            }
        });
    }

    /**
     * 选择门店
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectStoreEvent(SelectStoreEvent selectStoreEvent) {
        // Delivered on the main thread, so the views can be updated directly. It writes the same
        // prefs keys and posts the same event as loadStores, so later loads use the chosen store.
        tvStoreName.setText(selectStoreEvent.getStoreInfo().getNetName());
        String netId = selectStoreEvent.getStoreInfo().getNetId();
        PrefsUtil.putString("netId", netId);
        PrefsUtil.putString("netName", selectStoreEvent.getStoreInfo().getNetName());
        EventBus.getDefault().post(new JGNetIdSuccessEvent(netId));
        // Marks the choice as manual, so later loadStores calls keep this store instead of falling
        // back to the first one.
        storeSelected = true;
        loadHomeData();
    }

    private void setClickListeners() {
        tvStoreName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), StoreListActivity.class);
                // storeList is always an ArrayList, which is why the Serializable cast succeeds;
                // the picker receives the stores as they are at the moment of the click.
                intent.putExtra("storeList", (Serializable) storeList);
                startActivity(intent);
            }
        });
        tvIncomeStatistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), DailyIncomeActivity.class); //每日收入统计
                startActivity(intent);
            }
        });
        tvRevenueToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), IncomeDetailActivity.class);//今日收入
                // businessType carries tabIndex, and regionType maps it: today (0) gives 1,
                // current shift (1) gives 2.
                intent.putExtra("businessType", tabIndex);
                intent.putExtra("regionType", tabIndex == 0 ? 1 : 2);
                startActivity(intent);
            }
        });
        rltWaterBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WaterBarActivity.class);//茶水吧收入明细
                // The type extra tells WaterBarActivity which income to list: 2 here for the tea
                // bar, 1 for goods below. The time filter follows the current tab.
                intent.putExtra("type", "2");
                intent.putExtra("selectTimeFilter", tabIndex == 0 ? TimeFilterEnum.TODAY : TimeFilterEnum.CURRENT_CLASS);
                startActivity(intent);
            }
        });
        lltGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WaterBarActivity.class);//商品收入明细
                intent.putExtra("type", "1");
                intent.putExtra("selectTimeFilter", tabIndex == 0 ? TimeFilterEnum.TODAY : TimeFilterEnum.CURRENT_CLASS);
                startActivity(intent);
            }
        });
        lltCardPackageSale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), IncomeDetailActivity.class); //卡包充值明细
                // Pre-selects the card-package goods type so the detail list opens already
                // filtered to it.
                ArrayList<GoodsTypeEnum> goodsTypes = new ArrayList<>();
                goodsTypes.add(GoodsTypeEnum.CARD_PACKAGE);
                intent.putExtra("selectGoodsType", goodsTypes);
                intent.putExtra("businessType", tabIndex);
                intent.putExtra("regionType", tabIndex == 0 ? 1 : 2);
                startActivity(intent);
            }
        });
        lltRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), IncomeDetailActivity.class); //充值明细
                // Recharge details are pre-filtered to both the network-fee and temper-change
                // types, and the screen is asked to show where each order came from.
                ArrayList<GoodsTypeEnum> goodsTypes = new ArrayList<>();
                goodsTypes.add(GoodsTypeEnum.NETWORK_FEE);
                goodsTypes.add(GoodsTypeEnum.TEMPER_CHANGE);
                intent.putExtra("selectGoodsType", goodsTypes);
                intent.putExtra("businessType", tabIndex);
                intent.putExtra("regionType", tabIndex == 0 ? 1 : 2);
                intent.putExtra("isShowOrderFrom", true);
                startActivity(intent);
            }
        });

        imvBannerDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps which list the adapter reads instead of copying items, and flips the arrow
                // icon to point toward the next action.
                if (bannerExpanded) {
                    bannerAdapter.setBannerList(visibleBanners);
                    bannerAdapter.notifyDataSetChanged();
                    imvBannerDown.setImageResource(R.mipmap.icon_main_banner_arrow_down);
                    bannerExpanded = false;
                } else {
                    bannerAdapter.setBannerList(allBanners);
                    bannerAdapter.notifyDataSetChanged();
                    imvBannerDown.setImageResource(R.mipmap.icon_main_banner_arrow_up);
                    bannerExpanded = true;
                }
            }
        });

        bannerAdapter.setOnBannerClickListener(new HomeBannerAdapter.OnBannerClickListener() {
            @Override
            public void onBannerClick(HomePageBannerListInfo bannerListInfo, int position) {
                // Tiles are dispatched by their title text, so these strings must stay identical
                // to the titles set in showBanners; a title with no match does nothing.
                if ("漫游收支".equals(bannerListInfo.getItemTitle())) {
                    Intent intent = new Intent(getActivity(), RoamingConsumptionActivity.class);
                    startActivity(intent);
                } else if ("营业数据".equals(bannerListInfo.getItemTitle())) {
                    Intent intent = new Intent(getActivity(), BusinessDataAnalysisActivity.class);
                    intent.putExtra("businessType", tabIndex);
                    startActivity(intent);
                } else if ("营业报表".equals(bannerListInfo.getItemTitle())) {
                    Intent intent = new Intent(getActivity(), BusinessDataActivity.class);
                    intent.putExtra("businessType", tabIndex);
                    startActivity(intent);
                } else if ("营业分析".equals(bannerListInfo.getItemTitle())) {
                    Intent intent = new Intent(getActivity(), BusinessDataAnalysisNewActivity.class);
                    intent.putExtra("businessType", tabIndex);
                    startActivity(intent);
                } else if ("上机分析".equals(bannerListInfo.getItemTitle())) {
                    Intent intent = new Intent(getActivity(), OnlineDataAnalysisActivity.class);
                    intent.putExtra("businessType", tabIndex);
                    startActivity(intent);
                } else if ("会员分析".equals(bannerListInfo.getItemTitle())) {
                    Intent intent = new Intent(getActivity(), MemberAnalysisActivity.class);
                    startActivity(intent);
                } else if ("收入统计".equals(bannerListInfo.getItemTitle())) {
                    Intent intent = new Intent(getActivity(), IncomeStatisticsActivity.class);
                    startActivity(intent);
                } else if ("现金收支".equals(bannerListInfo.getItemTitle())) {
                    Intent intent = new Intent(getActivity(), BarCashDetailsActivity.class);
                    intent.putExtra("businessType", tabIndex);
                    startActivity(intent);
                } else if ("商品销售".equals(bannerListInfo.getItemTitle())) {
                    Intent intent = new Intent(getActivity(), GoodsSaleAnalysisActivity.class);
                    startActivity(intent);
                } else if ("上座分析".equals(bannerListInfo.getItemTitle())) {
                    Intent intent = new Intent(getActivity(), MonthlyAnalysisActivity.class);
                    startActivity(intent);
                }
            }
        });

        tlDayOrClass.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            // switchTab ignores the position that is already current and otherwise reloads the
            // figures.
            @Override
            public void onTabSelect(int position) {
                switchTab(position);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void initViews() {

        // Tab order sets the positions that become tabIndex: the today tab is 0 and the shift tab
        // is 1.
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new TabEntity(getResources().getString(R.string.main_fragment_today), R.mipmap.ic_launcher,
                R.mipmap.ic_launcher));
        tabs.add(new TabEntity(getResources().getString(R.string.main_fragment_class), R.mipmap.ic_launcher,
                R.mipmap.ic_launcher));
        tlDayOrClass.setTabData(tabs);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorMain);
        // Pull-to-refresh runs the same reload as onResume; the gesture itself shows the spinner.
        swipeRefreshLayout.setOnRefreshListener(() -> refreshAll());
        // Matches the initial tabIndex of 0, so the first load fetches today's figures.
        tlDayOrClass.setCurrentTab(0);

        bannerAdapter = new HomeBannerAdapter(getActivity());
        // visibleBanners is still null here until the first permission response arrives;
        // showBanners hands the adapter a list again once it is filled.
        bannerAdapter.setBannerList(visibleBanners);
        // Four columns match the four tiles kept while collapsed, so the collapsed grid is a
        // single row.
        rcyBanner.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rcyBanner.setAdapter(bannerAdapter);
        // Turns off the grid's own nested scrolling so it moves with its scrolling parent.
        rcyBanner.setNestedScrollingEnabled(false);

        //设置点击事件
        setClickListeners();
    }

    /**
     * Selecting the tab that is already current returns at once, which avoids a duplicate request.
     */
    private void switchTab(int position) {
        if (tabIndex == position) return;
        tabIndex = position;

        // The loadHomeData callback turns this spinner off again.
        swipeRefreshLayout.setRefreshing(true);

        if (tabIndex == 0) {
            tvRevenueTodayOrClass.setText(getResources().getString(R.string.revenue_today));//今日收入
        } else {
            tvRevenueTodayOrClass.setText(getResources().getString(R.string.class_today));//班次收入
        }

        loadHomeData();
    }

    /**
     * Adds one tile per recognized sign, in the order the permissions arrive. Unknown signs are
     * skipped, and a repeated sign adds a repeated tile. It relies on loadBanners having just
     * created or cleared both lists.
     */
    private void showBanners(List<PermissionInfo> permissions) {
        if (null != permissions && permissions.size() > 0) {
            rcyBanner.setVisibility(View.VISIBLE);
            for (PermissionInfo permission : permissions) {
                if ("m-Business-data".equals(permission.getSign())) {
                    HomePageBannerListInfo banner = new HomePageBannerListInfo();
                    banner.setIconRes(R.mipmap.icon_home_banner_business_data);
                    banner.setItemTitle("营业数据");
                    allBanners.add(banner);
                } else if ("new-Business-data".equals(permission.getSign())) {
                    HomePageBannerListInfo banner = new HomePageBannerListInfo();
                    banner.setIconRes(R.mipmap.icon_home_banner_business_table);
                    banner.setItemTitle("营业报表");
                    allBanners.add(banner);
                } else if ("Business-analysis".equals(permission.getSign())) {
                    HomePageBannerListInfo banner = new HomePageBannerListInfo();
                    banner.setIconRes(R.mipmap.icon_home_banner_daily_income);
                    banner.setItemTitle("营业分析");
                    allBanners.add(banner);
                } else if ("Computer-analysis".equals(permission.getSign())) {
                    HomePageBannerListInfo banner = new HomePageBannerListInfo();
                    banner.setIconRes(R.mipmap.icon_home_banner_online_data);
                    banner.setItemTitle("上机分析");
                    allBanners.add(banner);
                } else if ("m-Income-statistics".equals(permission.getSign())) {
                    HomePageBannerListInfo banner = new HomePageBannerListInfo();
                    banner.setIconRes(R.mipmap.icon_home_banner_income_detail);
                    banner.setItemTitle("收入统计");
                    allBanners.add(banner);
                } else if ("m-goods-sale".equals(permission.getSign())) {
                    HomePageBannerListInfo banner = new HomePageBannerListInfo();
                    banner.setIconRes(R.mipmap.icon_home_banner_goods_sale);
                    banner.setItemTitle("商品销售");
                    allBanners.add(banner);
                } else if ("m-cash".equals(permission.getSign())) {
                    HomePageBannerListInfo banner = new HomePageBannerListInfo();
                    banner.setIconRes(R.mipmap.icon_home_banner_cash);
                    banner.setItemTitle("现金收支");
                    allBanners.add(banner);
                } else if ("m-roam".equals(permission.getSign())) {
                    HomePageBannerListInfo banner = new HomePageBannerListInfo();
                    banner.setIconRes(R.mipmap.icon_home_banner_roaming_fee);
                    banner.setItemTitle("漫游收支");
                    allBanners.add(banner);
                } else if ("m-monthly-analysis".equals(permission.getSign())) {
                    HomePageBannerListInfo banner = new HomePageBannerListInfo();
                    banner.setIconRes(R.mipmap.icon_home_banner_analysis_rate);
                    banner.setItemTitle("上座分析");
                    allBanners.add(banner);
                }
            }

            //数量 > 4才显示折叠按钮
            if (allBanners.size() > 4) {
                imvBannerDown.setVisibility(View.VISIBLE);
                // subList is a view of allBanners; addAll copies its four entries into
                // visibleBanners. Example: seven tiles give four visible tiles and a shown arrow,
                // while four tiles give all four and no arrow.
                List<HomePageBannerListInfo> sublist = allBanners.subList(0, 4);
                visibleBanners.addAll(sublist);
            } else {
                imvBannerDown.setVisibility(View.GONE);
                visibleBanners.addAll(allBanners);
            }

            // Keeps whichever expanded or collapsed state was chosen before the refresh.
            if (bannerExpanded) {
                bannerAdapter.setBannerList(allBanners);
            } else {
                bannerAdapter.setBannerList(visibleBanners);
            }
            bannerAdapter.notifyDataSetChanged();

        } else {
            // No permissions means no tiles and no toggle.
            imvBannerDown.setVisibility(View.GONE);
            rcyBanner.setVisibility(View.GONE);
        }
    }

    private void showJackCardMoney(HomePageDataInfo dataInfo) {
        // Cleared first so each load replaces the boxes instead of appending to them.
        lltJackCardSale.removeAllViews();
        // Skips building views when the activity is gone or finishing, because each new view needs
        // the activity as its context.
        if (getActivity() != null && !getActivity().isFinishing()) {
            char[] jackCharArray = MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(dataInfo.getJkkMoney())).toCharArray();
            int index = 0; //记录已添加的数字数量
            for (char ch : jackCharArray) {
                // The decimal point is drawn as plain blue text with no box, spaced 5dp from the
                // previous digit.
                if ('.' == ch) { //小数点
                    TextView tvPoint = new TextView(getActivity());
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    tvPoint.setTextColor(Color.parseColor("#5D86AD"));
                    tvPoint.setTextSize(18);
                    tvPoint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    lp.leftMargin = CommonUtils.dp2px(getActivity(), 5);
                    tvPoint.setText(".");
                    tvPoint.setLayoutParams(lp);
                    lltJackCardSale.addView(tvPoint);
                } else { //数字
                    TextView tvPoint = new TextView(getActivity());
                    LinearLayout.LayoutParams lp;
                    // index counts digits only, so when the text has one point and two decimals,
                    // those decimals get the last two index values. Example: 123.45 has length 6
                    // and its digits get index 0 to 4; 4 and 5 match 6−3=3 and 6−2=4, so they get
                    // 18dp boxes with 10sp text, while 1, 2 and 3 get 25dp boxes with 18sp text.
                    if (index == jackCharArray.length - 2 || index == jackCharArray.length - 3) { //小数部分
                        lp = new LinearLayout.LayoutParams(CommonUtils.dp2px(getActivity(), 18), CommonUtils.dp2px(getActivity(), 18));
                        tvPoint.setTextSize(10);
                    } else {
                        lp = new LinearLayout.LayoutParams(CommonUtils.dp2px(getActivity(), 25), CommonUtils.dp2px(getActivity(), 25));
                        tvPoint.setTextSize(18);
                    }
                    tvPoint.setTextColor(Color.WHITE);
                    tvPoint.setGravity(Gravity.CENTER);
                    tvPoint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvPoint.setBackgroundResource(R.drawable.bg_main_jack_card_sale_money);
                    tvPoint.setText(String.valueOf(ch));
                    // The first digit has no left margin; every later digit sits 5dp after the
                    // previous view.
                    if (index != 0) {
                        lp.leftMargin = CommonUtils.dp2px(getActivity(), 5);
                    }
                    tvPoint.setLayoutParams(lp);
                    // Incremented only for digits and only after the size check, which keeps the
                    // point out of the count.
                    index++;
                    lltJackCardSale.addView(tvPoint);
                }
            }
        }
    }
}
