/*
 * Shows a ranked list of goods sales in a RecyclerView. Callers hand over the list and a total
 * count through the two setters. onCreateViewHolder inflates a row, and onBindViewHolder fills it
 * from the entry at that position. The first three positions get an image and later ones a number.
 * Each row's progress bar shows the entry's count as a share of the total count. The setters only
 * store values, so the caller has to notify the adapter afterwards.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.GoodsRankingInfo;
import com.torvavio.wisdomnf.mem.util.MoneyUtil;

import java.util.List;

public class GoodsSaleRankingAdapter extends RecyclerView.Adapter<GoodsSaleRankingAdapter.ViewHolder> {
    private Context context;
    private List<GoodsRankingInfo> goodsList;
    /**
     * Denominator for every row's progress bar; it is read at bind time, so set it before rows are
     * bound.
     */
    private long totalCount;

    public GoodsSaleRankingAdapter(Context context) {
        this.context = context;
    }

    public void setGoodsList(List<GoodsRankingInfo> goodsList) {
        this.goodsList = goodsList;
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before data arrives.
        return goodsList == null ? 0 : goodsList.size();
    }
    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

    @NonNull
    @Override
    public GoodsSaleRankingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.adapter_goods_sale_ranking, parent, false);
        return new GoodsSaleRankingAdapter.ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsSaleRankingAdapter.ViewHolder holder, int position) {
        GoodsRankingInfo rankingInfo = goodsList.get(position);
        // Each branch sets the visibility of both rank views because holders are recycled and may
        // still show the other view from an earlier row.
        if (position == 0) {
            holder.imvRanking.setVisibility(View.VISIBLE);
            holder.tvRanking.setVisibility(View.GONE);
            holder.imvRanking.setImageResource(R.mipmap.icon_goods_sale_ranking_first);
        } else if (position == 1) {
            holder.imvRanking.setVisibility(View.VISIBLE);
            holder.tvRanking.setVisibility(View.GONE);
            holder.imvRanking.setImageResource(R.mipmap.icon_goods_sale_ranking_second);
        } else if (position == 2) {
            holder.imvRanking.setVisibility(View.VISIBLE);
            holder.tvRanking.setVisibility(View.GONE);
            holder.imvRanking.setImageResource(R.mipmap.icon_goods_sale_ranking_third);
        } else {
            holder.imvRanking.setVisibility(View.GONE);
            holder.tvRanking.setVisibility(View.VISIBLE);
            // Position is zero-based, so position 3 shows "4".
            holder.tvRanking.setText(String.format("%s", position + 1));
        }

        holder.tvGoodsCount.setText(String.format("数量：%s", String.valueOf(rankingInfo.getCount())));
        holder.tvGoodsPrice.setText(String.format(context.getResources().getString(R.string.rmb), MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(rankingInfo.getMoney()))));
        String goodsName = "";
        // TextUtils.isEmpty is true for null as well as "", so a missing name shows as empty text.
        if (!TextUtils.isEmpty(rankingInfo.getGoodsName())) {
            goodsName = rankingInfo.getGoodsName();
        }
        String goodsPrice = String.format(context.getResources().getString(R.string.rmb), MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(rankingInfo.getPrice())));
        holder.tvGoodsName.setText(goodsName);
        holder.tvGoodsUnitPrice.setText(String.format("单价：%s", goodsPrice));

        // Worked example: count 25 with totalCount 200 gives 0.125 × 100 = 12.5, truncated to 12;
        // count 1 of 500 gives 0.2, truncated to 0.
        int proportion = (int) (((float) rankingInfo.getCount() / totalCount) * 100f);
        // Raising 0 to 1 keeps a sliver of bar on every row. This also covers count 0 with
        // totalCount 0, where 0f/0 is NaN and the int cast yields 0.
        if (proportion <= 0) {
            proportion = 1;
        }
        holder.progressBar.setProgress(proportion);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imvRanking)
        ImageView imvRanking;
        @BindView(R.id.tvRanking)
        TextView tvRanking;
        @BindView(R.id.tvGoodsName)
        TextView tvGoodsName;
        @BindView(R.id.tvGoodsPrice)
        TextView tvGoodsPrice;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        @BindView(R.id.tvGoodsCount)
        TextView tvGoodsCount;
        @BindView(R.id.tvGoodsUnitPrice)
        TextView tvGoodsUnitPrice;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
