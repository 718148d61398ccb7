/*
 * Shows pay types as selectable filter chips, highlighting those found in a caller-supplied
 * selection list and reporting taps to a listener. The caller owns selection state. The adapter
 * never changes selectedTypes, so after a tap the caller must update the list with
 * setSelectedTypes and refresh the adapter. Neither setter triggers a redraw. SpaceItemDecoration
 * adds left and bottom gaps between the chips.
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
import com.torvavio.wisdomnf.mem.model.PayTypeEnum;

import java.util.List;

public class PayTypeFilterAdapter extends RecyclerView.Adapter<PayTypeFilterAdapter.ViewHolder> {
    /**
     * payTypes holds every option shown; selectedTypes is the subset to highlight, matched by
     * value rather than by instance.
     */
    private List<PayTypeEnum> payTypes, selectedTypes;
    private Context context;
    private OnPayTypeSelectedListener listener;

    public PayTypeFilterAdapter(Context context) {
        this.context = context;
    }

    public void setSelectedTypes(List<PayTypeEnum> selectedTypes) {
        this.selectedTypes = selectedTypes;
    }

    @Override
    public int getItemCount() {
        // With no payTypes set, nothing is shown.
        return payTypes == null ? 0 : payTypes.size();
    }

    public void setPayTypes(List<PayTypeEnum> payTypes) {
        this.payTypes = payTypes;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_time_filter, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PayTypeEnum type = payTypes.get(position);
        holder.tvTimeFilter.setText(type.getStrValue());
        // Matches by getVal() equality, so a separate instance with the same value still counts as
        // selected. A null selection list means nothing is selected. Each selected entry's
        // getVal() must be non-null.
        boolean select = selectedTypes == null ? false : selectedTypes.stream().anyMatch(v -> v.getVal().equals(type.getVal()));
        // Both branches set the background and the mark visibility because holders are recycled; a
        // reused row would otherwise keep the previous row's highlight.
        if (select) {
            holder.tvTimeFilter.setBackgroundResource(R.drawable.bg_light_blue_solid);
            holder.imvTimeFilterSelect.setVisibility(View.VISIBLE);
        } else {
            holder.tvTimeFilter.setBackgroundResource(R.drawable.bg_gray_solid);
            holder.imvTimeFilterSelect.setVisibility(View.GONE);
        }

        // The listener field is read at click time, so one set after binding still receives
        // clicks. The type and position are those captured when this row was bound.
        holder.tvTimeFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Only reports the tap; highlighting changes only when the caller supplies a
                    // new selection and rebinds.
                    listener.onPayTypeSelected(type, position);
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

    /**
     * Receives the tapped pay type and the adapter position it was bound at.
     */
    public interface OnPayTypeSelectedListener {
        void onPayTypeSelected(PayTypeEnum type, int position);
    }

    public void setOnItemSelectedListener(OnPayTypeSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Gives every item a bottom gap and a left gap, except items whose layout position is a
     * multiple of 3.
     */
    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int leftSpace, bottomSpace;

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = leftSpace;
            outRect.bottom = bottomSpace;
            // For example, position 4 gives 4 % 3 = 1, so it keeps leftSpace, while position 3
            // gives 0, so its left offset becomes 0.
            if (parent.getChildLayoutPosition(view) % 3 == 0) {
                outRect.left = 0;
            }
        }
    }
}
