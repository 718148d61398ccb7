/*
 * Shows cash entries as rows of description, signed amount, time and creator name.
 * onBindViewHolder takes the sign and colour from the entry type by comparing it with the REVENUE
 * value of RevenueAndExpenditureType. The amount is converted with centsToYuan before
 * formatAmountPlain. The list is set through setItems, which does not notify RecyclerView.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.BarCashDetailListInfo;
import com.torvavio.wisdomnf.mem.model.RevenueAndExpenditureType;
import com.torvavio.wisdomnf.mem.util.DateUtil;
import com.torvavio.wisdomnf.mem.util.MoneyUtil;

import java.util.List;

public class CashDetailAdapter extends RecyclerView.Adapter<CashDetailAdapter.ViewHolder> {

    private Context context;

    private List<BarCashDetailListInfo> items;

    public CashDetailAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<BarCashDetailListInfo> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BarCashDetailListInfo item = items.get(position);
        holder.tvAgentName.setText(item.getCreator());
        String money;
        // Only an exact match with REVENUE counts as income and gets a leading plus in one colour.
        // Every other type value falls to the minus branch and the other colour, so the sign comes
        // from the type alone, not from the stored amount.
        if (item.getType() == RevenueAndExpenditureType.REVENUE.getVal()) {
            holder.tvIncomeAmount.setTextColor(context.getResources().getColor(R.color.font_color_EF5850));
            money = "+" + MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(item.getMoney()));
        } else {
            holder.tvIncomeAmount.setTextColor(context.getResources().getColor(R.color.font_color_4D4D4D));
            money = "-" + MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(item.getMoney()));
        }
        holder.tvIncomeAmount.setText(money);
        // The creation time goes to DateUtil.formatWithToday with a month, day, hour and minute
        // pattern and the flag true; DateUtil decides how times from today are rendered.
        String date = DateUtil.formatWithToday(item.getCreateTime(), "MM/dd HH:mm", true);
        holder.tvIncomeDate.setText(date);
        holder.tvIncomeDesc.setText(item.getItemName());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_cash_detail, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvIncomeDesc)
        TextView tvIncomeDesc;
        @BindView(R.id.tvIncomeAmount)
        TextView tvIncomeAmount;
        @BindView(R.id.tvIncomeDate)
        TextView tvIncomeDate;
        @BindView(R.id.tvAgentName)
        TextView tvAgentName;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
