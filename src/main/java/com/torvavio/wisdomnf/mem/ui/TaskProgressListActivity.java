/*
 * Lists the progress entries of one task, taken from the intent's taskId, with pull-to-refresh,
 * load-more and three header filters: store, progress state and time order. Each filter changes a
 * field (storeId, progressType or isAscending) and then calls loadData(true), so every filtered
 * request starts again at page 1 and sends all current filters to TaskApi.getNetSpeedTasks
 * together. The store filter first fetches the task's stores and only then shows a picker, while
 * the progress filter shows a fixed picker of four entries. Tapping a row opens the project screen
 * in task-progress mode.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.TaskApi;
import com.torvavio.wisdomnf.mem.model.NetBarInfo;
import com.torvavio.wisdomnf.mem.model.TaskProgressInfo;
import com.torvavio.wisdomnf.mem.ui.adapter.TaskProgressAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.widget.QuickLoadMoreView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TaskProgressListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * 0 when the intent carries no "taskId" extra.
     */
    private int taskId;
    private TaskProgressAdapter adapter;
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Null means no progress filter; otherwise it holds the picker index minus one.
     */
    private Integer progressType;
    /**
     * Null means all stores.
     */
    private String storeId;
    /**
     * Sent as 1 when true and 0 otherwise; it starts false.
     */
    private boolean isAscending;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_progress_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.task_progress_1);
        taskId = getIntent().getIntExtra("taskId", 0);
        rvList.setHasFixedSize(true);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TaskProgressAdapter(R.layout.item_task_progress);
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

    @OnClick({R.id.tv_store, R.id.tv_progress, R.id.tv_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_store:
                loadStores();
                break;
            case R.id.tv_progress:
                showProgressPicker();
                break;
            case R.id.tv_time:
                // Each tap flips the order, swaps the end icon to match and reloads from page 1.
                isAscending = !isAscending;
                if (isAscending) {
                    tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(this, R.drawable.ic_asc), null);
                } else {
                    tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(this, R.drawable.ic_desc), null);
                }
                loadData(true);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Deferred until layout, like the first refresh. It runs on each start, so paging restarts
        // while the filters kept in fields are sent again.
        swipeRefreshLayout.post(() -> {
            swipeRefreshLayout.setRefreshing(true);
            loadData(true);
        });
    }

    private void loadData(boolean isByRefresh) {
        if (isByRefresh)
            pageNum = 1;

        TaskApi.getNetSpeedTasks(this, pageNum, pageSize, taskId, storeId, progressType,
                isAscending ? 1 : 0, response -> {
                    if (response != null && response.getData() != null) {
                        List<TaskProgressInfo.ListBean> infoList = JSON.parseObject(
                                response.getData().toString(), TaskProgressInfo.class).getList();
                        showData(isByRefresh, infoList);
                    } else if (isByRefresh) {
                        swipeRefreshLayout.setRefreshing(false);
                    } else {
                        // Undoes the load-more increment so the same page is asked for again.
                        pageNum--;
                        adapter.loadMoreFail();
                    }
                });

        adapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) rvList.getParent());
    }

    private void loadStores() {
        TaskApi.getTaskStores(this, taskId, response -> {
            // On a failed or empty response no picker is shown.
            if (response != null && response.getData() != null) {
                List<NetBarInfo.ListBean> storeList = JSON.parseObject(
                        response.getData().toString(), NetBarInfo.class).getList();
                showStorePicker(storeList);
            }
        });
    }

    private void showData(boolean isByRefresh, List<TaskProgressInfo.ListBean> infoList) {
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

        // A page shorter than pageSize ends paging. After a refresh, loadMoreEnd(true) hides the
        // end footer; after a load-more it stays visible.
        if (size < pageSize)
            adapter.loadMoreEnd(isByRefresh);
        else
            adapter.loadMoreComplete();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TaskProgressInfo.ListBean infoItem = (TaskProgressInfo.ListBean) adapter.getItem(position);
        if (infoItem != null) {
            // Passing true makes the project screen load the task data detail for this row's id.
            TaskProjectActivity.start(this, infoItem.getId(), true);
        }
    }

    private void showProgressPicker() {
        List<String> opts1Items = Arrays.asList(
                getString(R.string.task_progress_5),
                getString(R.string.task_progress_6),
                getString(R.string.task_progress_7),
                getString(R.string.task_progress_8));

        OptionsPickerBuilder optionPickerBuilder = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            tvProgress.setText(opts1Items.get(options1));
            // For example, index 0 clears the filter and index 3 sends progressType 2.
            progressType = options1 == 0 ? null : options1 - 1;
            loadData(true);
        });

        optionPickerBuilder.setCancelText(getString(R.string.cancel));
        optionPickerBuilder.setSubmitText(getString(R.string.confirm));
        optionPickerBuilder.setOutSideCancelable(true);
        // The wheels stop at the first and last entries and do not wrap around.
        optionPickerBuilder.setCyclic(false, false, false);
        optionPickerBuilder.setTitleSize(15);
        optionPickerBuilder.setContentTextSize(15);

        com.bigkoo.pickerview.view.OptionsPickerView pvOptions = optionPickerBuilder.build();

        pvOptions.setPicker(opts1Items);
        pvOptions.show();
    }

    private void showStorePicker(List<NetBarInfo.ListBean> storeList) {
        List<String> opts1Items = new ArrayList<>();
        List<String> storeIds = new ArrayList<>();
        opts1Items.add(getString(R.string.task_progress_5));
        // The empty id at index 0 keeps storeIds aligned with opts1Items, so picker index i maps
        // to storeIds.get(i).
        storeIds.add("");

        for (NetBarInfo.ListBean storeItem : storeList) {
            opts1Items.add(storeItem.getNetName());
            storeIds.add(storeItem.getNetId());
        }

        OptionsPickerBuilder optionPickerBuilder = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // Index 0 restores the "all" label and sets storeId to null instead of sending the
            // empty placeholder. Index 2, for example, picks the second store from the response.
            tvStore.setText(options1 == 0 ? getString(R.string.task_progress_5) : opts1Items.get(options1));
            storeId = options1 == 0 ? null : storeIds.get(options1);
            loadData(true);
        });

        optionPickerBuilder.setCancelText(getString(R.string.cancel));
        optionPickerBuilder.setSubmitText(getString(R.string.confirm));
        optionPickerBuilder.setOutSideCancelable(true);
        optionPickerBuilder.setCyclic(false, false, false);
        optionPickerBuilder.setTitleSize(15);
        optionPickerBuilder.setContentTextSize(15);

        com.bigkoo.pickerview.view.OptionsPickerView pvOptions = optionPickerBuilder.build();

        pvOptions.setPicker(opts1Items);
        pvOptions.show();
    }
}
