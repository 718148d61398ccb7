/*
 * Shows a read-only summary of a Task taken from the intent extra "taskInfo", writing its type,
 * executor, creation time and content into views that WatchTaskDetailActivity_ViewBinding fills.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.Task;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;

public class WatchTaskDetailActivity extends BaseActivity {

    @BindView(R.id.tv_task_name)
    TextView tvTaskName;
    @BindView(R.id.tv_manager)
    TextView tvManager;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_watch_task_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        setTitle("查看任务");

        // A missing extra gives null and the next line then throws NullPointerException, so
        // callers must pass a serialized Task under this key.
        Task task = (Task) getIntent().getSerializableExtra("taskInfo");

        // Type 1 reads 晨会 and every other value reads 天地会; a null type throws on intValue.
        tvTaskName.setText(task.getTaskType().intValue() == 1 ? "晨会" : "天地会");
        tvManager.setText(task.getExecutorName());
        tvTime.setText(task.getCreateTimeStr());
        // The state is fixed text and is not read from the task.
        tvState.setText("待执行");
        tvContent.setText(task.getTaskContent());
    }

}
