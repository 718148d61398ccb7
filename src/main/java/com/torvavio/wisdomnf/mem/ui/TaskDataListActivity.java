/*
 * Shows a paged list of task data filtered by an optional date range and task type, with
 * pull-to-refresh and load-more. Each refresh, filter change and onStart reloads from page 1.
 * Load-more advances pageNum before loading and rolls it back on failure. showData replaces or
 * appends rows and ends paging when a page has fewer than pageSize rows; tapping a row opens its
 * progress list.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.TaskApi;
import com.torvavio.wisdomnf.mem.model.TaskDataInfo;
import com.torvavio.wisdomnf.mem.ui.adapter.TaskDataAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.widget.QuickLoadMoreView;
import com.torvavio.wisdomnf.mem.widget.dialog.CalendarDialog;

import java.util.Arrays;
import java.util.List;

/**
 * 任务数据列表
 */
public class TaskDataListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_type)
    TextView tvType;

    private TaskDataAdapter adapter;
    /**
     * Both stay null until setDateRange is called, so earlier loads pass null for the range.
     */
    private String startTime, endTime;
    /**
     * Null means all types; otherwise it is the picker position minus one.
     */
    private Integer selectedType;
    /**
     * 1-based page index; each request asks for pageSize rows.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_data_list;
    }

    /**
     * On failure a reset only stops the spinner, while a load-more undoes the pageNum++ done by
     * its listener and marks the load failed, so the next attempt asks for the same page. The
     * empty view is set right after sending the request, before the response arrives.
     */
    private void loadData(boolean reset) {
        if (reset) {
            pageNum = 1;
        }
        TaskApi.getTaskData(this, pageNum, pageSize, startTime, endTime, selectedType, response -> {
            if (response != null && response.getData() != null) {
                TaskDataInfo dataInfo = JSON.parseObject(response.getData().toString(), TaskDataInfo.class);
                showData(reset, dataInfo.getList());
            } else if (reset) {
                swipeRefreshLayout.setRefreshing(false);
            } else {
                pageNum--;
                adapter.loadMoreFail();
            }
        });

        adapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) rvList.getParent());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.task_data_1);

        rvList.setHasFixedSize(true);
        rvList.setLayoutManager(new LinearLayoutManager(this));

        adapter = new TaskDataAdapter(R.layout.item_task_data);
        adapter.setLoadMoreView(new QuickLoadMoreView());
        rvList.setAdapter(adapter);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorMain);
        swipeRefreshLayout.setOnRefreshListener(() -> loadData(true));
        adapter.setOnLoadMoreListener(() -> {
            // The page number is raised before the request; loadData lowers it again if the
            // request fails.
            pageNum++;
            loadData(false);
        }, rvList);
        adapter.setOnItemClickListener(this);
    }

    public void clickSelectDate(View view) {
        CalendarDialog calendarDialog = new CalendarDialog(this, R.layout.dialog_calendar);
        calendarDialog.showDefault();
    }

    public void clickSelectType(View view) {
        List<String> options1Items = Arrays.asList(getString(R.string.task_data_4), getString(R.string.task_data_5), getString(R.string.task_data_6));
        //条件选择器
        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            tvType.setText(options1Items.get(options1));
            // Position 0 clears the filter; positions 1 and 2 send types 0 and 1.
            selectedType = options1 == 0 ? null : options1 - 1;
            loadData(true);
        });
        optionsPickerBuilder.setCancelText(getString(R.string.cancel));
        optionsPickerBuilder.setSubmitText(getString(R.string.confirm));
        optionsPickerBuilder.setOutSideCancelable(true);
        optionsPickerBuilder.setCyclic(false, false, false);
        optionsPickerBuilder.setTitleSize(15);
        optionsPickerBuilder.setContentTextSize(15);
        com.bigkoo.pickerview.view.OptionsPickerView optionPicker = optionsPickerBuilder.build();
        optionPicker.setPicker(options1Items);
        optionPicker.show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads from page 1 each time the activity starts, showing the refresh spinner while it
        // loads.
        swipeRefreshLayout.post(() -> {
            swipeRefreshLayout.setRefreshing(true);
            loadData(true);
        });
    }

    /**
     * A reset re-enables load-more, stops the spinner and replaces the rows, with a null list
     * counted as zero rows; a load-more appends only non-empty pages. A page shorter than pageSize
     * ends paging, so 7 rows with pageSize 10 end it, while exactly 10 keep load-more open even if
     * nothing follows. On a reset, reset is passed as the adapter's flag for hiding the end
     * footer.
     */
    private void showData(boolean reset, List<TaskDataInfo.ListBean> list) {
        if (reset) {
            adapter.setEnableLoadMore(true);
            swipeRefreshLayout.setRefreshing(false);
        }

        int listSize = list == null ? 0 : list.size();
        if (reset) {
            adapter.setNewData(list);
        } else {
            if (listSize > 0) {
                adapter.addData(list);
            }
        }

        if (listSize < pageSize) {
            adapter.loadMoreEnd(reset);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's id is passed to TaskProgressListActivity as the "taskId" extra; a null item is
        // ignored.
        TaskDataInfo.ListBean listBean = (TaskDataInfo.ListBean) adapter.getItem(position);
        if (listBean != null) {
            Intent intent = new Intent(this, TaskProgressListActivity.class);
            intent.putExtra("taskId", listBean.getId());
            startActivity(intent);
        }
    }

    /**
     * Shows the range as start/end and reloads from page 1 with it.
     */
    public void setDateRange(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.tvTime.setText(startTime + "/" + endTime);
        loadData(true);
    }
}
