/*
 * Lists the content items of one task-plan node for a project in a single RecyclerView with
 * pull-to-refresh. initData reads the node id and project id from the intent. Each onStart and
 * each pull-to-refresh fetch the whole list through TaskApi and replace the adapter's data.
 * Tapping an item either shows a toast for pending work or opens the finished-task detail screen.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.TaskApi;
import com.torvavio.wisdomnf.mem.model.TaskContentInfo;
import com.torvavio.wisdomnf.mem.model.TaskContentInfo2;
import com.torvavio.wisdomnf.mem.ui.adapter.TaskContentAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.ToastUtils;
import com.torvavio.wisdomnf.mem.widget.QuickLoadMoreView;

import java.util.List;

public class TaskContentActivity2 extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    // 任务计划节点id
    private int taskReportNetId;
    // 项目id
    private int itemId;
    private TaskContentAdapter adapter;

    /**
     * The new list replaces the old one each time; a null response or null data keeps the current
     * rows and still stops the spinner.
     */
    private void loadData() {
        TaskApi.getDataItemContent(this, taskReportNetId, itemId, response -> {
            if (response != null) {
                if (response.getData() != null) {
                    TaskContentInfo2 taskContentInfo2 = JSON.parseObject(response.getData().toString(), TaskContentInfo2.class);
                    List<TaskContentInfo2.ListBean> list = taskContentInfo2.getList();
                    adapter.setNewData(list);
                }
            }
            swipeRefreshLayout.setRefreshing(false);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_content_2;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.task_content_1);
        Intent intent = getIntent();
        taskReportNetId = intent.getIntExtra("taskReportNetId", 0);
        itemId = intent.getIntExtra("itemId", 0);
        rvList.setHasFixedSize(true);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TaskContentAdapter(R.layout.item_task_content);
        adapter.setLoadMoreView(new QuickLoadMoreView());
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorMain);
        swipeRefreshLayout.setOnRefreshListener(this::loadData);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posted so it runs after layout; setRefreshing(true) does not call the refresh listener,
        // so loadData is called directly.
        swipeRefreshLayout.post(() -> {
            swipeRefreshLayout.setRefreshing(true);
            loadData();
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TaskContentInfo2.ListBean item = (TaskContentInfo2.ListBean) adapter.getItem(position);
        if (item != null) {
            if (item.getFstatus() == 0) {
                ToastUtils.showToastResId(R.string.task_content_10);
            } else {
                if (item.getFstatus() == 1) {
                    Intent intent = new Intent(this, WatchFinishedTaskContentDetailActivity.class);
                    // The detail screen is given a TaskContentInfo.ListBean, the same type
                    // TaskContentActivity puts under "taskContentDetail". The five fields below
                    // are copied across, and no others are carried over.
                    TaskContentInfo.ListBean bean = new TaskContentInfo.ListBean();
                    bean.setDoPeople(item.getDoPeople());
                    bean.setFstatus(item.getFstatus());
                    bean.setTaskReportEmyid(item.getTaskReportEmyid());
                    bean.setHasDescAndMov(item.isHasDescAndMov());
                    bean.setId(item.getId());
                    intent.putExtra("taskContentDetail", bean);
                    // false here, while distributed rows in TaskContentActivity pass true.
                    intent.putExtra("isDis", false);
                    startActivity(intent);
                }
            }
        }
    }
}
