/*
 * Lists invitation records in a RecyclerView, one inflated row per record, showing the recharge
 * time, the old card id and the reward amount. The records come from setRecords, and a null list
 * shows no rows. Each bind reads the list directly, so the list must not shrink without a refresh.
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
import com.torvavio.wisdomnf.mem.model.InvitationRecordInfo;
import com.torvavio.wisdomnf.mem.util.DateUtil;
import com.torvavio.wisdomnf.mem.util.MoneyUtil;

import java.util.List;

public class InvitationRecordAdapter extends RecyclerView.Adapter<InvitationRecordAdapter.ViewHolder> {
    private Context context;
    private List<InvitationRecordInfo> records;

    public InvitationRecordAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only stores the reference and does not notify the adapter, so the caller must trigger a
     * refresh to show new data.
     */
    public void setRecords(List<InvitationRecordInfo> data) {
        this.records = data;
    }

    @Override
    public int getItemCount() {
        return records==null?0:records.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_invitation_record,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InvitationRecordInfo recordInfo = records.get(position);
        // The recharge time is taken as epoch milliseconds and printed to the minute, for example
        // as year-month-day followed by hours and minutes.
        holder.tvConsumeTime.setText(DateUtil.formatMillis(recordInfo.getRechargeTime(),"yyyy-MM-dd HH:mm"));
        // The old card id fills the view labelled as the old member id.
        holder.tvOldMemberId.setText(recordInfo.getOldCardId());
        // The reward is converted from cents to yuan and then written in plain form into the 奖励金…元
        // template.
        holder.tvWorkRewardMoney.setText(String.format("奖励金%s元",MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(recordInfo.getWorkRewardMoney()))));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvConsumeTime)
        TextView tvConsumeTime;
        @BindView(R.id.tvOldMemberId)
        TextView tvOldMemberId;
        @BindView(R.id.tvWorkRewardMoney)
        TextView tvWorkRewardMoney;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
