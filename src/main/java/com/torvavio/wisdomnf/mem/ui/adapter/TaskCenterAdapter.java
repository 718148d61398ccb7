/*
 * Fills task-centre rows from TaskCenterInfo.ListBean with the task name, the store name, the
 * creation time formatted by TimeUtil, a finished/total count and a state label. The label is not
 * read from the item: every row shows the same string, chosen by the tab index given to the
 * constructor.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.TaskCenterInfo;
import com.torvavio.wisdomnf.mem.util.TimeUtil;

/**
 * Task-centre rows; loadPage is the tab: 0 pending, 1 in progress, 2 done.
 */
public class TaskCenterAdapter extends BaseQuickAdapter<TaskCenterInfo.ListBean, BaseViewHolder> {

    /**
     * Indexed by loadPage, so only 0, 1 and 2 are valid; any other value throws
     * ArrayIndexOutOfBoundsException when a row is bound.
     */
    private static final int[] STATES = {R.string.task_center_4, R.string.task_center_5, R.string.task_center_6};
    private int loadPage;

    public TaskCenterAdapter(int layoutResId, int loadPage) {
        super(layoutResId);
        this.loadPage = loadPage;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskCenterInfo.ListBean item) {
        helper.setText(R.id.tv_task_name, item.getTaskname());
        helper.setText(R.id.tv_store_name, item.getNetName());
        helper.setText(R.id.tv_time, TimeUtil.formatDateTime(item.getCreatetime()));
        // The two counts are joined as they are, e.g. 3 finished of 5 tasks shows as 3/5.
        helper.setText(R.id.tv_progress, item.getFinishCount() + "/" + item.getTaskCount());
        helper.setText(R.id.tv_state, helper.itemView.getContext().getString(STATES[loadPage]));
    }
}
