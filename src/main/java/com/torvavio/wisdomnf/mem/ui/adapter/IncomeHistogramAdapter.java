/*
 * Shows one vertical progress bar per income entry in a horizontally scrolled RecyclerView, with
 * the amount above each bar and a date or duty label below it. Callers set the maximum amount, the
 * date mode and the list before the rows are bound. setHistograms works out the width of the
 * spacer views at both ends, and onBindViewHolder shows or hides those spacers by position and
 * colours the selected row. None of the setters refreshes the list, so the caller must notify the
 * adapter afterwards.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.torvavio.wisdomnf.mem.model.IncomeStatisticsHistogram;
import com.torvavio.wisdomnf.mem.util.CommonUtils;
import com.torvavio.wisdomnf.mem.util.DateUtil;
import com.torvavio.wisdomnf.mem.util.MoneyUtil;

import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

public class IncomeHistogramAdapter extends RecyclerView.Adapter<IncomeHistogramAdapter.ViewHolder> {
    private Context context;
    private List<IncomeStatisticsHistogram> histograms;
    private OnItemClickListener itemClickListener;
    /**
     * -1 matches no position, so no row starts out highlighted.
     */
    private int selectedPosition = -1;
    /**
     * Width applied to both end spacers of every row. Only the rows chosen in onBindViewHolder
     * make it visible.
     */
    private int spacerWidth;
    private int contentWidth;
    private int dateMode;
    /**
     * Amount that fills a bar to 100 percent.
     */
    private float maxMoney;
    //柱形直方图vFirst,vLast的width基数
    private int baseWidth;
    public IncomeHistogramAdapter(Context context) {
        this.context = context;
        int[] size = ScreenUtils.getScreenSize(context);
        // Half the screen width minus 35dp. The spacer never gets narrower than this.
        baseWidth = size[0]/2-CommonUtils.dp2px(context,35);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setDateMode(int dateMode) {
        this.dateMode = dateMode;
    }

    public void setMaxMoney(float maxMoney) {
        // A zero or negative maximum is replaced by a fixed fallback, so after this call the
        // divisor in onBindViewHolder is positive.
        if(maxMoney>0)
            this.maxMoney = maxMoney;
        else
            this.maxMoney = 1000000;
    }

    public void setHistograms(List<IncomeStatisticsHistogram> histograms) {
        this.histograms = histograms;
        // spacerWidth starts at half the screen width, which is baseWidth plus the 35dp taken off in
        // the constructor.
        spacerWidth = baseWidth + CommonUtils.dp2px(context,35);
        // Each bar is 70dp wide, and a null list counts as zero bars.
        contentWidth = CommonUtils.dp2px(context, 70) * (histograms == null ? 0 : histograms.size());
        // Example at 1080px width and 3x density: baseWidth = 540 - 105 = 435. Two bars give 420px
        // of content, which is less than 540, so the spacer becomes 1080 - 420 = 660, which is the
        // screen width minus the content. Three bars give 630px, so the spacer falls back to 435.
        if (contentWidth < spacerWidth) {
            spacerWidth = 2 * spacerWidth - contentWidth;
            if (spacerWidth < baseWidth) {
                spacerWidth = baseWidth;
            }
        } else {
            spacerWidth = baseWidth;
        }
    }

    @Override
    public int getItemCount() {
        return histograms == null ? 0 : histograms.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_income_histogram,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        IncomeStatisticsHistogram histogram = histograms.get(position);
        holder.tvProgressTotal.setText(String.format(context.getResources().getString(R.string.rmb), MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(histogram.getMoney()))));
        // With maxMoney 100000, an amount of 500 gives 0.5, and the next line raises it to 1 so a
        // nonzero amount still shows a sliver. Zero stays zero.
        float percent = histogram.getMoney() / maxMoney * 100;
        if (percent > 0 && percent < 1) percent = 1;
        holder.vFirst.getLayoutParams().width = spacerWidth;
        holder.vLast.getLayoutParams().width = spacerWidth;
        //柱形直方图最左或最右的装饰view(vFirst:左,vLast:右)的显示处理逻辑
        if (position == 0) {
            if (spacerWidth == baseWidth) {
                holder.vFirst.setVisibility(View.VISIBLE);
                holder.vLast.setVisibility(View.GONE);
            } else if (spacerWidth > baseWidth && getItemCount() == 1) {
                holder.vFirst.setVisibility(View.GONE);
                holder.vLast.setVisibility(View.VISIBLE);
            } else {
                holder.vFirst.setVisibility(View.GONE);
                holder.vLast.setVisibility(View.GONE);
            }
        } else if (position == histograms.size() - 1) {
            holder.vFirst.setVisibility(View.GONE);
            holder.vLast.setVisibility(View.VISIBLE);
        } else {
            holder.vFirst.setVisibility(View.GONE);
            holder.vLast.setVisibility(View.GONE);
        }
        // Both colours and drawables are set on every bind, so recycled rows do not keep the
        // highlight of the position they showed before.
        if (selectedPosition == position) {
            holder.tvIncomeDate.setTextColor(context.getResources().getColor(R.color.color_E67618));
            holder.tvProgressTotal.setTextColor(context.getResources().getColor(R.color.color_E67618));
            holder.progressBarTotal.setProgressDrawable(context.getDrawable(R.drawable.vertical_progress_select));
        } else {
            holder.tvIncomeDate.setTextColor(context.getResources().getColor(R.color.font_color_A6A6A6));
            holder.tvProgressTotal.setTextColor(context.getResources().getColor(R.color.font_color_A6A6A6));
            holder.progressBarTotal.setProgressDrawable(context.getDrawable(R.drawable.vertical_progress_unselect));
        }
        // The int cast truncates, so 37.9 percent is drawn as 37.
        holder.progressBarTotal.setProgress((int) percent);
        //0按天,1按班次
        if (dateMode == 0) {
            // The yyMMdd date string is rewritten as MM/dd. Any mode other than 0 takes the
            // duty-number branch.
            holder.tvIncomeDate.setText(DateUtil.convertFormat(histogram.getDate(), "yyMMdd", "MM/dd"));
        } else {
            // A duty number longer than 6 characters is split after the sixth onto two lines.
            // Otherwise the duty number is shown as it is, or nothing when it is empty.
            if (!TextUtils.isEmpty(histogram.getDutyNo()) && histogram.getDutyNo().length() > 6)
                holder.tvIncomeDate.setText(String.format("%s\n%s", histogram.getDutyNo().substring(0, 6), histogram.getDutyNo().substring(6)));
            else
                holder.tvIncomeDate.setText(histogram.getDutyNo());
        }
        // The listener reports the position and item captured when this row was bound. A null
        // listener makes the click do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(itemClickListener!=null){
                    itemClickListener.onItemClick(position,histogram);
                }
            }
        });
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(int position,IncomeStatisticsHistogram histogram);
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor and stay null until then.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvProgressTotal)
        TextView tvProgressTotal;
        @BindView(R.id.progressBarTotal)
        ProgressBar progressBarTotal;
        @BindView(R.id.tvIncomeDate)
        TextView tvIncomeDate;
        @BindView(R.id.vFirst)
        View vFirst;
        @BindView(R.id.vLast)
        View vLast;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
