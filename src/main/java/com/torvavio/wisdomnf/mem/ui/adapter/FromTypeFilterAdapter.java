/*
 * Shows FromTypeEnum options as tappable labels and highlights the one that matches the selected
 * type. Neither setTypeList nor setSelectedType notifies the RecyclerView, so changes appear only
 * on a later rebind. Taps go to an optional listener along with the option and its position. A
 * nested item decoration supplies left and bottom spacing between items.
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
import com.torvavio.wisdomnf.mem.model.FromTypeEnum;

import java.util.List;

public class FromTypeFilterAdapter extends RecyclerView.Adapter<FromTypeFilterAdapter.ViewHolder> {
    private Context context;
    private List<FromTypeEnum> typeList;
    private OnFilterClickListener itemClickListener;
    /**
     * Null means no label is highlighted, and every label gets the bg_gray_solid background.
     */
    private FromTypeEnum selectedType;

    public interface OnFilterClickListener {
        void onFilterClick(FromTypeEnum fromTypeEnum, int position);
    }

    public FromTypeFilterAdapter(Context context) {
        this.context = context;

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return this.typeList == null ? 0 : this.typeList.size();
    }

    public void setSelectedType(FromTypeEnum selectedType) {
        this.selectedType = selectedType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Reuses the adapter_time_filter row layout, which must contain the tvTimeFilter and
        // imvTimeFilterSelect ids for the binding to succeed.
        View view = LayoutInflater.from(this.context).inflate(R.layout.adapter_time_filter, viewGroup, false);
        return new ViewHolder(view);
    }

    public void setTypeList(List<FromTypeEnum> typeList) {
        this.typeList = typeList;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int index) {
        final FromTypeEnum fromTypeEnum = this.typeList.get(index);
        viewHolder.tvTimeFilter.setText(fromTypeEnum.getStrValue());
        if (selectedType == null) {
            viewHolder.tvTimeFilter.setBackgroundResource(R.drawable.bg_gray_solid);
            viewHolder.imvTimeFilterSelect.setVisibility(View.GONE);
        } else {
            // Options are matched by getVal rather than by identity, so any entries sharing the
            // selected value are all highlighted.
            if (fromTypeEnum.getVal() == selectedType.getVal()) {
                viewHolder.tvTimeFilter.setBackgroundResource(R.drawable.bg_light_blue_solid);
                viewHolder.imvTimeFilterSelect.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvTimeFilter.setBackgroundResource(R.drawable.bg_gray_solid);
                viewHolder.imvTimeFilterSelect.setVisibility(View.GONE);
            }
        }
        // The listener is attached to the label, not the whole row, and receives the option and
        // index captured at bind time.
        viewHolder.tvTimeFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onFilterClick(fromTypeEnum, index);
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

    public void setOnFilterClickListener(OnFilterClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Gives every item a left and a bottom offset taken from its two spacing fields.
     */
    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int spacingLeft;//设置左离边距
        private int spacingBottom;//设置下边距

        @Override
        public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
            rect.left = spacingLeft;
            rect.bottom = spacingBottom;
            // Items at positions 0, 3, 6 and so on have their left offset reset to 0, so every
            // third item, starting with the first, sits flush left.
            if (parent.getChildLayoutPosition(view) % 3 == 0) {
                rect.left = 0;
            }
        }
    }

}
