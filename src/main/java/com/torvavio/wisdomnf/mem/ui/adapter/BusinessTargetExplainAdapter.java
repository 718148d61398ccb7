/*
 * Lists explanation entries where each entry is either a section heading or a name and value pair,
 * both held in one row layout. onBindViewHolder shows one of the two LinearLayouts per item
 * according to isTitle, and shows the top divider only on the first row. The list comes from
 * setItems, which does not notify RecyclerView, so the caller must refresh after setting it.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.BusinessTargetExplainInfo;

import java.util.List;

public class BusinessTargetExplainAdapter extends RecyclerView.Adapter<BusinessTargetExplainAdapter.ViewHolder> {

    private Context context;

    private List<BusinessTargetExplainInfo> items;
    public BusinessTargetExplainAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<BusinessTargetExplainInfo> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BusinessTargetExplainInfo item = items.get(position);
        // Both branches set the divider because recycled holders keep their old visibility:
        // position 0 shows it, and position 1 and later hide it.
        if (position != 0) {
            holder.vFirstLine.setVisibility(View.GONE);
        } else {
            holder.vFirstLine.setVisibility(View.VISIBLE);
        }

        // Switching both layouts on every bind keeps a holder recycled from a heading row from
        // showing stale item text, and the reverse.
        if (item.isTitle()) {
            holder.lltTitle.setVisibility(View.VISIBLE);
            holder.lltItem.setVisibility(View.GONE);
            holder.tvTitle.setText(item.getTitle());
        } else {
            holder.lltTitle.setVisibility(View.GONE);
            holder.lltItem.setVisibility(View.VISIBLE);
            holder.tvItemTitle.setText(item.getName());
            holder.tvItemValue.setText(item.getValue());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_business_target_explain, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.lltTitle)
        LinearLayout lltTitle;
        @BindView(R.id.tvItemTitle)
        TextView tvItemTitle;
        @BindView(R.id.tvItemValue)
        TextView tvItemValue;
        @BindView(R.id.lltItem)
        LinearLayout lltItem;
        @BindView(R.id.vFirstLine)
        View vFirstLine;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
