/*
 * Binds one StaffInfo per list row by writing the staff name and the role into two text views. The
 * row layout comes from the constructor argument and must contain both ids.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.StaffInfo;

public class SearchStaffAdapter extends BaseQuickAdapter<StaffInfo, BaseViewHolder> {

    public SearchStaffAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, StaffInfo item) {
        helper.setText(R.id.tv_name, item.getStaffName());
        helper.setText(R.id.tv_job, item.getRole());
    }
}
