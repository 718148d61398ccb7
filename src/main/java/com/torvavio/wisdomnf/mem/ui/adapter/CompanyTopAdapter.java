/*
 * Binds DistributeTaskInfo.ListBean items into rows of the layout given to the constructor. Each
 * row shows the item's name, coloured according to the item's title-enabled flag.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.DistributeTaskInfo;

public class CompanyTopAdapter extends BaseQuickAdapter<DistributeTaskInfo.ListBean, BaseViewHolder> {

    public CompanyTopAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DistributeTaskInfo.ListBean item) {
        helper.setText(R.id.tv_orz_name, item.getName());
        // Enabled items get one fixed colour and the others a second colour. The layout must
        // contain tv_orz_name.
        if (item.isTitleEnable()) {
            helper.setTextColor(R.id.tv_orz_name, Color.parseColor("#1190EE"));
        } else {
            helper.setTextColor(R.id.tv_orz_name, Color.parseColor("#A6A6A6"));
        }
    }

}
