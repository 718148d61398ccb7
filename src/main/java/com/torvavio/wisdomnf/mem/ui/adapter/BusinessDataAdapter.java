/*
 * Lists BusinessDataInfo rows, each with a title and a value; a row whose
 * getAmountStatisticsVOList is non-empty can expand into a nested RecyclerView driven by
 * BusinessDataItemsAdapter. Whether a row is expanded is read from the entry's isOpenDetail flag
 * at bind time. The adapter never changes that flag itself, so the caller's click handling has to
 * update it and refresh. Clicks on a whole row and clicks on a nested item both reach the single
 * OnBusinessDataClickListener.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.content.Context;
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

public class BusinessDataAdapter extends RecyclerView.Adapter<BusinessDataAdapter.ViewHolder> {

    private Context context;
    private List<BusinessDataInfo> dataList;
    private OnBusinessDataClickListener listener;
    /**
     * The nested adapter created by the latest bind of an expanded row; it is replaced on each
     * such bind and stays null until the first one.
     */
    private BusinessDataItemsAdapter itemsAdapter;

    public BusinessDataAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Kept by reference with no change notification, so the caller refreshes the view afterwards.
     */
    public void setDataList(List<BusinessDataInfo> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_business_data, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BusinessDataInfo businessDataInfo = dataList.get(position);
        holder.tvTitle.setText(businessDataInfo.getKeyName());
        holder.tvMoney.setText(businessDataInfo.getKeyValue());
        List<BusinessDataInfo> amountStatisticsVOList = businessDataInfo.getAmountStatisticsVOList();
        // A row whose sub-list is null or empty shows no nested list, and its arrow is INVISIBLE,
        // which still takes up space.
        if (amountStatisticsVOList != null && amountStatisticsVOList.size() > 0) {
            holder.imvArrow.setVisibility(View.VISIBLE);
            // 是否是展开状态,展示箭头和列表
            if (businessDataInfo.isOpenDetail()) {
                // Expanded rows get the down arrow and a visible nested list; collapsed rows get
                // the other arrow, and their list is GONE.
                holder.imvArrow.setImageResource(R.mipmap.icon_arrow_down_black);
                holder.rcyBusinessDataItems.setVisibility(View.VISIBLE);
                // On every bind of an expanded row, a fresh nested adapter and layout manager are
                // set, and the outer position is passed to the nested adapter.
                itemsAdapter = new BusinessDataItemsAdapter(context, position);
                itemsAdapter.setItems(amountStatisticsVOList);
                holder.rcyBusinessDataItems.setLayoutManager(new LinearLayoutManager(context));
                holder.rcyBusinessDataItems.setAdapter(itemsAdapter);
            } else {
                holder.imvArrow.setImageResource(R.mipmap.icon_arrow_right_down);
                holder.rcyBusinessDataItems.setVisibility(View.GONE);
            }
        } else {
            holder.imvArrow.setVisibility(View.INVISIBLE);
            holder.rcyBusinessDataItems.setVisibility(View.GONE);
        }
        // The row click reports the position captured at bind time together with this row's entry.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onItemClick(position, businessDataInfo);
            }
        });

        // Nested item clicks are forwarded to the same outer listener, with the position and item
        // the nested adapter reports. The listener field is read at click time, so a listener set
        // after binding still receives them.
        if (itemsAdapter != null) {
            itemsAdapter.setOnItemClickListener(new BusinessDataItemsAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, BusinessDataInfo item) {
                    if (listener != null) listener.onItemClick(position, item);
                }
            });
        }
    }

    public void setOnBusinessDataClickListener(OnBusinessDataClickListener listener) {
        this.listener = listener;
    }

    public interface OnBusinessDataClickListener {
        void onItemClick(int position, BusinessDataInfo item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvMoney)
        TextView tvMoney;
        @BindView(R.id.imvArrow)
        ImageView imvArrow;
        @BindView(R.id.rcyBusinessDataItems)
        RecyclerView rcyBusinessDataItems;

        /**
         * The row's root view, kept so the whole-row click handler can be attached to it.
         */
        View rootView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

}
