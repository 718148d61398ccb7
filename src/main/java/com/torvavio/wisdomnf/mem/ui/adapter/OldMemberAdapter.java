/*
 * Lists old member-card records in a RecyclerView, one row per record showing when it was created
 * and the old card id. setMembers swaps in the list. getItemCount treats a missing list as empty,
 * and onBindViewHolder reads the record at the row's position. Rows are inflated from
 * adapter_oldmember_list and their views are bound through ButterKnife.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.OldMemberInfo;
import com.torvavio.wisdomnf.mem.util.DateUtil;

import java.util.List;

public class OldMemberAdapter extends RecyclerView.Adapter<OldMemberAdapter.ViewHolder> {
    private Context context;
    private List<OldMemberInfo> members;

    public OldMemberAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only stores the reference; the caller must notify the adapter for the rows to update.
     */
    public void setMembers(List<OldMemberInfo> members) {
        this.members = members;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is not called before setMembers.
        return members == null ? 0 : members.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OldMemberInfo info = members.get(position);
        // Creation time in milliseconds is rendered with the pattern year-month-day then 24-hour
        // hours:minutes.
        holder.tvDate.setText(DateUtil.formatMillis(info.getCreateTime(),"yyyy-MM-dd HH:mm"));
        // The old card id is shown exactly as the record holds it.
        holder.tvNumber.setText(info.getOldCardId());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row; the parent still supplies
        // the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_oldmember_list, viewGroup, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvNumber)
        TextView tvNumber;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
