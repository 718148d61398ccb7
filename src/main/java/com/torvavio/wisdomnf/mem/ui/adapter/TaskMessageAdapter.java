/*
 * Binds task message rows with the title, the content, a date label built from the creation time
 * and an unread marker.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.TaskMessageInfo;
import com.torvavio.wisdomnf.mem.util.TextFormatUtil;

import java.util.Date;

public class TaskMessageAdapter extends BaseQuickAdapter<TaskMessageInfo.ListBean, BaseViewHolder> {

    public TaskMessageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskMessageInfo.ListBean item) {
        // In this BaseViewHolder the boolean means visible, so the red point shows for every
        // isread value except 1 and is removed from layout when isread is 1.
        helper.setGone(R.id.red_point, item.getIsread() != 1);
        helper.setText(R.id.tv_type, item.getTitle());
        helper.setText(R.id.tv_detail, item.getContent());
        // createtime is treated as epoch milliseconds when it is wrapped in a Date.
        helper.setText(R.id.tv_time, TextFormatUtil.formatDateLabel(new Date(item.getCreatetime())));
    }
}
