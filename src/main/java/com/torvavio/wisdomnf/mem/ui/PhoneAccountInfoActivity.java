/*
 * Lists the chain and store accounts tied to a phone number and logs in as the one the user taps.
 * initData reads the number and a type flag from the intent, attaches adapters to chainList and
 * storeList, and starts loadAccounts on page 1. onRefresh from either swipe layout resets
 * pageIndex to 1, while onLoadMore from the store list raises it. Each response either replaces
 * both lists or appends stores, and finishRefresh then stops every loading indicator.
 * switchAccount stores the session values from the login call in preferences and opens
 * MainActivity, navigating differently depending on accountType.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.AccountApi;
import com.torvavio.wisdomnf.mem.model.AccountRoleInfo;
import com.torvavio.wisdomnf.mem.model.BaseResponse;
import com.torvavio.wisdomnf.mem.model.PhoneAccountInfo;
import com.torvavio.wisdomnf.mem.model.UserInfo;
import com.torvavio.wisdomnf.mem.ui.adapter.PhoneAccountChainAdapter;
import com.torvavio.wisdomnf.mem.ui.adapter.PhoneAccountStoreAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.ActivityStack;
import com.torvavio.wisdomnf.mem.util.AccountUtil.AccountHelper;
import com.torvavio.wisdomnf.mem.util.Function;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;

import java.util.ArrayList;
import java.util.List;

import me.zuichu.recyclerview.view.SmartRecyclerview;

public class PhoneAccountInfoActivity extends BaseActivity implements SmartRecyclerview.LoadingListener {

    @BindView(R.id.tv_left_title_close)
    ImageView tvLeftTitleClose;
    @BindView(R.id.rcyChainMater)
    RecyclerView rcyChainMater;
    @BindView(R.id.rcyStoreMaster)
    SmartRecyclerview rcyStoreMaster;
    @BindView(R.id.srlAccountRefresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.lltEmpty)
    LinearLayout lltEmpty;
    @BindView(R.id.tv_empty_text)
    TextView tvEmptyText;
    @BindView(R.id.srlEmpty)
    SwipeRefreshLayout srlEmpty;
    @BindView(R.id.lltStoreInfo)
    LinearLayout lltStoreInfo;
    @BindView(R.id.lltChainInfo)
    LinearLayout lltChainInfo;

    private String phoneNumber;
    /**
     * A 1-based page number sent to the server; only page 1 replaces the lists, and every higher
     * page appends to storeList.
     */
    private int pageIndex = 1;
    /**
     * Page size sent with each request.
     */
    private int pageSize = 10;

    private PhoneAccountStoreAdapter storeAdapter;
    private PhoneAccountChainAdapter chainAdapter;



    /**
     * Read from the "type" extra with a default of 0. Only the value 1 finishes just this screen
     * and opens MainActivity with fragmentIndex "0"; any other value finishes every activity
     * tracked by ActivityStack.
     */
    private int accountType;
    /**
     * Handed to the adapters in initData; loadAccounts clears and refills these lists in place and
     * then notifies the adapters, so the fields are never reassigned.
     */
    private List<AccountRoleInfo> chainList = new ArrayList<AccountRoleInfo>();
    private List<AccountRoleInfo> storeList = new ArrayList<AccountRoleInfo>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_account_info;
    }

    /**
     * Stops both swipe spinners and the load-more footer. loadAccounts calls it at the end of
     * every callback, even when the response or its data is null, so no indicator stays on after
     * an empty reply.
     */
    private void finishRefresh() {
        srlRefresh.setRefreshing(false);
        srlEmpty.setRefreshing(false);
        rcyStoreMaster.loadMoreComplete();
    }

    private void loadAccounts() {
            AccountApi.phoneAccountInfo(this, phoneNumber, AccountHelper.getLoginParam(),
                pageIndex, pageSize, new Function<BaseResponse>() {
                @Override
                public void apply(BaseResponse response) {
                    if (response != null && response.getData() != null) {
                        // The data object is turned back into text and parsed with Gson, so its
                        // toString must yield JSON that matches PhoneAccountInfo.
                        PhoneAccountInfo info = new Gson().fromJson(response.getData().toString(),
                                PhoneAccountInfo.class);
                        if (info != null) {
                            // Page 1, from the first load or from a refresh, replaces both lists;
                            // chain accounts are taken from page 1 only.
                            if (pageIndex == 1) {
                                chainList.clear();
                                if (info.getChainList() != null)
                                    chainList.addAll(info.getChainList());
                                storeList.clear();
                                chainAdapter.notifyDataSetChanged();
                                if (info.getBarList() != null)
                                    storeList.addAll(info.getBarList());

                                // With no account of either kind, the list area is swapped for
                                // lltEmpty. Its own srlEmpty also calls onRefresh, so the user can
                                // still pull to retry.
                                if ((chainList == null || chainList.size() == 0) && (storeList == null || storeList.size() == 0)) {
                                    lltEmpty.setVisibility(View.VISIBLE);
                                    srlRefresh.setVisibility(View.GONE);
                                } else {
                                    lltEmpty.setVisibility(View.GONE);
                                    srlRefresh.setVisibility(View.VISIBLE);
                                    // Each section is hidden on its own, so a number with only
                                    // chain accounts shows just the chain section.
                                    if (storeList == null || storeList.size() == 0) {//门店列表为空
                                        lltStoreInfo.setVisibility(View.GONE);
                                    } else {
                                        lltStoreInfo.setVisibility(View.VISIBLE);
                                    }
                                    if (chainList == null || chainList.size() == 0) {//连锁列表为空
                                        lltChainInfo.setVisibility(View.GONE);
                                    } else {
                                        lltChainInfo.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                // Pages 2 and up only append stores and leave the chain section as
                                // page 1 set it.
                                if (info.getBarList() != null)
                                    storeList.addAll(info.getBarList());
                            }
                            // The store adapter is notified for every page, while the chain
                            // adapter is notified only on page 1 above.
                            storeAdapter.notifyDataSetChanged();
                        }
                    }
                    finishRefresh();
                }
            });
        }


    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(getResources().getString(R.string.choose_login_account));
        // A missing extra yields null, which is passed to the request unchanged.
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        accountType = getIntent().getIntExtra("type", 0);
        tvEmptyText.setText(getResources().getString(R.string.phone_account_info_empty_tip));
        //连锁数据
        chainAdapter = new PhoneAccountChainAdapter(this);
        chainAdapter.setItems(chainList);
        rcyChainMater.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so this list does not scroll by itself inside the page
        // layout.
        rcyChainMater.setNestedScrollingEnabled(false);
        rcyChainMater.setAdapter(chainAdapter);
        // Both swipe layouts route to onRefresh, which restarts at page 1.
        srlRefresh.setOnRefreshListener(this::onRefresh);
        srlEmpty.setOnRefreshListener(this::onRefresh);
        //门店数据
        storeAdapter = new PhoneAccountStoreAdapter(this);
        storeAdapter.setItems(storeList);
        rcyStoreMaster.setAdapter(storeAdapter);
        rcyStoreMaster.setLayoutManager(new LinearLayoutManager(this));
        rcyStoreMaster.setLoadingListener(this);
        // The store list only loads further pages; pulling to refresh is left to the surrounding
        // SwipeRefreshLayout.
        rcyStoreMaster.setPullRefreshEnabled(false);
        // Shows the spinner for the first load; finishRefresh turns it off when the callback runs.
        srlRefresh.setRefreshing(true);
        loadAccounts();
        chainAdapter.setOnItemClickListener(new PhoneAccountChainAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AccountRoleInfo info) {
                switchAccount(info);
            }
        });
        storeAdapter.setOnItemClickListener(new PhoneAccountStoreAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AccountRoleInfo info) {
                switchAccount(info);
            }
        });
    }

    private void switchAccount(AccountRoleInfo info){
        // Logs in with the tapped row's work number, so the same path serves both chain rows and
        // store rows.
        AccountApi.userNameLogin(this, info.getWorkNo(), AccountHelper.getLoginParam(), response -> {
            if (response != null && response.getData() != null) {
                // info1 is the user returned by the login, parsed with fastjson. The account and
                // netName values below come from the tapped row, while the token, username and
                // jwtId come from info1.
                UserInfo info1 = JSON.parseObject(response.getData().toString(), UserInfo.class);
                PrefsUtil.putString("account", info.getWorkNo());
                PrefsUtil.commitBoolean("login", true);
                PrefsUtil.putString("token", info1.getUsertoken());
                PrefsUtil.putString("username", info1.getUsername());
                PrefsUtil.putString("jwtId", info1.getJwtId());
                PrefsUtil.putString("netName", info.getName());
                AccountHelper.setRealName(info1.getRealName());
                AccountHelper.setAlipay(info1.getAlipay());
                // Resets the static flag in MainFragment to false before the main screen opens for
                // the new account.
                MainFragment.storeSelected = false;
                // Type 1 closes only this screen and opens MainActivity with the string extra
                // fragmentIndex "0". Otherwise MainActivity starts, every activity in
                // ActivityStack is finished, and the transition animation is switched off.
                if (accountType==1) {
                    finish();
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("fragmentIndex", "0");
                    startActivity(intent);
                } else {
                    startActivity(new Intent(this, MainActivity.class));
                    ActivityStack.finishAll();
                    overridePendingTransition(0, 0);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes loadAccounts replace both lists instead of appending to them.
        pageIndex = 1;
        loadAccounts();
    }

    // Loads the next page of store accounts
    @Override
    public void onLoadMore() {
            // Raised before the request, so after the first page the next call asks for page 2 and
            // its stores are appended.
            pageIndex ++;
            loadAccounts();
        }

}
