/*
 * Shows a list of rate entries in a RecyclerView, one row per entry with a name and a value. The
 * caller passes a list to setRateInfos, and each row is inflated, bound to its views by
 * ButterKnife and filled from the entry at its position. setRateInfos sends no change
 * notification, so the caller must tell the adapter to refresh after replacing the list.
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
import com.torvavio.wisdomnf.mem.model.MonthlyAnalysisRateInfo;

import java.util.List;

public class MonthlyAnalysisAdapter extends RecyclerView.Adapter<MonthlyAnalysisAdapter.ViewHolder> {
    private Context context;
    private List<MonthlyAnalysisRateInfo> rateInfos;

    public MonthlyAnalysisAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list reference; later changes to that list show up only after the adapter is
     * notified.
     */
    public void setRateInfos(List<MonthlyAnalysisRateInfo> rateInfos) {
        this.rateInfos = rateInfos;
    }

    @Override
    public int getItemCount() {
        // With no list set yet, the view shows zero rows instead of failing.
        return rateInfos == null ? 0 : rateInfos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Positions range from 0 to getItemCount() - 1, so this is reached only when rateInfos is
        // non-null.
        MonthlyAnalysisRateInfo info = rateInfos.get(position);
        holder.tvAnalysisRateType.setText(info.getName());
        holder.tvAnalysisRate.setText(info.getValue());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is passed so its layout params apply, but attachToRoot is false because
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_monthly_analysis_rate, viewGroup, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tvAnalysisRate)
        TextView tvAnalysisRate;
        @BindView(R.id.tvAnalysisRateType)
        TextView tvAnalysisRateType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills tvAnalysisRate and tvAnalysisRateType through the matching ViewBinding class.
            ButterKnife.bind(this,itemView);
        }
    }
}
