/*
 * Lists a set of time options in a RecyclerView with exactly one highlighted row. Each entry in
 * times is a string resource id whose text is shown in the row. selectedPosition is the single
 * highlighted index; it changes through setSelectedPosition or a row tap, and every change redraws
 * all rows. A tap also passes the row's bound index to the optional listener.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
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
import com.torvavio.wisdomnf.mem.MyApplication;

import java.util.List;

public class SelectTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Integer> times;
    /**
     * Starts at 0, so the first row is highlighted until told otherwise. An index outside the list
     * highlights no row.
     */
    private int selectedPosition = 0;
    private OnTimeClickListener clickListener;

    public SelectTimeAdapter(List<Integer> times) {
        this.times = times;
    }

    /**
     * Redraws every row so that both the old and the new highlighted rows update.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return times == null ? 0 : times.size();
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final SelectTimeViewHolder holder = (SelectTimeViewHolder) viewHolder;
        Integer time = times.get(i);
        int colorText = Color.parseColor("#1F2233");
        int colorSelected = Color.parseColor("#1291EE");
        int colorUnselectedBg = Color.parseColor("#E3E3E3");
        int colorSelectedBg = Color.parseColor("#EAF7FC");

        MyApplication application = MyApplication.getInstance();
        // time is used as a string resource id and resolved through the application instance, so
        // the list must hold resource ids rather than plain numbers.
        holder.tvValue.setText(application.getString(time));
        // The tag keeps the index this row was bound at. The click handler reads it back and
        // reports it to the listener.
        holder.itemView.setTag(i);
        holder.itemView.setOnClickListener(v -> {
            // The highlight follows the holder's current layout position, while the listener
            // receives the index saved in the tag at bind time.
            selectedPosition = holder.getLayoutPosition();
            notifyDataSetChanged();
            if (clickListener != null) {
                clickListener.onItemClick(v, (Integer) v.getTag());
            }
        });

        // Every row sets all three of text colour, icon visibility and background on each bind, so
        // a recycled row never keeps the look of its previous position.
        if (i == selectedPosition) {
            holder.tvValue.setTextColor(colorSelected);
            holder.ivSelect.setVisibility(View.VISIBLE);
            holder.itemView.setBackgroundColor(colorSelectedBg);
        } else {
            holder.tvValue.setTextColor(colorText);
            holder.ivSelect.setVisibility(View.GONE);
            holder.itemView.setBackgroundColor(colorUnselectedBg);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_select_time, viewGroup, false);
        return new SelectTimeViewHolder(view);
    }


    static class SelectTimeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_value)
        TextView tvValue;
        @BindView(R.id.iv_select)
        ImageView ivSelect;

        SelectTimeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnTimeClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnTimeClickListener {
        void onItemClick(View view, int i);
    }

}
