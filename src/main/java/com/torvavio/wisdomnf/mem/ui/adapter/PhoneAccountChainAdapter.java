/*
 * Lists the accounts under a phone number, one row per AccountRoleInfo showing its name and work
 * number, and reports row clicks through an optional listener. The list is held by reference from
 * setItems, so the caller must notify the adapter after changing it.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.AccountRoleInfo;

import java.util.List;

/**
 * 手机号下的连锁账号：名称和工号
 */
public class PhoneAccountChainAdapter extends RecyclerView.Adapter<PhoneAccountChainAdapter.ViewHolder> {

    private Context context;
    private List<AccountRoleInfo> items;
    private OnItemClickListener listener;

    public PhoneAccountChainAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<AccountRoleInfo> items) {
        // Stored by reference, not copied. A null list shows zero rows.
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_phone_account, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AccountRoleInfo item = items.get(position);
        holder.tvAccountName.setText(item.getName());
        holder.tvWorkNo.setText(item.getWorkNo());
        // The listener is read at click time, so one set after binding still gets clicks. The
        // position passed is the one captured when the row was bound.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position, item);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int position, AccountRoleInfo info);
    }

    /**
     * Looks up both text views once per row, so binding does not search the view tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAccountName;
        TextView tvWorkNo;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvAccountName = itemView.findViewById(R.id.tvAccountName);
            tvWorkNo = itemView.findViewById(R.id.tvWorkNo);
        }
    }
}
