/*
 * Shows a paged list of bonus messages. initData wires a RecyclerView adapter with pull-to-refresh
 * and load-more, then starts the first load. loadData requests pageSize rows for pageNum and, in
 * its callback, either replaces the list (refresh) or appends to it (load-more). A refresh resets
 * pageNum to 1, while load-more increments it before the request and steps it back if the request
 * fails.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api2.AppApi;
import com.torvavio.wisdomnf.mem.model.MessageInfo;
import com.torvavio.wisdomnf.mem.ui.adapter.BonusMessageAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.widget.QuickLoadMoreView;

import java.util.List;

/**
 * 奖金消息列表
 */
public class BonusMessageListActivity extends BaseActivity {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private BonusMessageAdapter adapter;
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_message_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.bonus_message);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BonusMessageAdapter();
        adapter.setLoadMoreView(new QuickLoadMoreView());
        rvList.setAdapter(adapter);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorMain);
        swipeRefreshLayout.setOnRefreshListener(() -> loadData(true));
        // The page number is incremented before the request, so the failure branch of the callback
        // must undo it, or the next attempt would skip a page.
        adapter.setOnLoadMoreListener(() -> {
            pageNum++;
            loadData(false);
        }, rvList);
        // The spinner is shown by hand because setRefreshing does not call the refresh listener;
        // the callback turns the spinner off again.
        swipeRefreshLayout.setRefreshing(true);
        loadData(true);
    }

    private void loadData(boolean isByRefresh) {
        if (isByRefresh)
            pageNum = 1;

        AppApi.queryMessagesByType(this, pageNum, pageSize, response -> {
            // Turns load-more back on for the fresh list, whatever state the previous last page
            // left it in.
            if (isByRefresh) {
                adapter.setEnableLoadMore(true);
                swipeRefreshLayout.setRefreshing(false);
            }
            if (response != null && response.getData() != null) {
                // Parses the raw data into MessageInfo and takes its inner list. If either wrapper
                // level is missing, this chain throws.
                List<MessageInfo.ListBeanX.ListBean> list = JSON.parseObject(
                        response.getData().toString(), MessageInfo.class).getList().getList();
                // A null list counts as size 0, so an empty refresh passes null to setNewData and
                // then ends paging below.
                int size = list == null ? 0 : list.size();
                if (isByRefresh)
                    adapter.setNewData(list);
                else if (size > 0)
                    adapter.addData(list);
                // Fewer rows than pageSize marks the last page. With pageSize 10, a page of 7 ends
                // loading, while a full page of 10 allows another request; on refresh, passing
                // true hides the end footer.
                if (size < pageSize)
                    adapter.loadMoreEnd(isByRefresh);
                else
                    adapter.loadMoreComplete();
            } else if (!isByRefresh) {
                // A failed load-more steps back to the page that failed, so the retry asks for
                // that page again. A failed refresh changes neither the list nor pageNum.
                pageNum--;
                adapter.loadMoreFail();
            }
        });

        // This runs on every load, right after the request starts and before its response arrives.
        // The adapter shows the empty view only while it holds no rows.
        adapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) rvList.getParent());
    }
}
