/*
 * Lists analysed members in a RecyclerView, one inflated row each. Every line is built as a
 * localized label, a full-width colon and a value. setMembers only stores the list, and a null
 * list shows no rows. The register channel label is looked up by building a string resource name
 * from the member's event source, so every source value needs a matching resource.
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
import com.torvavio.wisdomnf.mem.model.MembersAnalysisInfo;
import com.torvavio.wisdomnf.mem.util.DateUtil;
import com.torvavio.wisdomnf.mem.util.ResourceUtils;

import java.util.List;

public class MemberAnalysisAdapter extends RecyclerView.Adapter<MemberAnalysisAdapter.ViewHolder> {
    private Context context;
    private List<MembersAnalysisInfo> members;

    public MemberAnalysisAdapter(Context context) {
        this.context = context;
    }

    public void setMembers(List<MembersAnalysisInfo> members) {
        this.members = members;
    }

    @Override
    public int getItemCount() {
        return members==null?0:members.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_members_analysis, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MembersAnalysisInfo member = members.get(position);
        holder.tvName.setText(member.getRealName());
        //注册日期
        holder.tvRegisterDate.setText(String.format("%s：%s", context.getResources().getString(R.string.register_date), DateUtil.formatWithToday(member.getCreateTime(),"MM/dd HH:mm",false)));
        //手机号码
        holder.tvPhoneNumber.setText(String.format("%s：%s", context.getResources().getString(R.string.phone_number), member.getPhone()==null?"--":member.getPhone()));
        //会员来源
        holder.tvMemberFrom.setText(String.format("%s：%s", context.getResources().getString(R.string.member_from), member.getSourceType()));
        //注册渠道
        holder.tvRegisterChannel.setText(String.format("%s：%s", context.getResources().getString(R.string.register_channel), context.getResources().getString(ResourceUtils.getResourceId(context,"member_register_channel_"+member.getEventFrom()))));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvPhoneNumber)
        TextView tvPhoneNumber;
        @BindView(R.id.tvRegisterDate)
        TextView tvRegisterDate;
        @BindView(R.id.tvMemberFrom)
        TextView tvMemberFrom;
        @BindView(R.id.tvRegisterChannel)
        TextView tvRegisterChannel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
