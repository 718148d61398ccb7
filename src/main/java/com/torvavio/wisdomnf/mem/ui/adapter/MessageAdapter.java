/*
 * Binds each message item to its row in a quick adapter, showing the title, the summary and a date
 * label made from the creation time. The red point's visibility depends only on the read flag.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.MessageInfo;
import com.torvavio.wisdomnf.mem.util.TextFormatUtil;

import java.util.Date;

public class MessageAdapter extends BaseQuickAdapter<MessageInfo.ListBeanX.ListBean, BaseViewHolder> {

    public MessageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MessageInfo.ListBeanX.ListBean item) {
        // setGone hides the point whenever isread is not 1, so the point is shown only for items
        // whose flag equals 1.
        baseViewHolder.setGone(R.id.red_point,item.getIsread() != 1);
        baseViewHolder.setText(R.id.tv_type,item.getTitle());
        baseViewHolder.setText(R.id.tv_detail,item.getSummary());
        // The creation time is taken as epoch milliseconds and wrapped in a Date before the label
        // is formatted.
        baseViewHolder.setText(R.id.tv_time, TextFormatUtil.formatDateLabel(new Date(item.getCreatetime())));
    }
}
