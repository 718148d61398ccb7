/*
 * Shows bonus messages with BaseQuickAdapter in the item_task_message layout: convert writes each
 * item's title, content and creation time into the row and toggles its red dot.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.MessageInfo;
import com.torvavio.wisdomnf.mem.util.TextFormatUtil;

import java.util.Date;

/**
 * 红利消息提醒
 */
public class BonusMessageAdapter extends BaseQuickAdapter<MessageInfo.ListBeanX.ListBean,BaseViewHolder> {

    public BonusMessageAdapter() {
        super(R.layout.item_task_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageInfo.ListBeanX.ListBean item) {
        // setGone hides the dot when the argument is true, so the dot is visible only when
        // getIsread() equals 1.
        helper.setGone(R.id.red_point,item.getIsread()!=1);
        helper.setText(R.id.tv_type,item.getTitle());
        helper.setText(R.id.tv_detail,item.getContent_str());
        // The creation time is passed to new Date(long), which reads it as milliseconds since the
        // epoch.
        helper.setText(R.id.tv_time,TextFormatUtil.formatDateLabel(new Date(item.getCreatetime())));
    }
}
