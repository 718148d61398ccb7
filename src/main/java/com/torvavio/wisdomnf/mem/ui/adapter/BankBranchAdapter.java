/*
 * Lists bank branches through BaseSmartAdapter, which is given the row layout and the item list.
 * The override taking a holder and an item writes the item's bank text into the row and sets a row
 * click listener. That listener forwards the view and the item to OnBranchClickListener, if one is
 * set. The override taking a View wraps it in the ButterKnife-bound ViewHolder.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.BankBranchInfo;

import java.util.List;

import me.zuichu.recyclerview.adapter.BaseSmartAdapter;

public class BankBranchAdapter extends BaseSmartAdapter<BankBranchInfo, BankBranchAdapter.ViewHolder> {

    /**
     * Read at click time, so a listener set after binding still receives clicks.
     */
    private OnBranchClickListener branchClickListener;

    public BankBranchAdapter(Context context, List<BankBranchInfo> infoList) {
        super(context, R.layout.adapter_bank_branch, infoList);
    }

    @Override
    public void a(ViewHolder holder, final BankBranchInfo bankBranchInfo) {
        holder.tvBankBranchName.setText(bankBranchInfo.getBank());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (branchClickListener != null) {
                    branchClickListener.onBranchClick(v, bankBranchInfo);
                }
            }
        });
    }

    @Override
    public ViewHolder a(View v) {
        return new ViewHolder(v);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvBankBranchName)
        TextView tvBankBranchName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setBranchClickListener(OnBranchClickListener branchClickListener) {
        this.branchClickListener = branchClickListener;
    }

    public interface OnBranchClickListener {
        void onBranchClick(View v, BankBranchInfo bankBranchInfo);
    }
}
