/*
 * Lists organisation entries of two kinds in one RecyclerView: member rows with a name, an
 * optional role and a selection mark, and organisation rows with a name and a count.
 * getItemViewType picks the kind from each bean's model type, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills it in. Tapping a member moves the single mark and
 * rebinds everything, while tapping an organisation row only reports the tap. setData swaps in a
 * new list and refreshes the view.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.MyApplication;
import com.torvavio.wisdomnf.mem.model.DistributeTaskInfo;

import java.util.ArrayList;
import java.util.List;

public class CompanyOrganizationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<DistributeTaskInfo.ListBean> beans = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    /**
     * -1 means no row is marked, because no position equals it.
     */
    private int selectedPosition = -1;

    public void setData(List<DistributeTaskInfo.ListBean> beans) {
        this.beans = beans;
        notifyDataSetChanged();
    }

    @Nullable
    public DistributeTaskInfo.ListBean getItem(@IntRange(from = 0) int position) {
        // Out-of-range positions such as -1 or size() return null instead of throwing.
        if (position >= 0 && position < beans.size()) {
            return beans.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A model type of 4 gives view type 1 (member row), and any other value gives 0
        // (organisation row). onCreateViewHolder and onBindViewHolder handle only these two
        // values.
        if (beans.get(position).getModelType() == 4) {
            return 1;
        }
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final int viewType = holder.getItemViewType();
        final DistributeTaskInfo.ListBean bean = beans.get(position);
        if (viewType == 1) {
            final MemberViewHolder memberViewHolder = (MemberViewHolder) holder;
            memberViewHolder.tvName.setText(bean.getName());
            memberViewHolder.tvRole.setText(bean.getRoleName());
            // An empty or null role name hides the role text with GONE, so it takes no space.
            memberViewHolder.tvRole.setVisibility(TextUtils.isEmpty(bean.getRoleName()) ? View.GONE : View.VISIBLE);
            memberViewHolder.itemView.setTag(position);
            memberViewHolder.itemView.setOnClickListener(v -> {
                // Marks the tapped row, rebinds all rows so the old mark is cleared, and then
                // reports the bind-time position stored in the tag.
                selectedPosition = memberViewHolder.getLayoutPosition();
                notifyDataSetChanged();
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, (Integer) v.getTag());
                }
            });
            // The selected position gets the checked image, and every other member row gets the
            // plain circle.
            memberViewHolder.ivSelect.setImageResource(position == selectedPosition ? R.drawable.ic_checked : R.drawable.circle_white);
        } else if (viewType == 0) {
            final OrgViewHolder orgViewHolder = (OrgViewHolder) holder;
            orgViewHolder.tvOrgName.setText(bean.getName());
            // Builds text as "(" + sum + localized suffix + ")", so a sum of 12 gives "(12"
            // followed by the suffix and ")".
            orgViewHolder.tvOrgNumber.setText("(" + bean.getSum() + MyApplication.getInstance().getString(R.string.distribute_task_8) +")");
            // The click listener is attached only if a listener already exists at bind time; a
            // listener set later applies to this row only after it is rebound.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    // The position is read from the holder at tap time, not captured at bind time.
                    itemClickListener.onItemClick(v, holder.getAdapterPosition());
                });
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType only produces 0 or 1, and both are handled below.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_distribute_task_1, parent, false);
            viewHolder = new MemberViewHolder(view);
        } else if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_distribute_task_2, parent, false);
            viewHolder = new OrgViewHolder(view);
        }
        return viewHolder;
    }

    /**
     * Returns the adapter's own list rather than a copy, so edits to it show on screen only after
     * a notify call.
     */
    public List<DistributeTaskInfo.ListBean> getData() {
        return beans;
    }

    /**
     * Unlike a member-row tap, this refreshes the rows but does not call the listener.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    private static class MemberViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvRole;
        ImageView ivSelect;

        MemberViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvRole = itemView.findViewById(R.id.tv_role);
            ivSelect = itemView.findViewById(R.id.iv_select);
        }
    }

    private static class OrgViewHolder extends RecyclerView.ViewHolder {
        TextView tvOrgName;
        TextView tvOrgNumber;
        TextView tvNext;

        OrgViewHolder(View itemView) {
            super(itemView);
            tvOrgName = itemView.findViewById(R.id.tv_orz_name);
            tvOrgNumber = itemView.findViewById(R.id.tv_orz_number);
            tvNext = itemView.findViewById(R.id.tv_next);
        }
    }


    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
