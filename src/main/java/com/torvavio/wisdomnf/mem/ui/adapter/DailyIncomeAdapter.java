/*
 * Lists daily income entries, each with a reformatted date, an amount and a progress bar scaled
 * against a fixed full amount. The list and the click listener are set from outside. The last row
 * swaps its connector line for an end marker. Tapping a row passes the position and entry captured
 * at bind time to the listener.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.IncomeStatisticsInfo;
import com.torvavio.wisdomnf.mem.util.DateUtil;
import com.torvavio.wisdomnf.mem.util.MoneyUtil;

import java.util.List;

/**
 * 日收益统计
 */
public class DailyIncomeAdapter extends RecyclerView.Adapter<DailyIncomeAdapter.ViewHolder> {

    /**
     * Used only to get the LayoutInflater for new rows.
     */
    private Context context;
    private List<IncomeStatisticsInfo> incomeList;
    private OnIncomeClickListener itemClickListener;

    public interface OnIncomeClickListener {
        void onIncomeClick(View v, int position, IncomeStatisticsInfo info);
    }

    public DailyIncomeAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getItemCount() {
        // A null list, as before setIncomeList is called, counts as empty.
        return incomeList == null ? 0 : incomeList.size();
    }

    /**
     * Only stores the list and sends no change notification.
     */
    public void setIncomeList(List<IncomeStatisticsInfo> list) {
        this.incomeList = list;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_daily_income, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final IncomeStatisticsInfo info = incomeList.get(position);
        // Turns a yyyy-MM-dd date into yyyy/MM/dd, so the stored date must use that dashed
        // pattern.
        holder.tvDate.setText(DateUtil.convertFormat(info.getDate(), "yyyy-MM-dd", "yyyy/MM/dd"));
        // The raw total goes through centsToYuan and then formatAmountPlain to make the shown
        // text.
        holder.tvIncome.setText(MoneyUtil.formatAmountPlain((MoneyUtil.centsToYuan(info.getTotalMoney()))));
        //以 1000000 为满额换算成百分比
        float percent = info.getTotalMoney() / 1000000F * 100;
        // For example, a total of 5000 gives 0.5, which is raised to 1 so that a non-zero income
        // is not drawn as an empty bar.
        if (percent > 0 && percent < 1) {//为了修复一些值大于0，百分比小于1而得到的progress为0的情况。
            percent = 1;
        }

        // The cast truncates, so 25.9 becomes 25. A total of 250000 gives 25, and 1000000 gives
        // 100.
        holder.progressBar.setProgress((int) percent);
        // Only the last row shows vFinish in place of vLine.
        if (position == incomeList.size() - 1) {
            holder.vLine.setVisibility(View.GONE);
            holder.vFinish.setVisibility(View.VISIBLE);
        } else {
            holder.vLine.setVisibility(View.VISIBLE);
            holder.vFinish.setVisibility(View.GONE);
        }
        // The listener field is read at tap time, so a listener set after binding still receives
        // taps. Position and info are fixed when the row is bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onIncomeClick(v, position, info);
                }
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvIncome)
        TextView tvIncome;
        @BindView(R.id.vLine)
        View vLine;
        @BindView(R.id.vFinish)
        View vFinish;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnIncomeClickListener listener) {
        this.itemClickListener = listener;
    }
}
