/*
 * Shows a tree of business figures as rows of title and amount. A row with child entries gets an
 * arrow and, when its item is marked open, a nested RecyclerView driven by a new instance of this
 * same adapter. onCreateViewHolder inflates the row layout, and onBindViewHolder fills it and
 * picks arrow, typeface, colour and divider by the item's level. Clicks travel up through each
 * nested adapter's listener to the outermost listener. Callers supply the list with setItems and
 * the listener with setOnItemClickListener.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.BusinessDataInfo;

import java.util.List;

public class BusinessDataItemsAdapter extends RecyclerView.Adapter<BusinessDataItemsAdapter.ViewHolder> {

    private Context context;
    /**
     * Passed unchanged to every nested adapter, and reported with each click from this adapter's
     * own rows.
     */
    private int nestingLevel;
    private List<BusinessDataInfo> items;

    private OnItemClickListener listener;

    /**
     * Reassigned on each bind of an open row with children, so it holds only the nested adapter
     * built last; it is read again after the level styling to forward clicks.
     */
    private BusinessDataItemsAdapter nestedAdapter;

    public BusinessDataItemsAdapter(Context context, int nestingLevel) {
        this.context = context;
        this.nestingLevel = nestingLevel;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Stores the reference without notifying RecyclerView, so the caller triggers a refresh after
     * changing the list.
     */
    public void setItems(List<BusinessDataInfo> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_business_data_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are recycled, so every branch below sets visibility, typeface and colour
        // explicitly rather than relying on what a previous bind left.
        final BusinessDataInfo item = items.get(position);
        holder.tvItemTitle.setText(item.getKeyName());
        holder.tvItemMoney.setText(item.getKeyValue());

        final List<BusinessDataInfo> businessDataInfoList = item.getAmountStatisticsVOList();
        // Null and empty child lists are handled the same way: the arrow becomes INVISIBLE,
        // keeping its space so the titles line up, and the nested list is GONE.
        if (businessDataInfoList != null && businessDataInfoList.size() > 0) {
            holder.imvArrow.setVisibility(View.VISIBLE);
            if (item.isOpenDetail()) {//展开
                holder.imvArrow.setImageResource(R.mipmap.icon_arrow_down_black);
                holder.rcyBusinessDataItems.setVisibility(View.VISIBLE);

                // A fresh nested adapter and layout manager are created on each bind of an open
                // row, so the expanded content reflects the current child list.
                nestedAdapter = new BusinessDataItemsAdapter(context, nestingLevel);
                nestedAdapter.setItems(businessDataInfoList);
                holder.rcyBusinessDataItems.setLayoutManager(new LinearLayoutManager(context));
                holder.rcyBusinessDataItems.setAdapter(nestedAdapter);
            } else {
                holder.imvArrow.setImageResource(R.mipmap.icon_arrow_right_down);
                holder.rcyBusinessDataItems.setVisibility(View.GONE);
            }
        } else {
            holder.imvArrow.setVisibility(View.INVISIBLE);
            holder.rcyBusinessDataItems.setVisibility(View.GONE);
        }

        // Traced by level: 1 or less shows the divider with a bold title and a plain amount. 2
        // hides the divider; the title is first set plain, then the next block makes both the
        // title and the amount bold. 3 hides the divider and leaves both plain. Above 3 behaves
        // like 3 but also turns both texts grey.
        if (item.getLevel() > 1) {
            holder.vLine.setVisibility(View.GONE);
            holder.tvItemTitle.setTypeface(Typeface.DEFAULT);
        } else {
            holder.vLine.setVisibility(View.VISIBLE);
            holder.tvItemTitle.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (item.getLevel() == 2) {//第二级，设置加粗
            holder.tvItemTitle.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            holder.tvItemMoney.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        } else {
            holder.tvItemMoney.setTypeface(Typeface.DEFAULT);
        }
        if (item.getLevel() > 3) {
            holder.tvItemTitle.setTextColor(context.getResources().getColor(R.color.color_9B9B9B));
            holder.tvItemMoney.setTextColor(context.getResources().getColor(R.color.color_9B9B9B));
        } else {
            holder.tvItemTitle.setTextColor(context.getResources().getColor(R.color.font_color_1F2233));
            holder.tvItemMoney.setTextColor(context.getResources().getColor(R.color.font_color_1F2233));
        }

        // The click carries this adapter's nestingLevel and the bound item, held in final locals;
        // a later rebind of the holder installs a new listener with the new item.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(nestingLevel, item);
                }
            }
        });
        // Forwards clicks from nested rows to this adapter's listener, which is read at click
        // time, so a listener set after binding is still reached.
        if (nestedAdapter != null) {
            nestedAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int nestingLevel, BusinessDataInfo businessDataInfo) {
                    if (listener != null) {
                        listener.onItemClick(nestingLevel, businessDataInfo);
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int nestingLevel, BusinessDataInfo businessDataInfo);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R.id.tvItemTitle)
        TextView tvItemTitle;
        @BindView(R.id.tvItemMoney)
        TextView tvItemMoney;
        @BindView(R.id.imvArrow)
        ImageView imvArrow;
        @BindView(R.id.rcyBusinessDataItems)
        RecyclerView rcyBusinessDataItems;
        @BindView(R.id.vLine)
        View vLine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

}
