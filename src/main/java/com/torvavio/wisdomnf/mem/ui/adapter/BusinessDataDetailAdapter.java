/*
 * Lists the BusinessDataAnalysisInfo entries of one group, one row per entry, showing each entry's
 * business name and string value. A divider appears under every row except the last.
 * BusinessDataAnalysisAdapter creates one of these per section and passes in the group through
 * setDataList before attaching it.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.BusinessDataAnalysisInfo;

import java.util.List;

public class BusinessDataDetailAdapter extends RecyclerView.Adapter<BusinessDataDetailAdapter.ViewHolder> {

    private Context context;
    private List<BusinessDataAnalysisInfo> dataList;

    public BusinessDataDetailAdapter(Context context) {
        this.context = context;
    }

    public void setDataList(List<BusinessDataAnalysisInfo> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BusinessDataAnalysisInfo dataAnalysisInfo = dataList.get(position);
        holder.tvDetailTitle.setText(dataAnalysisInfo.getBusinessName());
        // TextUtils.isEmpty is true for both null and "", so either case shows the "--"
        // placeholder.
        if (TextUtils.isEmpty(dataAnalysisInfo.getStrValue())) {
            holder.tvDetailData.setText("--");
        } else {
            holder.tvDetailData.setText(dataAnalysisInfo.getStrValue());
        }

        // 最后一个item隐藏分割线
        if (position == dataList.size() - 1) {
            // With three entries, positions 0 and 1 keep the divider and position 2 hides it.
            holder.vLine.setVisibility(View.GONE);
        } else {
            // Restoring VISIBLE matters for recycled holders that last showed a final row.
            holder.vLine.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_business_data_detail, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Row views, including the divider vLine, filled by ButterKnife.bind in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDetailTitle)
        TextView tvDetailTitle;
        @BindView(R.id.tvDetailData)
        TextView tvDetailData;
        @BindView(R.id.vLine)
        View vLine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
