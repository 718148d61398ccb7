/*
 * Lists per-store task progress with the store name, the finished count over the total task count,
 * and the creation time formatted by TimeUtil.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.TaskProgressInfo;
import com.torvavio.wisdomnf.mem.util.TimeUtil;

public class TaskProgressAdapter extends BaseQuickAdapter<TaskProgressInfo.ListBean, BaseViewHolder> {

    public TaskProgressAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskProgressInfo.ListBean item) {
        helper.setText(R.id.tv_store_name, item.getNetName());
        // No ratio or percentage is computed, e.g. 0 finished of 12 shows as 0/12.
        helper.setText(R.id.tv_progress, item.getFinishCount() + "/" + item.getTaskCount());
        helper.setText(R.id.tv_time, TimeUtil.formatDateTime(item.getCreatetime()));
    }
}
