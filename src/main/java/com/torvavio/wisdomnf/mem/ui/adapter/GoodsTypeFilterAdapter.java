/*
 * Lists goods types as selectable rows in a RecyclerView and reports taps. The caller supplies
 * every type and the currently selected ones through setters. Each bind marks a row as selected
 * when some selected type shares its getVal(). A tap passes the row's type and position to the
 * registered listener, which decides what changes. SpaceItemDecoration sets the offsets around
 * each item.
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
import com.torvavio.wisdomnf.mem.model.GoodsTypeEnum;

import java.util.List;

public class GoodsTypeFilterAdapter extends RecyclerView.Adapter<GoodsTypeFilterAdapter.ViewHolder> {
    private Context context;
    private List<GoodsTypeEnum> typeList;
    private OnFilterClickListener listener;
    /**
     * Selection is matched by getVal() equality, not by reference, so these may be different
     * instances from typeList; null means nothing is selected.
     */
    private List<GoodsTypeEnum> selectedTypes;

    public GoodsTypeFilterAdapter(Context context) {
        this.context = context;
    }

    public void setSelectedTypes(List<GoodsTypeEnum> selectedTypes) {
        this.selectedTypes = selectedTypes;
    }

    @Override
    public int getItemCount() {
        return typeList == null ? 0 : typeList.size();
    }

    public void setTypeList(List<GoodsTypeEnum> typeList) {
        this.typeList = typeList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.adapter_time_filter, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final GoodsTypeEnum goodsType = typeList.get(position);
        holder.tvTimeFilter.setText(goodsType.getStrVal());
        boolean isSelect = false;

        // Linear scan of selectedTypes that stops at the first entry whose getVal() equals this
        // type's.
        if (selectedTypes != null) {
            for (GoodsTypeEnum tp : selectedTypes) {
                if (tp.getVal().equals(goodsType.getVal())) {
                    isSelect = true;
                    break;
                }
            }
        }

        // Both the background and the mark are set in each branch, so a recycled row never keeps a
        // previous row's selected look.
        if (isSelect) {
            holder.tvTimeFilter.setBackgroundResource(R.drawable.bg_light_blue_solid);
            holder.imvTimeFilterSelect.setVisibility(View.VISIBLE);
        } else {
            holder.tvTimeFilter.setBackgroundResource(R.drawable.bg_gray_solid);
            holder.imvTimeFilterSelect.setVisibility(View.GONE);
        }
        // The handler holds the type and position of this bind. The adapter never changes
        // selectedTypes itself, so the listener has to update it and rebind for the row's look to
        // change.
        holder.tvTimeFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFilterClick(goodsType, position);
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
        this.listener = listener;
    }

    public interface OnFilterClickListener{
        void onFilterClick(GoodsTypeEnum goodsType, int position);
    }

    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int spacingLeft;
        private int spacingBottom;

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = spacingLeft;
            outRect.bottom = spacingBottom;

            // Items at layout positions 0, 3, 6 and so on get no left offset. For example,
            // position 4 gives 4 % 3 = 1 and keeps spacingLeft, while position 3 gives 0.
            if (parent.getChildLayoutPosition(view) % 3 == 0) {
                outRect.left = 0;
            }
        }
    }
}
