package com.torvavio.wisdomnf.mem.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.MyApplication;
import com.torvavio.wisdomnf.mem.model.OnlineNumberInfo;

public class ZoneAdapter extends BaseQuickAdapter<OnlineNumberInfo.MachineListBean, BaseViewHolder> {
    public ZoneAdapter(int layoutResId) {
        super(layoutResId);
    }



    @Override
    protected void convert(BaseViewHolder helper, OnlineNumberInfo.MachineListBean item) {
        // The float cast avoids integer division: 45 online of 60 gives 0.75, not 0. A machine
        // count of 0 gives a percentage of 0 rather than NaN or Infinity.
        float percentage = item.getMachineNum() == 0 ? 0f : ((float)item.getOnlineNum())/item.getMachineNum();
        helper.setText(R.id.tv_type, item.getRegionName());
        helper.setText(R.id.tv_num, item.getOnlineNum()+"/"+item.getMachineNum());
        // The ratio is scaled to a percentage (0.75 becomes 75) and formatted by the money_number
        // string, then "%" is appended.
        helper.setText(R.id.tv_percent, MyApplication.getInstance().getString(R.string.money_number, percentage*100)+"%");

    }
}
