/*
 * Drives the home screen: it shows the current store's name, today's turnover, online versus seat
 * count and new members, plus a list of permission entries that open report screens. Each resume
 * turns on the refresh spinner and starts loadStores and loadPermissions together; loadStores
 * fills the store lists, settles on a store id, posts a JGNetIdSuccessEvent and then chains into
 * loadStoreOperation. State is shared through PrefsUtil keys: "netId" and "netName" hold the
 * chosen store, and "incomeType" (0 or 1) picks which figures and labels load. Picking a store or
 * tapping the switch rewrites those keys and reloads the figures, and the clickable areas open
 * detail activities.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.MyApplication;
import com.torvavio.wisdomnf.mem.api.AccountApi;
import com.torvavio.wisdomnf.mem.api2.StoreApi;
import com.torvavio.wisdomnf.mem.model.BaseResponse;
import com.torvavio.wisdomnf.mem.model.JGNetIdSuccessEvent;
import com.torvavio.wisdomnf.mem.model.PermissionInfo;
import com.torvavio.wisdomnf.mem.model.StoreInfo;
import com.torvavio.wisdomnf.mem.model.StoreOperationInfo;
import com.torvavio.wisdomnf.mem.ui.adapter.PermissionsAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseFragment;
import com.torvavio.wisdomnf.mem.util.Function;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;
import com.torvavio.wisdomnf.mem.util.TextFormatUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomePageFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_today_business_volume)
    TextView tvTodayBusinessVolume;
    @BindView(R.id.tv_today_business_volume_title)
    TextView tvTodayBusinessVolumeTitle;
    @BindView(R.id.tv_online_person_number)
    TextView tvOnlinePersonNumber;
    @BindView(R.id.tv_today_new_members)
    TextView tvTodayNewMembers;
    @BindView(R.id.tv_today_new_members_title)
    TextView tvTodayNewMembersTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_switch)
    TextView tvSwitch;
    private MyApplication app;
    /**
     * Parallel to storeIds: index i in both lists is the same store, and the picker relies on this
     * by using one selected index for both.
     */
    private List<String> storeNames = new ArrayList<>();
    private List<String> storeIds = new ArrayList<>();
    private PermissionsAdapter permissionsAdapter;
    /**
     * Starts true, so the store picker stays disabled until loadStores has seen more than one
     * store.
     */
    private boolean singleStore = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    protected void initViews() {
        // Kept for resolving the picker's cancel and confirm strings.
        app = MyApplication.getInstance();
        swipeRefreshLayout.setColorSchemeResources(R.color.colorMain);
        // Pull-to-refresh only reloads stores, which chain into the store figures; the permission
        // list is reloaded only on resume.
        swipeRefreshLayout.setOnRefreshListener(this::loadStores);
        rvList.setHasFixedSize(true);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        permissionsAdapter = new PermissionsAdapter(R.layout.item_permissions);
        rvList.setAdapter(permissionsAdapter);
        permissionsAdapter.setOnItemClickListener(this);

        // Sets the labels from the saved mode before any network reply arrives: 0 gives the first
        // label set and any other value gives the second.
        int incomeType = PrefsUtil.getInt2("incomeType", 0);
        tvSwitch.setText(incomeType == 0 ? R.string.home_page_1 : R.string.home_page_2);
        tvTodayBusinessVolumeTitle.setText(incomeType == 0 ? R.string.today_business_volume : R
                .string.today_business_volume_2);
        tvTodayNewMembersTitle.setText(incomeType == 0 ? R.string.today_new_members : R.string
                .today_new_members_2);
    }


    private void loadPermissions() {
        // The empty view is attached before the request so the list shows it while no entries are
        // present.
        permissionsAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) rvList.getParent());
        AccountApi.listPermissions(getActivity(), "m-Business-data,m-Income-statistics,m-goods-sale,m-cash,m-roam",
                new Function<BaseResponse>() {
            @Override
            public void apply(BaseResponse response) {
                if (null != response && null != response.getData()) {
                    JSONObject jsonObject = JSON.parseObject(response.getData().toString());
                    JSONArray jsonArray = jsonObject.getJSONArray("list");
                    // A reply without a "list" array passes null to the adapter rather than
                    // skipping the update.
                    List<PermissionInfo> permissionInfos = jsonArray == null ? null : JSON.parseArray(jsonArray
                            .toJSONString(), PermissionInfo.class);
                    permissionsAdapter.setNewData(permissionInfos);
                }
                // Runs whether or not the reply had data, so a failed request still stops the
                // spinner.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }


    private void loadStores() {
        StoreApi.listStores(getActivity(), new Function<BaseResponse>() {
            @Override
            public void apply(BaseResponse response) {
                if (null != response && null != response.getData()) {
                    JSONObject jsonObject = JSON.parseObject(response.getData().toString());
                    JSONArray jsonArray = jsonObject.getJSONArray("list");
                    List<StoreInfo> storeInfos = jsonArray == null ? null : JSON.parseArray(jsonArray.toJSONString(),
                            StoreInfo.class);
                    // A missing or empty store list leaves the previous names, ids and singleStore
                    // unchanged and only stops the spinner below.
                    if (null != storeInfos && storeInfos.size() > 0) {
                        storeNames.clear();
                        storeIds.clear();
                        // For example, a reply with one store sets singleStore to true and strips
                        // the store name's drawables; two or more leave them and enable the
                        // picker.
                        singleStore = storeInfos.size() <= 1;
                        if (singleStore) {
                            //只有一家店铺
                            tvStoreName.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                                    null, null,
                                    null);
                        }
                        for (StoreInfo storeInfo : storeInfos) {
                            storeNames.add(storeInfo.getNetName());
                            storeIds.add(storeInfo.getNetId());
                        }
                        // The first store is only a fallback for when no name or id was saved by
                        // an earlier pick.
                        StoreInfo currentStore = storeInfos.get(0);
                        // A saved name wins over the fresh list, so an earlier picker choice keeps
                        // showing after reloads; this path never writes "netName" itself.
                        String netName = PrefsUtil.getString2("netName", "");
                        if (TextUtils.isEmpty(netName)) {
                            netName = currentStore.getNetName();
                        }
                        tvStoreName.setText(TextFormatUtil.emptyToDash(netName));
                        String netId = PrefsUtil.getString2("netId", "");
                        if (TextUtils.isEmpty(netId)) {
                            netId = currentStore.getNetId();
                        }
                        // Stored before loadStoreOperation, which reads the id back from
                        // preferences rather than taking it as a parameter.
                        PrefsUtil.putString("netId", netId);

                        EventBus.getDefault().post(new JGNetIdSuccessEvent(netId));
                        loadStoreOperation();
                        // Returning skips the spinner reset below, because loadStoreOperation's
                        // callback turns it off once the figures arrive.
                        return;
                    }
                }
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void loadStoreOperation() {
        // Both values come from preferences, so callers must save "netId" and "incomeType" before
        // calling; loadStores, the picker and the switch all do.
        String netId = PrefsUtil.getString2("netId", "");
        int incomeType = PrefsUtil.getInt2("incomeType", 0);
        StoreApi.getStoreOperation(getActivity(), netId, incomeType, new Function<BaseResponse>
                () {
            @Override
            public void apply(BaseResponse response) {
                if (null != response && null != response.getData()) {
                    StoreOperationInfo storeOperationInfo = JSON.parseObject(response.getData()
                            .toString(), StoreOperationInfo.class);
                    // The turnover is divided by 100.0 before formatting, so a value of 12345 is
                    // shown from 123.45.
                    tvTodayBusinessVolume.setText(TextFormatUtil.format2Decimals(storeOperationInfo
                            .getTurnover() / 100.0));
                    // Shown as online over seats, e.g. 12 online of 40 seats reads "12/40".
                    tvOnlinePersonNumber.setText(storeOperationInfo.getOnlineNum() + "/" +
                            storeOperationInfo.getSeatNum());
                    tvTodayNewMembers.setText(String.valueOf(storeOperationInfo.getCreateNum()));


                    // The mode is read again here so the labels match the figures after the switch
                    // has toggled it.
                    if (PrefsUtil.getInt2("incomeType", 0) == 0) {
                        tvSwitch.setText(R.string.home_page_1);
                        tvTodayBusinessVolumeTitle.setText(R.string.today_business_volume);
                        tvTodayNewMembersTitle.setText(R.string.today_new_members);
                    } else {
                        tvSwitch.setText(R.string.home_page_2);
                        tvTodayBusinessVolumeTitle.setText(R.string.today_business_volume_2);
                        tvTodayNewMembersTitle.setText(R.string.today_new_members_2);
                    }
                }
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    //获取店铺选择器
    private void showStorePicker() {
        // options1 is the chosen row of storeNames, and the same index picks the id from the
        // parallel storeIds.
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(getActivity(),
                (options1, option2, options3, v) -> {
                    tvStoreName.setText(storeNames.get(options1));
                    //保存店铺ID
                    String netId = storeIds.get(options1);
                    PrefsUtil.putString("netId", netId);
                    //保存店铺名称
                    PrefsUtil.putString("netName", storeNames.get(options1));
                    //发送通知告知店铺ids已发生变化
                    EventBus.getDefault().post(new JGNetIdSuccessEvent(netId));

                    loadStoreOperation();
                });
        pickerBuilder.setCancelText(app.getString(R.string.cancel));
        pickerBuilder.setSubmitText(app.getString(R.string.confirm));
        pickerBuilder.setOutSideCancelable(true);
        pickerBuilder.setCyclic(false, false, false);
        pickerBuilder.setTitleSize(15);
        pickerBuilder.setContentTextSize(15);
        OptionsPickerView pvNoLinkOptions = pickerBuilder.build();
        // The wheel shows whatever storeNames holds when the picker opens, as filled by the last
        // successful loadStores.
        pvNoLinkOptions.setPicker(storeNames);
        pvNoLinkOptions.show();
    }

    @OnClick({R.id.tv_store_name, R.id.ll_today_business_volume, R.id.ll_online_person_number,
            R.id.ll_today_new_members, R.id.tv_switch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_store_name:
                // With one store the tap is ignored, matching the drawable removed in loadStores.
                if (!singleStore) {
                    showStorePicker();
                }
                break;
            case R.id.ll_today_business_volume:
                Intent businessAnalysisDetailIntent = new Intent(getActivity(),
                        BusinessAnalysisDetailActivity.class);
                // Passes the formatted text on screen, not the raw turnover.
                businessAnalysisDetailIntent.putExtra("totalMoney", tvTodayBusinessVolume.getText()
                        .toString());
                // The detail screen receives the current mode under the key "timeType".
                businessAnalysisDetailIntent.putExtra("timeType", PrefsUtil
                        .getInt2("incomeType", 0));

                getActivity().startActivity(businessAnalysisDetailIntent);
                break;
            case R.id.ll_online_person_number:
                getActivity().startActivity(new Intent(getActivity(), OnlineNumberActivity.class));
                break;
            case R.id.ll_today_new_members:
                getActivity().startActivity(new Intent(getActivity(), KeepAnalysisDetailActivity
                        .class));
                break;
            case R.id.tv_switch:
                // Toggles the mode: 1 becomes 0 and any other value becomes 1; the new figures and
                // labels then load.
                if (PrefsUtil.getInt2("incomeType", 0) == 1) {
                    PrefsUtil.putInt("incomeType", 0);
                } else {
                    PrefsUtil.putInt("incomeType", 1);
                }
                loadStoreOperation();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting defers the work until the layout is attached, so the spinner can show; the store
        // and permission requests then run side by side, and either callback may stop it first.
        swipeRefreshLayout.post(() -> {
            swipeRefreshLayout.setRefreshing(true);
            loadStores();
            loadPermissions();
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Each entry's sign string decides which activity opens.
        PermissionInfo permissionInfo = (PermissionInfo) baseQuickAdapter.getItem(i);
        String sign = permissionInfo.getSign();
        Class tClass = null;
        if ("m-member-ranking".equals(sign)) {
            tClass = RankTopListActivity.class;
        } else if ("m-member-analysis".equals(sign)) {
            tClass = MemberAnalysisActivity_Disuse.class;
        } else if ("m-monthly-analysis".equals(sign)) {
            tClass = MonthlyAnalysisActivity.class;
        } else if ("m-business-analysis".equals(sign)) {
            tClass = BusinessAnalysisActivity.class;
        } else if ("m-jxc-report".equals(sign)) {
            tClass = CouponAnalysisActivity.class;
        }
        // Signs with no matching activity are ignored.
        if (null != tClass) {
            startActivity(new Intent(getActivity(), tClass));
        }
    }
}
