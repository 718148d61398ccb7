/*
 * Shows TimeFilterEnum choices as chips. The chip equal to selectedFilter gets the light-blue
 * background and a visible check image; the others get the grey background with the image gone.
 * The adapter never changes the selection itself: a tap only reports the filter and its position
 * to the listener. The caller must call setSelectedFilter and then notify the adapter to repaint,
 * since neither setter notifies. SpaceItemDecoration spaces the chips for rows of three.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.content.Context;
import android.graphics.Rect;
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
import com.torvavio.wisdomnf.mem.model.TimeFilterEnum;

import java.util.List;

/**
 * 快捷时间筛选，选中项由selectedFilter决定，点击只通知listener
 */
public class TimeFilterAdapter extends RecyclerView.Adapter<TimeFilterAdapter.ViewHolder> {
    /**
     * Held by reference; null means zero items.
     */
    private List<TimeFilterEnum> filters;
    /**
     * Compared with ==, which is enough for enum constants; null leaves every chip unselected.
     */
    private TimeFilterEnum selectedFilter;
    private Context context;
    private ItemClickListener listener;

    public TimeFilterAdapter(Context context) {
        this.context = context;
    }

    public void setFilters(List<TimeFilterEnum> filters) {
        this.filters = filters;
    }

    public void setSelectedFilter(TimeFilterEnum selectedFilter) {
        this.selectedFilter = selectedFilter;
    }

    @Override
    public int getItemCount() {
        return filters == null ? 0 : filters.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_time_filter, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TimeFilterEnum filter = filters.get(position);
        holder.tvTimeFilter.setText(filter.getStrVal());
        if (filter == selectedFilter) {
            holder.tvTimeFilter.setBackgroundResource(R.drawable.bg_light_blue_solid);
            holder.imvTimeFilterSelect.setVisibility(View.VISIBLE);
        } else {
            holder.tvTimeFilter.setBackgroundResource(R.drawable.bg_gray_solid);
            holder.imvTimeFilterSelect.setVisibility(View.GONE);
        }
        // A new listener is set on every bind, and it captures this bind's filter and position.
        holder.tvTimeFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps do nothing.
                if (listener != null) {
                    listener.onItemClick(filter, position);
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
        void onItemClick(TimeFilterEnum filter, int position);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Gives every item a left and a bottom gap, except the left gap of the first item in each row
     * of three.
     */
    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int leftSpace, bottomSpace;

        public SpaceItemDecoration(int leftSpace, int bottomSpace) {
            this.leftSpace = leftSpace;
            this.bottomSpace = bottomSpace;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = leftSpace;
            outRect.bottom = bottomSpace;
            // Example: positions 0, 3 and 6 get left 0, positions 1, 2, 4 and 5 get leftSpace, and
            // every position gets bottomSpace.
            if (parent.getChildLayoutPosition(view) % 3 == 0) {
                outRect.left = 0;
            }
        }
    }
}
