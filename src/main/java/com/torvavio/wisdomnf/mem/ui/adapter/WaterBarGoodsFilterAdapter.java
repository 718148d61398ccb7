/*
 * Shows goods-type chips from WaterBarGoodsTypeInfo and marks every type whose sort matches an
 * entry in selectedTypes, so several types can be selected at once. It reuses the time-filter item
 * layout, its ids and its two backgrounds. Taps only reach the listener; the caller must update
 * selectedTypes and notify the adapter, since the setters do not notify.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.WaterBarGoodsTypeInfo;

import java.util.List;

/**
 * 水吧商品类型筛选，选中项按sort匹配
 */
public class WaterBarGoodsFilterAdapter extends RecyclerView.Adapter<WaterBarGoodsFilterAdapter.ViewHolder> {
    private Context context;
    private List<WaterBarGoodsTypeInfo> types;
    /**
     * Matched by sort value, not by object identity, so a separate instance with an equal sort
     * counts as selected; null means nothing is selected.
     */
    private List<WaterBarGoodsTypeInfo> selectedTypes;
    private ItemClickListener listener;

    public WaterBarGoodsFilterAdapter(Context context) {
        this.context = context;
    }

    public void setTypes(List<WaterBarGoodsTypeInfo> types) {
        this.types = types;
    }

    public void setSelectedTypes(List<WaterBarGoodsTypeInfo> selectedTypes) {
        this.selectedTypes = selectedTypes;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return types == null ? 0 : types.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Same layout as TimeFilterAdapter, so the ids tvTimeFilter and imvTimeFilterSelect must
        // exist in it.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_time_filter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final WaterBarGoodsTypeInfo info = types.get(position);
        holder.tvTimeFilter.setText(info.getCategoryName());
        // A linear scan runs on every bind, so the cost grows with the size of the selected list.
        boolean isSelect = false;
        if (selectedTypes != null) {
            for (WaterBarGoodsTypeInfo type : selectedTypes) {
                // Example: if the selected entries have sorts 2 and 5, a type with sort 5 is shown
                // selected and a type with sort 3 is not.
                if (type.getSort() == info.getSort()) {
                    isSelect = true;
                    break;
                }
            }
        }
        holder.tvTimeFilter.setBackgroundResource(isSelect ? R.drawable.bg_light_blue_solid : R.drawable.bg_gray_solid);
        holder.imvTimeFilterSelect.setVisibility(isSelect ? View.VISIBLE : View.GONE);
        holder.tvTimeFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored; the info and position are the ones
                // captured at this bind.
                if (listener != null) {
                    listener.onItemClick(info, position);
                }
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTimeFilter)
        TextView tvTimeFilter;
        @BindView(R.id.imvTimeFilterSelect)
        ImageView imvTimeFilterSelect;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemClickListener {
        void onItemClick(WaterBarGoodsTypeInfo info, int position);
    }
}
