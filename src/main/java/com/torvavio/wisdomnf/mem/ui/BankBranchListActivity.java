/*
 * Shows a paged, searchable list of bank branches for the card number passed in the intent, and
 * hands the tapped branch back by posting BankBranchSelectEvent on the default EventBus before
 * closing. Pull-to-refresh, load-more and every change to the search text all go through
 * loadBranches, with pageNo as the shared page cursor: refresh and typing reset it to 1, and
 * load-more increments it. A reply whose keyword no longer matches the search box is not applied,
 * so a slow answer for older text cannot overwrite the list. finishRefresh reads the same pageNo
 * to decide which spinner to stop.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.android.material.appbar.AppBarLayout;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.WalletApi;
import com.torvavio.wisdomnf.mem.model.BankBranchInfo;
import com.torvavio.wisdomnf.mem.model.BankBranchListInfo;
import com.torvavio.wisdomnf.mem.model.BankBranchSelectEvent;
import com.torvavio.wisdomnf.mem.ui.adapter.BankBranchAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.widget.XEditText;

import java.util.ArrayList;
import java.util.List;

import me.zuichu.recyclerview.view.SmartRecyclerview;

import org.greenrobot.eventbus.EventBus;

public class BankBranchListActivity extends BaseActivity implements SmartRecyclerview.LoadingListener, BankBranchAdapter.OnBranchClickListener {
    //银行卡开户行列表
    private int pageNo = 1;
    /**
     * Read once in initData from the "bankCardNo" extra and sent with every branch request;
     * getStringExtra yields null if the extra is absent.
     */
    private String bankCardNo;

    @BindView(R.id.tv_left_title_close)
    ImageView tvLeftTitleClose;
    @BindView(R.id.tv_right_title2)
    TextView tvRightTitle2;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.et_search)
    XEditText etSearch;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.rvBankBranch)
    SmartRecyclerview rvBankBranch;

    private BankBranchAdapter adapter;
    /**
     * The same list instance is given to the adapter, so loadBranches changes it in place and then
     * only notifies the adapter.
     */
    private List<BankBranchInfo> branchList;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle("开户行");
        bankCardNo = getIntent().getStringExtra("bankCardNo");
        setupRecyclerView();
        // Each text change restarts from page 1 with the current text, one request per edit.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                pageNo = 1;
                loadBranches();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_card_list;
    }


    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvBankBranch.setLayoutManager(layoutManager);
        rvBankBranch.setLoadingListener(this);
        rvBankBranch.setLoadingMoreProgressStyle(2);
        branchList = new ArrayList<>();
        adapter = new BankBranchAdapter(this, branchList);
        rvBankBranch.setAdapter(adapter);
        adapter.setBranchClickListener(this);
        // With the listener and adapter attached, this refresh starts the first load; nothing else
        // in initData requests data.
        rvBankBranch.refresh();
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        loadBranches();
    }

    @Override
    public void onLoadMore() {
        pageNo++;
        loadBranches();
    }

    private void loadBranches() {
        // The keyword is captured before the request so the callback can compare it with the text
        // in the box when the reply arrives.
        final String keyword = etSearch.getText().toString();
        WalletApi.getBankBranch(this, bankCardNo, pageNo, keyword, baseResponse -> {
            // If the user typed again while this request was in flight, this reply is skipped and
            // only the spinner is stopped; the newer request fills the list.
            if (baseResponse != null && baseResponse.getData() != null && keyword.equals(etSearch.getText().toString())) {
                BankBranchListInfo list = JSON.parseObject(baseResponse.getData().toString(), BankBranchListInfo.class);
                if (list != null) {
                    // Page 1 replaces the list; later pages append to what is already shown.
                    if (pageNo == 1) {
                        branchList.clear();
                    }
                    branchList.addAll(list.getRecords());
                    adapter.notifyDataSetChanged();
                    finishRefresh();
                    // An empty page ends paging and shows the "no more branches" string; a
                    // non-empty page allows load-more again.
                    if (list.getRecords().isEmpty()) {
                        rvBankBranch.setNoMore(true, this.getResources().getString(R.string.nomore_bank_branch));
                    } else {
                        rvBankBranch.setNoMore(false);
                    }
                } else {
                    finishRefresh();
                }
            } else {
                finishRefresh();
            }
        });
    }

    private void finishRefresh() {
        // pageNo 1 means the request came from a refresh or search, so the refresh indicator is
        // stopped; higher pages stop the load-more footer.
        if (pageNo == 1) {
            rvBankBranch.refreshComplete();
        } else {
            rvBankBranch.loadMoreComplete();
        }
    }

    @Override
    public void onBranchClick(View view, BankBranchInfo branchInfo) {
        // The chosen branch goes out as an event for whichever screen listens for it, and this
        // screen closes right away.
        EventBus.getDefault().post(new BankBranchSelectEvent(branchInfo));
        finish();
    }
}
