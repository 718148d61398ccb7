/*
 * Binds task data rows with the name, a type label and the creation time formatted by TimeUtil.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.TaskDataInfo;
import com.torvavio.wisdomnf.mem.util.TimeUtil;

public class TaskDataAdapter extends BaseQuickAdapter<TaskDataInfo.ListBean, BaseViewHolder> {

    public TaskDataAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * type 0 and 1 use the same labels as the type picker.
     */
    @Override
    protected void convert(BaseViewHolder helper, TaskDataInfo.ListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // Any type other than 0 falls to task_data_6, so values above 1 show the same label as
        // type 1.
        helper.setText(R.id.tv_type, helper.itemView.getContext().getString(item.getType() == 0 ? R.string.task_data_5 : R.string.task_data_6));
        helper.setText(R.id.tv_time, TimeUtil.formatDateTime(item.getCreatetime()));
    }
}
