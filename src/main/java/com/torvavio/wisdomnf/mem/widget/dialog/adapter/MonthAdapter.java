/*
 * Shows twelve month cells, each labelled with its position plus one followed by 月, and keeps one
 * selected label. onBindViewHolder compares each label with selectedMonth to choose the
 * highlighted or the plain background and to show or hide the check icon. A click stores that
 * cell's label and rebinds every cell through notifyDataSetChanged, so the old highlight clears.
 * It then passes the label to the listener if one is set.
 */
package com.torvavio.wisdomnf.mem.widget.dialog.adapter;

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

/**
 * 1月到12月，点击选中一个月
 */
public class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.ViewHolder> {
    /**
     * Used only to get the LayoutInflater for the rows.
     */
    private Context context;
    /**
     * Matched by string equality, so null or a label in any other form, such as "03月", matches no
     * cell and nothing is highlighted.
     */
    private String selectedMonth;
    private OnMonthItemClickListener listener;

    public MonthAdapter(Context context) {
        this.context = context;
    }

    /**
     * M月，如“3月”，空串表示未选
     */
    public void setSelectedMonth(String selectedMonth) {
        this.selectedMonth = selectedMonth;
    }

    public String getSelectedMonth() {
        return selectedMonth;
    }

    public void setOnMonthItemClickListener(OnMonthItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The count is fixed because the cells are months 1 to 12 and no list backs them.
        return 12;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_time_filter, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Position 0 gives "1月" and position 2 gives "3月", which is the form setSelectedMonth
        // expects.
        String month = (position + 1) + "月";
        holder.tvTimeFilter.setText(month);
        if (month.equals(selectedMonth)) {
            holder.tvTimeFilter.setBackgroundResource(R.drawable.bg_light_blue_solid);
            holder.imvTimeFilterSelect.setVisibility(View.VISIBLE);
        } else {
            holder.tvTimeFilter.setBackgroundResource(R.drawable.bg_gray_solid);
            holder.imvTimeFilterSelect.setVisibility(View.GONE);
        }
        // The listener sits on the text cell, not the whole row. It is replaced on every bind, so
        // a recycled holder reports the label of the cell it now shows.
        holder.tvTimeFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedMonth = month;
                // A full refresh is needed because the previously selected cell, wherever it is,
                // must be rebound to lose its highlight.
                notifyDataSetChanged();
                // The selection changes even when no listener is registered.
                if (listener != null) {
                    listener.onMonthItemClick(month);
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
            // Fills both @BindView fields from the inflated row, so adapter_time_filter must
            // contain both ids.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnMonthItemClickListener {
        void onMonthItemClick(String month);
    }
}
