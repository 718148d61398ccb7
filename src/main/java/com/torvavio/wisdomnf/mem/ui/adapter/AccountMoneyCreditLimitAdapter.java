/*
 * Lists credit-limit account records, each row showing the operation, the signed amount and a
 * short timestamp. Callers supply data through setItems and must notify the adapter themselves,
 * since setItems only swaps the list reference.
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
import com.torvavio.wisdomnf.mem.model.AccountCreditLimitPayType;
import com.torvavio.wisdomnf.mem.model.AccountMoneyCreditLimitInfo;
import com.torvavio.wisdomnf.mem.model.CreditLimitOperationType;
import com.torvavio.wisdomnf.mem.util.DateUtil;
import com.torvavio.wisdomnf.mem.util.MoneyUtil;

import java.util.List;

public class AccountMoneyCreditLimitAdapter extends RecyclerView.Adapter<AccountMoneyCreditLimitAdapter.ViewHolder> {

    private Context context;
    private List<AccountMoneyCreditLimitInfo> items;

    public AccountMoneyCreditLimitAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<AccountMoneyCreditLimitInfo> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any items are set.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AccountMoneyCreditLimitInfo info = items.get(position);

        // Recharge labels are format strings whose placeholder is filled with the payment method's
        // label; every other operation shows its label unchanged.
        if (info.getOperationType() == CreditLimitOperationType.RECHARGE.getVal()) {
            holder.tvPayMoneyStr.setText(String.format(CreditLimitOperationType.getEnumForId(info.getOperationType()).getStrVal(),
                    AccountCreditLimitPayType.getEnumForId(info.getPayType()).getStrVal()));
        } else {
            holder.tvPayMoneyStr.setText(CreditLimitOperationType.getEnumForId(info.getOperationType()).getStrVal());
        }

        // A positive amount is drawn in red with an explicit "+" prefix; zero and negative amounts
        // use the normal font colour and get no added prefix, so any minus sign comes from the
        // formatter.
        if (info.getMoney() > 0) {
            holder.tvPayMoney.setTextColor(context.getResources().getColor(R.color.color_D0021B));
            holder.tvPayMoney.setText(String.format("+%s", MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(info.getMoney()))));
        } else {
            holder.tvPayMoney.setTextColor(context.getResources().getColor(R.color.font_color_1F2233));
            holder.tvPayMoney.setText(MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(info.getMoney())));
        }

        holder.tvDate.setText(DateUtil.formatSmart(info.getCreateTime(), "MM/dd HH:mm"));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching lets the row take the RecyclerView's
        // layout params; RecyclerView adds the view itself.
        View child = LayoutInflater.from(context).inflate(R.layout.adapter_account_money_credit_limit, parent, false);
        return new ViewHolder(child);
    }

    /**
     * ButterKnife.bind fills the three annotated fields when the holder is created, so
     * onBindViewHolder can use them directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvPayMoneyStr)
        TextView tvPayMoneyStr;
        @BindView(R.id.tvPayMoney)
        TextView tvPayMoney;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
