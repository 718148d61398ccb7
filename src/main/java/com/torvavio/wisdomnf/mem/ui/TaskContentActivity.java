/*
 * Shows one task-plan node's tasks for a project in two sections, the user's own tasks and the
 * tasks they handed out, built as inflated rows inside two LinearLayouts. The node id and project
 * id come from the launching intent. Each onStart and each pull-to-refresh calls loadData, which
 * fetches through TaskApi, clears both sections and passes the lists to renderTasks. renderTasks
 * fills the rows and the section headers with counts, and sets hasPendingTask. The right-title
 * button reads that flag to choose between opening ChooseTaskActivity and showing a toast.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.TaskApi;
import com.torvavio.wisdomnf.mem.model.TaskContentInfo;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.SpannableUtil;
import com.torvavio.wisdomnf.mem.util.ToastUtils;

import java.util.List;

public class TaskContentActivity extends BaseActivity {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;

    @BindView(R.id.tv_my_task)
    TextView tvMyTask;
    @BindView(R.id.tv_distribute_number)
    TextView tvDistributeNumber;
    @BindView(R.id.ll_my_task)
    LinearLayout llMyTask;
    @BindView(R.id.ll_distribute_task)
    LinearLayout llDistributeTask;
    @BindView(R.id.ll_my_task_root)
    LinearLayout llMyTaskRoot;
    @BindView(R.id.ll_distribute_task_root)
    LinearLayout llDistributeTaskRoot;
    // 任务计划节点id
    private int taskReportNetId;
    // 项目id
    private int itemId;
    // 任务内容bean
    private TaskContentInfo taskContentInfo;
    // 是否有未完成任务
    private boolean hasPendingTask;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_content;
    }

    /**
     * The callback parses the data into taskContentInfo and redraws both sections; a null response
     * or null data leaves the current rows untouched.
     */
    private void loadData() {
        TaskApi.getMyTasks(this, taskReportNetId, itemId, response -> {
            if (response != null) {
                if (response.getData() != null) {
                    taskContentInfo = JSON.parseObject(response.getData().toString(), TaskContentInfo.class);
                    List<String> countList = taskContentInfo.getList_completionRate();
                    List<List<TaskContentInfo.ListBean>> taskList = taskContentInfo.getList();
                    // Old rows are removed first; without this every refresh would append a second
                    // copy of each row.
                    if (llMyTask.getChildCount() > 0) {
                        llMyTask.removeAllViews();
                    }
                    if (llDistributeTask.getChildCount() > 0) {
                        llDistributeTask.removeAllViews();
                    }
                    // Both sections are made visible again because renderTasks hides a section
                    // whose list is empty, and a later response may fill it.
                    llMyTaskRoot.setVisibility(View.VISIBLE);
                    llDistributeTaskRoot.setVisibility(View.VISIBLE);
                    renderTasks(countList, taskList);
                }
            }
            // Outside the null checks, so the spinner stops even when the request gives nothing
            // back.
            swipeRefreshLayout.setRefreshing(false);
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.task_content_1);
        Intent intent = getIntent();
        // An absent extra reads as 0 for either id.
        taskReportNetId = intent.getIntExtra("taskReportNetId", 0);
        itemId = intent.getIntExtra("itemId", 0);
        int original = intent.getIntExtra("original", 0);
        setRightTitle(R.string.task_content_2);
        tvRightTitle.setTextColor(Color.parseColor("#1190EE"));
        // Opens ChooseTaskActivity with the same two ids only when the last render found a pending
        // task; before the first response hasPendingTask is false, so a tap shows the toast.
        tvRightTitle.setOnClickListener(v -> {
            // 选择任务
            if (!hasPendingTask) {
                ToastUtils.showToastResId(R.string.task_content_3);
            } else {
                Intent intent1 = new Intent(this, ChooseTaskActivity.class);
                intent1.putExtra("taskReportNetId", taskReportNetId);
                intent1.putExtra("itemId", itemId);
                startActivity(intent1);
            }
        });
        // original equal to 1 hides the button; any other value, including the default 0 when the
        // extra is absent, shows it.
        tvRightTitle.setVisibility(original == 1 ? View.GONE : View.VISIBLE);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorMain);
        swipeRefreshLayout.setOnRefreshListener(this::loadData);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posted so it runs once the layout is attached. setRefreshing(true) does not fire the
        // refresh listener, so loadData is called directly, and coming back from a task screen
        // reloads both sections.
        swipeRefreshLayout.post(() -> {
            swipeRefreshLayout.setRefreshing(true);
            loadData();
        });
    }

    /**
     * taskList holds the own-task list at index 0 and the distributed list at index 1, and
     * countList holds the matching count strings. An fstatus of 0 marks a pending task and 1 a
     * finished one, and hasPendingTask ends true if either list holds a pending task.
     */
    @SuppressLint({"SetTextI18n"})
    private void renderTasks(List<String> countList, List<List<TaskContentInfo.ListBean>> taskList) {
        // Reset first, so a refresh in which every task is finished turns the choose-task check
        // off.
        hasPendingTask = false;
        List<TaskContentInfo.ListBean> myTaskList = taskList.get(0);
        if (myTaskList != null && myTaskList.size() > 0) {
            for (TaskContentInfo.ListBean bean : myTaskList) {
                if (bean.getFstatus() == 0) {
                    hasPendingTask = true;
                    break;
                }
            }
        }
        // 我的任务数量
        setTitleWithCount(tvMyTask, getString(R.string.task_content_4), "(" + countList.get(0) + ")");

        // One item_my_task row per task; a null or empty list hides the whole own-task section
        // instead.
        if (myTaskList != null && myTaskList.size() > 0) {
            for (int i = 0; i < myTaskList.size(); i++) {
                final View childView = View.inflate(this, R.layout.item_my_task, null);
                TextView tvTitle = childView.findViewById(R.id.tv_title);
                TextView tvContent = childView.findViewById(R.id.tv_content);
                TextView tvExe = childView.findViewById(R.id.tv_exe);
                final TaskContentInfo.ListBean bean = myTaskList.get(i);
                tvTitle.setText(bean.getItemname());
                tvContent.setText(bean.getContent());
                // Only pending rows get the white-on-blue action style; finished rows keep the row
                // layout's look.
                if (bean.getFstatus() == 0) {
                    tvExe.setText(R.string.task_content_6);
                    tvExe.setTextColor(ContextCompat.getColor(this, R.color.white));
                    tvExe.setBackgroundColor(Color.parseColor("#1190EE"));
                }
                // Pending opens TaskContentDetailActivity with the node id and the bean, finished
                // opens WatchFinishedTaskContentDetailActivity with the bean alone, and any other
                // status does nothing.
                tvExe.setOnClickListener(v -> {
                    // 0.进入执行任务 1.进入已执行任务详情
                    if (bean.getFstatus() == 0) {
                        Intent intent = new Intent(this, TaskContentDetailActivity.class);
                        intent.putExtra("taskReportNetId", taskReportNetId);
                        intent.putExtra("taskContentDetail", bean);
                        startActivity(intent);
                    } else if (bean.getFstatus() == 1) {
                        Intent intent = new Intent(this, WatchFinishedTaskContentDetailActivity.class);
                        intent.putExtra("taskContentDetail", bean);
                        startActivity(intent);
                    }
                });
                llMyTask.addView(childView);
            }
        } else {
            llMyTaskRoot.setVisibility(View.GONE);
        }

        // Same scan as for own tasks, so a pending distributed task also enables the choose-task
        // button.
        List<TaskContentInfo.ListBean> distributeTaskList = taskList.get(1);
        if (distributeTaskList != null && distributeTaskList.size() > 0) {
            for (TaskContentInfo.ListBean bean : distributeTaskList) {
                if (bean.getFstatus() == 0) {
                    hasPendingTask = true;
                    break;
                }
            }
        }
        // 下发任务数量
        setTitleWithCount(tvDistributeNumber, getString(R.string.task_content_5), "(" + countList.get(1) + ")");
        if (distributeTaskList != null && distributeTaskList.size() > 0) {
            for (int i = 0; i < distributeTaskList.size(); i++) {
                final View childView1 = View.inflate(this, R.layout.item_distribute_task, null);
                TextView tvTitle = childView1.findViewById(R.id.tv_title);
                TextView tvContent = childView1.findViewById(R.id.tv_content);
                TextView tvExecutor = childView1.findViewById(R.id.tv_executor);
                TextView tvTaskStatus = childView1.findViewById(R.id.tv_task_status);
                final TaskContentInfo.ListBean bean = distributeTaskList.get(i);
                tvTitle.setText(bean.getItemname());
                tvContent.setText(bean.getContent());
                // Label, a full-width colon, then the executor from getDoPeople.
                tvExecutor.setText(getString(R.string.task_content_7) + "：" + bean.getDoPeople());
                // Orange for pending; grey for any other status.
                tvTaskStatus.setText(bean.getFstatus() == 0 ? R.string.task_content_8 : R.string.task_content_9);
                tvTaskStatus.setTextColor(Color.parseColor(bean.getFstatus() == 0 ? "#F59640" : "#A6A6A6"));
                // The whole distributed row is clickable: pending shows a toast, and finished
                // opens the finished-detail screen with isDis set to true.
                childView1.setOnClickListener(v -> {
                    // 0.提示 1.下发任务详情
                    if (bean.getFstatus() == 0) {
                        ToastUtils.showToastResId(R.string.task_content_10);
                    } else if (bean.getFstatus() == 1) {
                        Intent intent = new Intent(this, WatchFinishedTaskContentDetailActivity.class);
                        intent.putExtra("taskContentDetail", bean);
                        intent.putExtra("isDis", true);
                        startActivity(intent);
                    }
                });
                llDistributeTask.addView(childView1);
            }
        } else {
            llDistributeTaskRoot.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the title, two tab characters, then the count string such as "(3)". The builder is
     * given size 15 after the title and size 12 after the count, each with
     * SPAN_INCLUSIVE_EXCLUSIVE.
     */
    private void setTitleWithCount(TextView textView, String title, String number) {
        SpannableUtil.SpannableBuilder builder = SpannableUtil.newBuilder(title);
        builder.setAbsoluteSize(15);
        builder.setSpanFlags(Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("\t\t");
        builder.append(number);
        builder.setAbsoluteSize(12);
        builder.setSpanFlags(Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(builder.build());
    }
}
