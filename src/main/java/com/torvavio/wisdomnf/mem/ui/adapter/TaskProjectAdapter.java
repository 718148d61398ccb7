/*
 * Renders each row as a group of task items. The title comes from the group's first item, and one
 * inflated sub-row per item is added to a LinearLayout. Tapping a sub-row starts
 * TaskContentActivity2 when isFromTaskProgress is set and TaskContentActivity otherwise. The
 * launch passes the report net id, the item id and the original value given to the constructor.
 * The activity held here is used both to inflate sub-rows and to start screens.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.TaskProjectInfo;
import com.torvavio.wisdomnf.mem.ui.TaskContentActivity;
import com.torvavio.wisdomnf.mem.ui.TaskContentActivity2;

import java.util.List;

/**
 * One group of task items per row. An item opens its task content, or its data-item content when
 * the screen came from the task data.
 */
public class TaskProjectAdapter extends BaseQuickAdapter<List<TaskProjectInfo.ListBean>, BaseViewHolder> {

    private Activity activity;
    private int taskReportNetId;
    private boolean isFromTaskProgress;
    /**
     * Passed on unchanged as the original extra of every screen this adapter starts.
     */
    private int original;

    public TaskProjectAdapter(Activity activity, int taskReportNetId, boolean isFromTaskProgress, int original, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
        this.taskReportNetId = taskReportNetId;
        this.isFromTaskProgress = isFromTaskProgress;
        this.original = original;
    }

    @Override
    protected void convert(BaseViewHolder helper, List<TaskProjectInfo.ListBean> items) {
        // An empty group gets a blank title rather than failing on get(0).
        helper.setText(R.id.tv_title, items.isEmpty() ? "" : items.get(0).getTypename());
        LinearLayout llItems = helper.getView(R.id.ll_items);
        // Rows are recycled, so sub-rows left from an earlier group must be removed first, or they
        // would pile up under this group.
        llItems.removeAllViews();
        for (TaskProjectInfo.ListBean bean : items) {
            View row = View.inflate(activity, R.layout.item_task_project_row, null);
            ((TextView) row.findViewById(R.id.tv_name)).setText(bean.getItemname());
            ((TextView) row.findViewById(R.id.tv_count)).setText(bean.getFinishCount() + "/" + bean.getTaskCount());
            // The lambda captures this loop's bean, so each sub-row opens its own item id.
            row.setOnClickListener(v -> {
                Intent intent = new Intent(activity, isFromTaskProgress ? TaskContentActivity2.class : TaskContentActivity.class);
                intent.putExtra("taskReportNetId", taskReportNetId);
                intent.putExtra("itemId", bean.getId());
                intent.putExtra("original", original);
                activity.startActivity(intent);
            });
            llItems.addView(row);
        }
    }
}
