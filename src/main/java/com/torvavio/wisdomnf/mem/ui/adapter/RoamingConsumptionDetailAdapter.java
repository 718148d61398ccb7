/*
 * Lists roaming records, one per row: member name, card id, bar name, operation time, operation
 * type and amount. Items come from setItems by reference, and rows have no click handling, unlike
 * the daily adapter. ButterKnife binds the views in the holder constructor.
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
import com.torvavio.wisdomnf.mem.model.RoamingConsumptionDetailInfo;
import com.torvavio.wisdomnf.mem.util.DateUtil;
import com.torvavio.wisdomnf.mem.util.MoneyUtil;

import java.util.List;

/**
 * 漫游明细，每条记录一行
 */
public class RoamingConsumptionDetailAdapter extends RecyclerView.Adapter<RoamingConsumptionDetailAdapter.ViewHolder> {

    private Context context;
    private List<RoamingConsumptionDetailInfo> items;

    public RoamingConsumptionDetailAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<RoamingConsumptionDetailInfo> items) {
        // Not copied, so notify the adapter after changing the list. A null list shows no rows.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_roaming_consumption_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RoamingConsumptionDetailInfo info = items.get(position);
        holder.tvMemberName.setText(info.getMemberName());
        holder.tvCardId.setText(info.getCardId());
        holder.tvBarName.setText(info.getBarName());
        // Operation time uses a date-and-minute pattern, where the daily adapter uses only MM/dd.
        holder.tvOptTime.setText(DateUtil.formatWithToday(info.getOptTime(), "yyyy-MM-dd HH:mm", false));
        holder.tvOptType.setText(info.getOptType());
        // The amount goes through centsToYuan and then formatAmountPlain, as in the daily list.
        holder.tvRoamMoney.setText(MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(info.getRoamMoney())));
    }

    /**
     * The row layout must contain all six ids, or binding throws when a holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvMemberName)
        TextView tvMemberName;
        @BindView(R.id.tvCardId)
        TextView tvCardId;
        @BindView(R.id.tvBarName)
        TextView tvBarName;
        @BindView(R.id.tvOptTime)
        TextView tvOptTime;
        @BindView(R.id.tvOptType)
        TextView tvOptType;
        @BindView(R.id.tvRoamMoney)
        TextView tvRoamMoney;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
