/*
 * Binds StaffInfo items into rows of the given layout through BaseQuickAdapter. Each row shows the
 * staff name and role, and the visibility of tv_state depends on whether the state equals 0.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.StaffInfo;

public class StaffAdapter extends BaseQuickAdapter<StaffInfo, BaseViewHolder> {

    public StaffAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, StaffInfo item) {
        helper.setText(R.id.tv_name, item.getStaffName());
        helper.setText(R.id.tv_job, item.getRole());
        helper.setGone(R.id.tv_state, item.getState() == 0);
    }
}
