/*
 * Shows a list of WaterBarListInfo records as income rows. The constructor hands the row layout
 * and the list to BaseSmartAdapter. The a(View) override wraps a row view in a ViewHolder, whose
 * constructor binds its four text views, and a(ViewHolder, WaterBarListInfo) fills those views
 * from one record. The stored Context is used only to look up the amount colours.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.WaterBarListInfo;
import com.torvavio.wisdomnf.mem.util.DateUtil;
import com.torvavio.wisdomnf.mem.util.MoneyUtil;

import java.util.List;

import me.zuichu.recyclerview.adapter.BaseSmartAdapter;

public class WaterBarIncomeAdapter extends BaseSmartAdapter<WaterBarListInfo, WaterBarIncomeAdapter.ViewHolder> {

    private Context context;

    public WaterBarIncomeAdapter(Context context, List<WaterBarListInfo> dataList) {
        super(context, R.layout.adapter_water_bar_income, dataList);
        this.context = context;
    }

    @Override
    public void a(ViewHolder holder, WaterBarListInfo wlInfo) {
        holder.tvIncomeType.setText(wlInfo.getCategoryName());
        // Description is the goods name and quantity joined by an asterisk, e.g. name Tea with
        // quantity 3 shows Tea*3.
        holder.tvIncomeDescribe.setText(String.format("%s*%s",wlInfo.getGoodsName(),wlInfo.getQuantity()));
        // Money is converted from cents to yuan before formatting. Zero or more gets the first
        // colour and an added plus sign, e.g. 1250 becomes a plus followed by the formatted 12.5.
        // A negative value gets the second colour and no added sign.
        if(wlInfo.getMoney()>=0){
            holder.tvIncomeAmount.setTextColor(context.getResources().getColor(R.color.font_color_EF5850));
            holder.tvIncomeAmount.setText(String.format("+%s",MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(wlInfo.getMoney()))));
        }else {
            holder.tvIncomeAmount.setTextColor(context.getResources().getColor(R.color.font_color_4D4D4D));
            holder.tvIncomeAmount.setText(String.format("%s",MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(wlInfo.getMoney()))));
        }
        // The time is formatted with the month/day hour:minute pattern through
        // DateUtil.formatWithToday, passing true as its extra flag.
        holder.tvIncomeDate.setText(DateUtil.formatWithToday(wlInfo.getTime(),"MM/dd HH:mm",true));
    }

    @Override
    public ViewHolder a(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvIncomeType)
        TextView tvIncomeType;
        @BindView(R.id.tvIncomeDescribe)
        TextView tvIncomeDescribe;
        @BindView(R.id.tvIncomeAmount)
        TextView tvIncomeAmount;
        @BindView(R.id.tvIncomeDate)
        TextView tvIncomeDate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor means every holder has its four views set before
            // a(ViewHolder, WaterBarListInfo) reads them.
            ButterKnife.bind(this, itemView);
        }

    }

}
