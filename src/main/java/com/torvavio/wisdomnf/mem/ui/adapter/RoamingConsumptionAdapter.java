/*
 * Shows roaming totals per day. Each RoamingConsumptionInfo row gives its day label and the
 * amounts moved in, moved out and their difference, all passed through the same conversion and
 * format. The list is set by reference through setItems, and row clicks go to an optional listener
 * set through setOnItemClickListener. ButterKnife binds each row's views in the holder
 * constructor.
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
import com.torvavio.wisdomnf.mem.model.RoamingConsumptionInfo;
import com.torvavio.wisdomnf.mem.util.DateUtil;
import com.torvavio.wisdomnf.mem.util.MoneyUtil;

import java.util.List;

/**
 * 漫游收支，每天一行
 */
public class RoamingConsumptionAdapter extends RecyclerView.Adapter<RoamingConsumptionAdapter.ViewHolder> {

    private Context context;
    private List<RoamingConsumptionInfo> items;
    private OnItemClickListener listener;

    public RoamingConsumptionAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<RoamingConsumptionInfo> items) {
        // Kept by reference, not copied. A null list means zero rows.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_roaming_consumption, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final RoamingConsumptionInfo info = items.get(position);
        // The day label comes from groupVal, formatted with the MM/dd pattern.
        holder.tvDate.setText(DateUtil.formatWithToday(info.getGroupVal(), "MM/dd", false));
        // All three amounts go through centsToYuan and then formatAmountPlain, so they show in the
        // same unit and format.
        holder.tvRoamIn.setText(MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(info.getRoamIn())));
        holder.tvRoamOut.setText(MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(info.getRoamOut())));
        holder.tvDiffer.setText(MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(info.getDiffer())));
        // The listener is read on click, so one set later still takes effect for rows that are
        // already bound.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position, info);
            }
        });
    }

    /**
     * Inner class whose annotated fields ButterKnife fills in the constructor, so the row layout
     * must hold all four ids.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvRoamIn)
        TextView tvRoamIn;
        @BindView(R.id.tvRoamOut)
        TextView tvRoamOut;
        @BindView(R.id.tvDiffer)
        TextView tvDiffer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, RoamingConsumptionInfo consumptionInfo);
    }
}
