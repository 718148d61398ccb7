/*
 * Shows a paged, pull-to-refresh list of task messages and opens a follow-up screen when one is
 * tapped. initData wires the adapter, the swipe refresh and the load-more listener, and onStart
 * starts the first refresh; both paths end in loadData, which calls TaskApi and hands the parsed
 * rows to showData. pageNum is the shared page cursor: a refresh resets it to 1, load-more raises
 * it before the request, and a failed load-more lowers it again so the same page is retried.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.TaskApi;
import com.torvavio.wisdomnf.mem.model.TaskMessageInfo;
import com.torvavio.wisdomnf.mem.ui.adapter.TaskMessageAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.widget.QuickLoadMoreView;

import java.util.List;

public class TaskMessageListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private TaskMessageAdapter adapter;
    /**
     * The 1-based page asked for next; the load-more listener, loadData and the failure branch all
     * change it.
     */
    private int pageNum = 1;
    /**
     * Also the limit in showData: a page with fewer rows than this ends paging.
     */
    private int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_message_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.task_message_1);
        rvList.setHasFixedSize(true);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TaskMessageAdapter(R.layout.item_task_message);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.setLoadMoreView(new QuickLoadMoreView());
        rvList.setAdapter(adapter);
        // 设置刷新动画的颜色
        swipeRefreshLayout.setColorSchemeResources(R.color.colorMain);
        adapter.setOnItemClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(() -> loadData(true));
        adapter.setOnLoadMoreListener(() -> {
            pageNum++;
            loadData(false);
        }, rvList);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posting waits until the view is attached and laid out before showing the spinner.
        // Because this runs on every start, coming back to the screen reloads from page 1.
        swipeRefreshLayout.post(() -> {
            swipeRefreshLayout.setRefreshing(true);
            loadData(true);
        });
    }

    private void loadData(boolean isByRefresh) {
        if (isByRefresh)
            pageNum = 1;

        TaskApi.getMessageList(this, pageNum, pageSize, response -> {
            if (response != null && response.getData() != null) {
                List<TaskMessageInfo.ListBean> infoList = JSON.parseObject(
                        response.getData().toString(), TaskMessageInfo.class).getList();
                showData(isByRefresh, infoList);
            } else if (isByRefresh) {
                swipeRefreshLayout.setRefreshing(false);
            } else {
                // Undoes the increment from the load-more listener so the next attempt asks for
                // the same page.
                pageNum--;
                adapter.loadMoreFail();
            }
        });

        adapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) rvList.getParent());
    }

    private void showData(boolean isByRefresh, List<TaskMessageInfo.ListBean> infoList) {
        if (isByRefresh) {
            adapter.setEnableLoadMore(true);
            swipeRefreshLayout.setRefreshing(false);
        }

        int size = infoList == null ? 0 : infoList.size();

        if (isByRefresh)
            adapter.setNewData(infoList);
        else {
            if (size > 0)
                adapter.addData(infoList);
        }

        // For example, a refresh that returns 4 rows replaces the data, and since 4 < 10 paging
        // ends, with true hiding the end footer. A load-more that returns 10 rows appends them and
        // arms loading for the next page.
        if (size < pageSize)
            adapter.loadMoreEnd(isByRefresh);
        else
            adapter.loadMoreComplete();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TaskMessageInfo.ListBean infoItem = (TaskMessageInfo.ListBean) adapter.getItem(position);
        if (infoItem != null) {
            // Type 1 opens the task center. Any other type opens the project screen with false, so
            // that screen loads the task detail and not the task data detail.
            if (infoItem.getMsgtype() == 1) {
                startActivity(new Intent(this, TaskCenterActivity.class));
            } else {
                TaskProjectActivity.start(this, infoItem.getReportNetId(), false);
            }
        }
    }
}
