/*
 * Shows one section per group of BusinessDataAnalysisInfo entries. setDataGroups supplies a list
 * of lists; each outer position becomes a row, and that group's entries are listed inside the row
 * by a BusinessDataDetailAdapter. Every entry of a group goes to the nested adapter, but only the
 * first entry's statistical item name becomes the section title. A null group list counts as
 * empty.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.BusinessDataAnalysisInfo;

import java.util.List;

public class BusinessDataAnalysisAdapter extends RecyclerView.Adapter<BusinessDataAnalysisAdapter.ViewHolder> {

    private List<List<BusinessDataAnalysisInfo>> dataGroups;
    private Context context;

    public BusinessDataAnalysisAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stored by reference with no notification, so a refresh must follow. Each inner list must be
     * non-null, because bind calls size() on it.
     */
    public void setDataGroups(List<List<BusinessDataAnalysisInfo>> dataGroups) {
        this.dataGroups = dataGroups;
    }

    @Override
    public int getItemCount() {
        return dataGroups == null ? 0 : dataGroups.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        List<BusinessDataAnalysisInfo> dataList = dataGroups.get(position);
        // A group with no entries has its title and nested list cleared. get(0) below needs
        // at least one entry.
        if (dataList.size() > 0) {
            // Each bound row gets its own detail adapter for its group's list.
            BusinessDataDetailAdapter detailAdapter = new BusinessDataDetailAdapter(context);
            detailAdapter.setDataList(dataList);
            holder.tvBusinessDataTitle.setText(dataList.get(0).getStatisticalItemName());
            // The layout manager is replaced along with the adapter, so a recycled holder starts
            // with a fresh layout manager for the new group.
            holder.rcyBusinessDataDetail.setLayoutManager(new LinearLayoutManager(context));
            holder.rcyBusinessDataDetail.setAdapter(detailAdapter);
        } else {
            holder.tvBusinessDataTitle.setText("");
            // Setting the adapter to null stops a recycled holder from still showing an earlier
            // group's entries.
            holder.rcyBusinessDataDetail.setAdapter(null);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_business_data_analysis, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Row views, filled by ButterKnife.bind in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvBusinessDataTitle)
        TextView tvBusinessDataTitle;
        @BindView(R.id.rcyBusinessDataDetail)
        RecyclerView rcyBusinessDataDetail;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
