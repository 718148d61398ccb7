/*
 * Binds one income detail entry per row through BaseQuickAdapter's convert callback. Each row
 * shows the card id, the time, and the amount, signed and coloured by whether it is below zero. A
 * title and icon are picked from the revenue type and member type fields.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.app.Application;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.MyApplication;
import com.torvavio.wisdomnf.mem.model.IncomeDetailInfo;
import com.torvavio.wisdomnf.mem.util.TextFormatUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;

public class IncomeDetailAdapter extends BaseQuickAdapter<IncomeDetailInfo.ListBeanX.ListBean, BaseViewHolder> {
    public IncomeDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeDetailInfo.ListBeanX.ListBean item) {
        // Strings are resolved from the application instance because convert receives no Context.
        Application context = MyApplication.getInstance();
        // getMoney() is divided by 100.0 before formatting; for example, -1250 becomes -12.5 and
        // 300 becomes 3.0.
        String money = TextFormatUtil.format2Decimals(item.getMoney() / 100.0);
        TextView tv_title = (TextView) helper.getView(R.id.tv_title);
        CircleImageView civ_avatar = (CircleImageView) helper.getView(R.id.civ_avatar);
        helper.setText(R.id.tv_num, item.getCardid());
        helper.setText(R.id.tv_time, TextFormatUtil.formatDateLabel(new Date(item.getTime())));
        // Negative values already carry their own minus sign; zero and above get a leading "+".
        helper.setText(R.id.tv_value, item.getMoney() < 0 ? money : "+" + money);
        helper.setTextColor(R.id.tv_value, item.getMoney() >= 0 ? Color.parseColor("#EF5850") : Color.parseColor("#1F2233"));
        if (item.getMoney() < 0) {
            // For a negative amount, revenuetype 1 with memtype 1 gives list_8, revenuetype 1 with
            // any other memtype gives list_9, and any other revenuetype gives list_7. The icon
            // below pairs ic_mark_2 with list_9 and ic_mark_3 with the other two.
            tv_title.setText(item.getRevenuetype() == 1 ? item.getMemtype() == 1 ? context.getString(R.string.income_detail_list_8) : context.getString(R.string.income_detail_list_9) : context.getString(R.string.income_detail_list_7));
            civ_avatar.setImageResource(item.getRevenuetype() != 1 || item.getMemtype() == 1 ? R.drawable.ic_mark_3 : R.drawable.ic_mark_2);
        } else {
            // For zero or above, revenuetype 1 pairs list_5 with ic_mark_1, and anything else
            // pairs list_6 with ic_mark_4.
            tv_title.setText(item.getRevenuetype() == 1 ? context.getString(R.string.income_detail_list_5) : context.getString(R.string.income_detail_list_6));
            civ_avatar.setImageResource(item.getRevenuetype() == 1 ? R.drawable.ic_mark_1 : R.drawable.ic_mark_4);
        }
    }
}
