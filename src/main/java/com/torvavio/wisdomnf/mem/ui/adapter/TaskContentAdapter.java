/*
 * Shows each task content item with its text, an executor label followed by the executor name, and
 * a status text and colour chosen from the item's fstatus.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.TaskContentInfo2;

/**
 * Rows look like the distributed tasks of TaskContentActivity: pending in orange, finished in grey.
 */
public class TaskContentAdapter extends BaseQuickAdapter<TaskContentInfo2.ListBean, BaseViewHolder> {

    public TaskContentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskContentInfo2.ListBean item) {
        helper.setText(R.id.tv_content, item.getContent());
        // The label and the name are joined with a full-width colon written here.
        helper.setText(R.id.tv_executor, helper.itemView.getContext().getString(R.string.task_content_7) + "：" + item.getDoPeople());
        // Only fstatus 0 counts as pending; every other value, including unexpected codes, gets
        // the finished text and the second colour on the next line.
        helper.setText(R.id.tv_task_status, helper.itemView.getContext().getString(item.getFstatus() == 0 ? R.string.task_content_8 : R.string.task_content_9));
        helper.setTextColor(R.id.tv_task_status, Color.parseColor(item.getFstatus() == 0 ? "#F59640" : "#A6A6A6"));
    }
}
