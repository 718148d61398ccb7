/*
 * Shows one type of pending task as a paged list with pull-to-refresh and load-more, and can only
 * be hosted in a TaskCenterActivity. newInstance stores the type, onViewCreated reads it back, and
 * initViews wires the adapter, the refresh listener and the load-more listener. Each onStart shows
 * the spinner and reloads page 1. loadData asks TaskApi for a page, and renderList replaces or
 * appends rows and decides whether more pages remain. pageNumber is the paging state shared by the
 * load-more listener, loadData and its failure path.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.TaskApi;
import com.torvavio.wisdomnf.mem.model.TaskCenterInfo;
import com.torvavio.wisdomnf.mem.ui.adapter.TaskCenterAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseFragment;
import com.torvavio.wisdomnf.mem.widget.QuickLoadMoreView;

import java.util.List;

public class TaskCenterFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Page last requested, starting at 1: a refresh resets it, the load-more listener advances it
     * before loading, and a failed load-more steps it back.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    private int taskType;
    private TaskCenterAdapter adapter;
    private TaskCenterActivity activity;

    /**
     * The type goes into the arguments under "type", which Android keeps across fragment
     * recreation; onViewCreated reads it back.
     */
    public static TaskCenterFragment newInstance(int taskType) {
        TaskCenterFragment fragment = new TaskCenterFragment();
        Bundle args = new Bundle();
        args.putInt("type", taskType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_center;
    }

    /**
     * A null response or null data leaves the list as it is, stops the refresh spinner on a
     * refresh and marks a load-more as failed.
     */
    private void loadData(final boolean refresh) {
        if (refresh)
            pageNumber = 1;
        TaskApi.getPendingTasks(activity, pageNumber, pageSize, taskType, response -> {
            if (response != null && response.getData() != null) {
                TaskCenterInfo taskCenterInfo = JSON.parseObject(response.getData().toString(), TaskCenterInfo.class);
                renderList(refresh, taskCenterInfo.getList());
            } else if (refresh) {
                swipeRefreshLayout.setRefreshing(false);
            } else {
                // Undoes the listener's increment so that the next load-more asks for the same
                // page again.
                pageNumber--;
                adapter.loadMoreFail();
            }
        });
        // Runs as soon as the request is issued, not when it answers, so it is set again on every
        // load.
        adapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) rvList.getParent());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TaskCenterInfo.ListBean item = (TaskCenterInfo.ListBean) adapter.getItem(position);
        if (item != null) {
            TaskProjectActivity.startWithPosition(activity, item.getId(), false, taskType, item.getOriginal());
        }
    }

    @Override
    protected void initViews() {
        rvList.setHasFixedSize(true);
        rvList.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new TaskCenterAdapter(R.layout.item_task_center, taskType);
        adapter.setLoadMoreView(new QuickLoadMoreView());
        rvList.setAdapter(adapter);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorMain);
        swipeRefreshLayout.setOnRefreshListener(() -> loadData(true));
        adapter.setOnLoadMoreListener(() -> {
            pageNumber++;
            loadData(false);
        }, rvList);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a TaskCenterActivity, or this cast throws ClassCastException; it is the
        // context for requests, the layout manager and the task screen.
        this.activity = (TaskCenterActivity) context;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posted so it runs after layout. setRefreshing(true) does not call the refresh listener,
        // so loadData(true) is called directly, and every return to this screen reloads page 1.
        swipeRefreshLayout.post(() -> {
            swipeRefreshLayout.setRefreshing(true);
            loadData(true);
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Assigned before the super call so that any setup the base class runs from onViewCreated
        // already sees the type; initViews passes it to the adapter.
        taskType = getArguments().getInt("type", 0);
        super.onViewCreated(view, savedInstanceState);
    }

    private void renderList(boolean refresh, List<TaskCenterInfo.ListBean> list) {
        // A refresh re-enables load-more, which an earlier loadMoreEnd may have stopped.
        if (refresh) {
            adapter.setEnableLoadMore(true);
            swipeRefreshLayout.setRefreshing(false);
        }
        int size = null != list ? list.size() : 0;
        if (refresh) {
            adapter.setNewData(list);
        } else {
            if (size > 0) {
                adapter.addData(list);
            }
        }
        // With pageSize 10, a page of 10 rows calls loadMoreComplete and more pages can follow,
        // while 7 or 0 rows call loadMoreEnd; refresh is passed so that a short first page hides
        // the end footer.
        if (size < pageSize) {
            adapter.loadMoreEnd(refresh);
        } else {
            adapter.loadMoreComplete();
        }
    }
}
