/*
 * Shows TypeInfo entries in a RecyclerView where each item carries its own selected flag, so
 * several rows can be highlighted at once. A row tap only reports the bound index to the listener.
 * Selection is changed by callers through selectFirst, selectPosition or the TypeInfo objects,
 * followed by a redraw. getSelectedTypes then collects the flagged items in list order.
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
import com.torvavio.wisdomnf.mem.model.TypeInfo;

import java.util.ArrayList;
import java.util.List;

public class SelectTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the caller's list and TypeInfo objects directly, and selection flags are written into
     * those same objects.
     */
    private List<TypeInfo> types;
    private OnTypeClickListener clickListener;

    public SelectTypeAdapter(List<TypeInfo> types) {
        this.types = types;
    }

    public void setTypes(List<TypeInfo> types) {
        this.types = types;
        notifyDataSetChanged();
    }

    /**
     * Leaves only index 0 selected and clears every other flag. On an empty list, no item ends up
     * selected.
     */
    public void selectFirst() {
        for (int i = 0; i < types.size(); i++) {
            types.get(i).setSelect(i == 0);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return types == null ? 0 : types.size();
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        int colorText = Color.parseColor("#1F2233");
        int colorSelected = Color.parseColor("#1291EE");
        int colorUnselectedBg = Color.parseColor("#E3E3E3");
        int colorSelectedBg = Color.parseColor("#EAF7FC");
        final SelectTypeViewHolder holder = (SelectTypeViewHolder) viewHolder;
        holder.itemView.setTag(i);
        // A tap changes no flag here. The listener must update the selection and refresh the
        // adapter for the highlight to move.
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClick(v, (Integer) v.getTag());
            }
        });
        TypeInfo typeInfo = types.get(i);
        holder.tvValue.setText(typeInfo.getType());

        if (types.get(i).isSelect()) {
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
        // Reuses the time-option row layout, which is why this holder binds the same tv_value and
        // iv_select ids.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_select_time, viewGroup, false);
        return new SelectTypeViewHolder(view);
    }

    /**
     * Only sets the flag at position and leaves earlier selections in place, so repeated calls
     * build up a multi-selection.
     */
    public void selectPosition(int position) {
        types.get(position).setSelect(true);
        notifyDataSetChanged();
    }

    static class SelectTypeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_value)
        TextView tvValue;
        @BindView(R.id.iv_select)
        ImageView ivSelect;

        SelectTypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnTypeClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnTypeClickListener {
        void onItemClick(View view, int i);
    }

    /**
     * Each selected item also gets its index stored through setPosition. For example, a type
     * selected at index 2 comes back with position 2. The returned items are the same objects held
     * in the list.
     */
    public List<TypeInfo> getSelectedTypes() {
        List<TypeInfo> infos = new ArrayList<>();
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).isSelect()) {
                TypeInfo info = types.get(i);
                info.setPosition(i);
                infos.add(info);
            }
        }
        return infos;
    }

}
