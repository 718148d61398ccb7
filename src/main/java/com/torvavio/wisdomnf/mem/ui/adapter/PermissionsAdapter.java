/*
 * Maps each permission's sign string to an icon and a title for its list row. Signs that are not
 * recognised fall back to the member-ranking entry. The layout id given to the constructor must
 * contain iv_icon and tv_title views.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.PermissionInfo;

/**
 * 权限列表适配器
 */
public class PermissionsAdapter extends BaseQuickAdapter<PermissionInfo, BaseViewHolder> {

    /**
     * BaseQuickAdapter inflates this layout for every row and calls convert to fill it.
     */
    public PermissionsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PermissionInfo item) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        TextView tv_title = helper.getView(R.id.tv_title);
        String sign = item.getSign();
        // Calling equals on the constant keeps a null sign from throwing; such an item reaches the
        // final fallback.
        if ("m-member-ranking".equals(sign)) {
            iv_icon.setImageResource(R.drawable.ic_member_rank);
            tv_title.setText(R.string.item_member_rank);
        } else if ("m-member-analysis".equals(sign)) {
            iv_icon.setImageResource(R.drawable.ic_member_analysis);
            tv_title.setText(R.string.item_member_analysis);
        } else if ("m-jxc-report".equals(sign)) {
            iv_icon.setImageResource(R.drawable.ic_my_list_coupon);
            tv_title.setText(R.string.coupon_analysis_1);
        } else if ("m-monthly-analysis".equals(sign)) {
            iv_icon.setImageResource(R.drawable.ic_month_analysis);
            tv_title.setText(R.string.item_month_analysis);
        } else if ("m-business-analysis".equals(sign)) {
            iv_icon.setImageResource(R.drawable.ic_business_analysis);
            tv_title.setText(R.string.item_business_analysis);
        } else {
            iv_icon.setImageResource(R.drawable.ic_member_rank);
            tv_title.setText(R.string.item_member_rank);
        }
    }
}
