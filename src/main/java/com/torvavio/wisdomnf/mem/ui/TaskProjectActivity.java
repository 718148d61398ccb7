/*
 * Shows the project rows of one task report as a list of row groups, loaded from one of two
 * endpoints. start and startWithPosition build the intent, initData reads its extras and passes
 * them to the adapter, and onStart reloads on every start. isFromTaskProgress picks
 * getTaskDataDetail when true and getTaskDetail when false, and both responses are parsed the same
 * way into a list of lists. When back is pressed, the position extra is saved to preferences.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.TaskApi;
import com.torvavio.wisdomnf.mem.model.TaskProjectInfo;
import com.torvavio.wisdomnf.mem.ui.adapter.TaskProjectAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;

import java.util.List;

public class TaskProjectActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private TaskProjectAdapter adapter;
    private int taskReportNetId;
    private boolean isFromTaskProgress;
    /**
     * 0 unless the screen was opened through startWithPosition.
     */
    private int position;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_project;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.task_project_1);
        taskReportNetId = getIntent().getIntExtra("taskReportNetId", 0);
        isFromTaskProgress = getIntent().getBooleanExtra("isFromTaskProgress", false);
        position = getIntent().getIntExtra("position", 0);
        // Like position, this is set only by startWithPosition; start leaves it 0.
        int original = getIntent().getIntExtra("original", 0);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TaskProjectAdapter(this, taskReportNetId, isFromTaskProgress, original,
                R.layout.item_task_project);
        rvList.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // Saved under the "position" key after super returns, so a value is written on every back
        // press, even the default 0.
        super.onBackPressed();
        PrefsUtil.putInt("position", position);
    }

    @Override
    public void onStart() {
        super.onStart();
        loadData();
    }

    private void loadData() {
        if (isFromTaskProgress) {
            TaskApi.getTaskDataDetail(this, taskReportNetId, response -> {
                // On a null response or null data the adapter keeps its current rows.
                if (response != null && response.getData() != null) {
                    List<List<TaskProjectInfo.ListBean>> infoList = JSON.parseObject(
                            response.getData().toString(), TaskProjectInfo.class).getList();
                    adapter.setNewData(infoList);
                }
            });
        } else {
            TaskApi.getTaskDetail(this, taskReportNetId, response -> {
                if (response != null && response.getData() != null) {
                    List<List<TaskProjectInfo.ListBean>> infoList = JSON.parseObject(
                            response.getData().toString(), TaskProjectInfo.class).getList();
                    adapter.setNewData(infoList);
                }
            });
        }

        // Set right after the request is sent, so it is in place when the response replaces the
        // data.
        adapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) rvList.getParent());
    }

    /**
     * Puts only the id and the mode flag, so initData reads position and original as 0.
     */
    public static void start(Activity activity, int id, boolean isFromTaskProgress) {
        Intent toActivity = new Intent(activity, TaskProjectActivity.class);
        toActivity.putExtra("taskReportNetId", id);
        toActivity.putExtra("isFromTaskProgress", isFromTaskProgress);
        activity.startActivity(toActivity);
    }

    public static void startWithPosition(Activity activity, int id, boolean isFromTaskProgress,
                                         int position, int original) {
        Intent toActivity = new Intent(activity, TaskProjectActivity.class);
        toActivity.putExtra("taskReportNetId", id);
        toActivity.putExtra("isFromTaskProgress", isFromTaskProgress);
        toActivity.putExtra("position", position);
        toActivity.putExtra("original", original);
        activity.startActivity(toActivity);
    }
}
