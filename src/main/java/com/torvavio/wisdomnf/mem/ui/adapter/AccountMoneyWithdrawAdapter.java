/*
 * Shows withdrawal records in a RecyclerView, one row per AccountMoneyWithdrawInfo. The caller
 * hands over the list with setItems and must notify the adapter itself. onCreateViewHolder
 * inflates a row, and the ViewHolder binds its four text views through ButterKnife.
 * onBindViewHolder fills those views with the operator text (its bracketed tail grayed), the
 * converted and formatted amount, a short date and the card number.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.AccountMoneyWithdrawInfo;
import com.torvavio.wisdomnf.mem.util.DateUtil;
import com.torvavio.wisdomnf.mem.util.MoneyUtil;

import java.util.List;

public class AccountMoneyWithdrawAdapter extends RecyclerView.Adapter<AccountMoneyWithdrawAdapter.ViewHolder> {

    private List<AccountMoneyWithdrawInfo> mItems;
    private Context mContext;

    public AccountMoneyWithdrawAdapter(Context context) {
        mContext = context;
    }

    /**
     * Stores the caller's list reference and sends no change notification, so the caller has to
     * call a notify method afterwards for the rows to refresh.
     */
    public void setItems(List<AccountMoneyWithdrawInfo> items) {
        this.mItems = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data is set.
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AccountMoneyWithdrawInfo accountMoneyWithdrawInfo = mItems.get(position);
        SpannableString style = new SpannableString(accountMoneyWithdrawInfo.getOperator());
        // Colors the operator text gray from its first '(' to the end; for "ops(42)" the '(' is at
        // index 3 and the length is 7, so "(42)" is gray. The operator text is expected to contain
        // '('.
        style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.font_color_8C8C8C)), style.toString().indexOf("("), style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvName.setText(style);
        holder.tvMoney.setText(MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(accountMoneyWithdrawInfo.getMoney())));
        holder.tvDate.setText(DateUtil.formatSmart(accountMoneyWithdrawInfo.getCreateTime(), "MM/dd HH:mm"));
        holder.tvCardNum.setText(accountMoneyWithdrawInfo.getBankCardNo());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_account_money_withdraw, parent, false);
        return new ViewHolder(v);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvMoney)
        TextView tvMoney;//5000.00元
        @BindView(R.id.tvDate)
        TextView tvDate;//04/20 05:21
        @BindView(R.id.tvCardNum)
        TextView tvCardNum;//********0012

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
