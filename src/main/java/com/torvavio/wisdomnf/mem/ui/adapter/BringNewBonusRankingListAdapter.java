/*
 * Shows a ranked list of BringNewBonusRankingListInfo entries in a RecyclerView, one row per
 * entry, in list order. The caller supplies the list through setList, and getItemCount and
 * onBindViewHolder read it by position. onCreateViewHolder inflates each row, and ButterKnife
 * fills the ViewHolder's views. The rank shown comes only from the row's position, never from a
 * field of the entry.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.BringNewBonusRankingListInfo;
import com.torvavio.wisdomnf.mem.util.MoneyUtil;

import java.util.List;

public class BringNewBonusRankingListAdapter extends RecyclerView.Adapter<BringNewBonusRankingListAdapter.ViewHolder> {

    private Context context;
    private List<BringNewBonusRankingListInfo> list;

    public BringNewBonusRankingListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the reference as given and does not notify the RecyclerView, so the caller must
     * trigger a refresh after setting it; a null list counts as empty.
     */
    public void setList(List<BringNewBonusRankingListInfo> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BringNewBonusRankingListInfo bringNewBonusRankingListInfo = list.get(position);
        // This is reset on every bind because rows are recycled: a holder last used for the sixth
        // row or later may still have it INVISIBLE.
        holder.tvExclusiveAwards.setVisibility(View.VISIBLE);
        // Positions 0 to 2 show a badge image instead of a number, so position 1 shows the
        // second-place icon; from position 3 on, the number text is shown instead.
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
        } else if (position == 3) {
            holder.imvRanking.setVisibility(View.GONE);
            holder.tvRanking.setVisibility(View.VISIBLE);
            // The displayed rank is position + 1, so position 3 shows "4".
            holder.tvRanking.setText(String.format("%s", position + 1));
        } else if (position == 4) {
            holder.imvRanking.setVisibility(View.GONE);
            holder.tvRanking.setVisibility(View.VISIBLE);
            holder.tvRanking.setText(String.format("%s", position + 1));
        } else {
            holder.imvRanking.setVisibility(View.GONE);
            holder.tvRanking.setVisibility(View.VISIBLE);
            holder.tvRanking.setText(String.format("%s", position + 1));
            // From position 5 on, the awards text is hidden; INVISIBLE keeps its space in the
            // layout, unlike GONE. For example, position 7 shows "8" with no awards text.
            holder.tvExclusiveAwards.setVisibility(View.INVISIBLE);
        }

        holder.tvName.setText(bringNewBonusRankingListInfo.getWorkName());
        // A bring count of 12 is shown as "12人".
        holder.tvBringNewCount.setText(String.format("%s人", bringNewBonusRankingListInfo.getBringCount()));
        // The reward money goes through MoneyUtil.centsToYuan and then formatAmountPlain before it
        // is displayed.
        holder.tvBringNewBonus.setText(MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(bringNewBonusRankingListInfo.getWorkRewardMoney())));
        holder.tvStoreName.setText(bringNewBonusRankingListInfo.getBringBarName());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_bring_new_bonus_ranking_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds the seven row views; ButterKnife.bind fills the annotated fields from itemView when
     * the holder is built.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imvRanking)
        ImageView imvRanking;
        @BindView(R.id.tvRanking)
        TextView tvRanking;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvBringNewCount)
        TextView tvBringNewCount;
        @BindView(R.id.tvBringNewBonus)
        TextView tvBringNewBonus;
        @BindView(R.id.tvStoreName)
        TextView tvStoreName;
        @BindView(R.id.tvExclusiveAwards)
        TextView tvExclusiveAwards;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
