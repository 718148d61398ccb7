/*
 * Shows one month of bring-new data as two tabs, invitation records and old members, that share a
 * single SmartRecyclerview loading pages of ten. initData fixes the time range and the month
 * label, builds both adapters over their own backing lists and opens the records tab. Each tab
 * switch swaps the adapter and reloads from page one. loadPage calls the API for the current tab,
 * and showPage parses the answer into that tab's list, replacing it on page one and appending on
 * later pages. pageNum is one counter for both tabs, so every switch resets it through onRefresh.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.AccountApi;
import com.torvavio.wisdomnf.mem.model.BaseResponse;
import com.torvavio.wisdomnf.mem.model.InvitationRecordInfo;
import com.torvavio.wisdomnf.mem.model.OldMemberInfo;
import com.torvavio.wisdomnf.mem.ui.adapter.InvitationRecordAdapter;
import com.torvavio.wisdomnf.mem.ui.adapter.OldMemberAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.DateUtil;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.zuichu.recyclerview.view.SmartRecyclerview;

/**
 * Bring-new invitation records and old members for one month, a range given by intent extras or,
 * failing that, the current month.
 */
public class BringNewBonusDetailActivity extends BaseActivity implements SmartRecyclerview.LoadingListener {
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvInvitationRecord)
    TextView tvInvitationRecord;
    @BindView(R.id.tvOldMember)
    TextView tvOldMember;
    @BindView(R.id.rcyBringNew)
    SmartRecyclerview rcyBringNew;
    private InvitationRecordAdapter recordAdapter;
    private OldMemberAdapter memberAdapter;
    private List<InvitationRecordInfo> records = new ArrayList<>();
    private List<OldMemberInfo> members = new ArrayList<>();
    private boolean showMembers;
    private long startTime;
    private long endTime;
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bring_new_bonus_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.bring_new_bonus_detail);
        String strMonth = getIntent().getStringExtra("strMonth");
        // -1 marks an absent extra. The fallback below runs only when neither bound is positive,
        // so a single positive bound is kept as given.
        startTime = getIntent().getLongExtra("startTime", -1L);
        endTime = getIntent().getLongExtra("endTime", -1L);
        if (TextUtils.isEmpty(strMonth)) {
            // This sets only the label. The range below does not depend on it, so a month label
            // passed with no range still queries the current month.
            strMonth = DateUtil.formatMillis(System.currentTimeMillis(), "yyyy年M月");
        }
        tvTime.setText(strMonth);
        if (startTime <= 0 && endTime <= 0) {
            String[] monthRange = DateUtil.monthRange(new Date());
            // Start is midnight of the first day and end is 23:59:59 of the last day, so the whole
            // last day falls in the range. The parse patterns need monthRange to give yyyy/MM/dd
            // strings.
            startTime = DateUtil.parseDateString(monthRange[0], "yyyy/MM/dd").getTime();
            endTime = DateUtil.parseDateString(monthRange[1] + " 23:59:59", "yyyy/MM/dd HH:mm:ss").getTime();
        }

        recordAdapter = new InvitationRecordAdapter(this);
        recordAdapter.setRecords(records);
        memberAdapter = new OldMemberAdapter(this);
        memberAdapter.setMembers(members);
        rcyBringNew.setLayoutManager(new LinearLayoutManager(this));
        rcyBringNew.setLoadingListener(this);
        // Only load-more is driven by the list. Pull refresh is off, and onRefresh is called
        // directly by showTab.
        rcyBringNew.setPullRefreshEnabled(false);
        tvInvitationRecord.setOnClickListener(v -> showTab(false));
        tvOldMember.setOnClickListener(v -> showTab(true));
        // Opens the records tab, which also starts the first load.
        showTab(false);
    }

    private void showTab(boolean oldMembers) {
        showMembers = oldMembers;
        tvInvitationRecord.setSelected(!oldMembers);
        tvOldMember.setSelected(oldMembers);
        rcyBringNew.setAdapter(oldMembers ? memberAdapter : recordAdapter);
        // Loading from page one means the new tab's list is replaced and not appended to with the
        // other tab's page count.
        onRefresh();
    }

    private void loadPage() {
        if (showMembers) {
            // Only the old-member query sends the stored netId. An empty string is sent when none
            // is stored.
            AccountApi.workBringOldMem(this, PrefsUtil.getString2("netId", ""), startTime, endTime, pageNum, pageSize,
                    response -> showPage(response, OldMemberInfo.class, members, memberAdapter));
        } else {
            AccountApi.workBringDetail(this, startTime, endTime, pageNum, pageSize,
                    response -> showPage(response, InvitationRecordInfo.class, records, recordAdapter));
        }
    }

    /**
     * Generic over the row type so both tabs share one path: the response data is parsed as a JSON
     * array of type into the given list. Example: on page 3, a page of 4 rows is appended and,
     * being under pageSize 10, sets no-more. A response without data on page 3 steps pageNum back
     * to 2, so the next load-more asks for page 3 again.
     */
    private <T> void showPage(BaseResponse response, Class<T> type, List<T> items, RecyclerView.Adapter<?> adapter) {
        if (response != null && response.getData() != null) {
            List<T> page = JSON.parseArray(response.getData().toString(), type);
            if (pageNum == 1) {
                items.clear();
            }
            items.addAll(page);
            adapter.notifyDataSetChanged();
            rcyBringNew.setNoMore(page.size() < pageSize);
        } else if (pageNum > 1) {
            pageNum--;
        }
        // Runs on every answer, failures included, so the loading footer always stops.
        rcyBringNew.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        loadPage();
    }

    @Override
    public void onLoadMore() {
        // Raised before the request. showPage rolls it back when the answer carries no data.
        pageNum++;
        loadPage();
    }
}
