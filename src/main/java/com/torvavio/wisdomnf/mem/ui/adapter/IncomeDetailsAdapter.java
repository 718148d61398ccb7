/*
 * Lists income bill entries in a RecyclerView, one row per entry, and reports row taps.
 * onBindViewHolder maps each entry's bill type to a label through GoodsTypeEnum and writes its
 * description and formatted bill time. It shows the trade amount with a sign and colour chosen by
 * whether the amount is above, below or equal to zero. showNegative affects only zero amounts. The
 * setters just store values and do not notify.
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
import com.torvavio.wisdomnf.mem.model.GoodsTypeEnum;
import com.torvavio.wisdomnf.mem.model.IncomeDetailListInfo;
import com.torvavio.wisdomnf.mem.util.DateUtil;
import com.torvavio.wisdomnf.mem.util.MoneyUtil;

import java.util.List;

public class IncomeDetailsAdapter extends RecyclerView.Adapter<IncomeDetailsAdapter.ViewHolder> {
    private Context context;
    private OnDetailClickListener listener;
    private List<IncomeDetailListInfo> incomeList;
    /**
     * Read only for a zero trade amount: true prints it with "-" in the font_color_1F2233 colour,
     * false with "+" in the font_color_EA6070 colour.
     */
    private boolean showNegative;

    public IncomeDetailsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return incomeList == null ? 0 : incomeList.size();
    }

    public void setIncomeList(List<IncomeDetailListInfo> incomeList) {
        this.incomeList = incomeList;
    }

    @NonNull
    @Override
    public IncomeDetailsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.adapter_income_details, parent, false);
        return new IncomeDetailsAdapter.ViewHolder(root);
    }

    public void setShowNegative(boolean showNegative) {
        this.showNegative = showNegative;
    }

    @Override
    public void onBindViewHolder(@NonNull IncomeDetailsAdapter.ViewHolder holder, final int position) {
        final IncomeDetailListInfo info = incomeList.get(position);
        holder.tvIncomeType.setText(GoodsTypeEnum.getEnumForVal(info.getBillType()).getStrVal());
        holder.tvIncomeDescribe.setText(info.getBillDesc());
        // Three cases by the sign of getTradeMoney(). Above zero gets "+" and font_color_EA6070,
        // below zero gets no added prefix and font_color_1F2233, and exactly zero falls through to
        // showNegative.
        if (info.getTradeMoney() > 0) {
            holder.tvIncomeAmount.setTextColor(context.getResources().getColor(R.color.font_color_EA6070));
            holder.tvIncomeAmount.setText(String.format("+%s",
                    MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(info.getTradeMoney()))));
        } else if (info.getTradeMoney() < 0) {
            holder.tvIncomeAmount.setTextColor(context.getResources().getColor(R.color.font_color_1F2233));
            holder.tvIncomeAmount.setText(String.format("%s",
                    MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(info.getTradeMoney()))));
        } else {
            // For an amount of 0 with showNegative true, the text is "-" followed by the formatted
            // zero. Each branch uses the colour of the positive or negative case it imitates.
            if (showNegative) {
                holder.tvIncomeAmount.setTextColor(context.getResources().getColor(R.color.font_color_1F2233));
                holder.tvIncomeAmount.setText(String.format("-%s",
                        MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(info.getTradeMoney()))));
            } else {
                holder.tvIncomeAmount.setTextColor(context.getResources().getColor(R.color.font_color_EA6070));
                holder.tvIncomeAmount.setText(String.format("+%s",
                        MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(info.getTradeMoney()))));
            }
        }
        // The pattern gives month/day and 24-hour time.
        holder.tvIncomeDate.setText(DateUtil.formatWithToday(info.getBillTime(), "MM/dd HH:mm", true));
        // The listener receives the position and entry from this bind, and taps do nothing until
        // setOnDetailClickListener is called.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDetailClick(position, info);
                }
            }
        });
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
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnDetailClickListener{
        void onDetailClick(int position, IncomeDetailListInfo detailInfo);
    }

    public void setOnDetailClickListener(OnDetailClickListener listener) {
        this.listener = listener;
    }
}
