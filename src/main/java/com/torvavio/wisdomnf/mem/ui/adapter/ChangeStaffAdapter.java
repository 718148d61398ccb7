/*
 * Shows a list of StaffInfo names as single-choice rows, with a check mark on the selected one.
 * The adapter holds the list it was given, the chosen index and an optional click listener. A row
 * tap updates the chosen index, rebinds every row so only that row shows the mark, and then
 * reports the tap to the listener.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.annotation.SuppressLint;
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
import com.torvavio.wisdomnf.mem.model.StaffInfo;

import java.util.List;

public class ChangeStaffAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<StaffInfo> staffList;
    private OnItemClickListener itemClickListener;
    /**
     * Defaults to 0, so the first row is marked until setSelectedPosition or a tap changes it.
     */
    private int selectedPosition;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Does not notify the RecyclerView, so the mark moves only on the next rebind.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public ChangeStaffAdapter(List<StaffInfo> staffList) {
        this.staffList = staffList;
    }



    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return staffList == null ? 0 : staffList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_change_staff, parent, false);
        return new ChangeStaffAdapter.keyViewHolder(view);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChangeStaffAdapter.keyViewHolder keyViewHolder = (ChangeStaffAdapter.keyViewHolder) holder;
        StaffInfo staffInfo = staffList.get(position);
        keyViewHolder.tvName.setText(staffInfo.getName());
        // The tag keeps the position at bind time, and the click handler passes that value to the
        // listener.
        keyViewHolder.itemView.setTag(position);
        keyViewHolder.itemView.setOnClickListener(v -> {
            // Selection is updated and the whole list rebound before the listener runs, so the new
            // mark is already requested when the listener is called.
            selectedPosition = keyViewHolder.getLayoutPosition();
            notifyDataSetChanged();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, (Integer) v.getTag());
            }
        });
        // INVISIBLE rather than GONE keeps the check mark's space, so row layout does not shift
        // when the selection changes.
        if (position == selectedPosition) {
            keyViewHolder.ivCheck.setVisibility(View.VISIBLE);
        } else {
            keyViewHolder.ivCheck.setVisibility(View.INVISIBLE);
        }

    }


    static class keyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_check)
        ImageView ivCheck;

        keyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
