/*
 * Renders a ranked list of coupon analysis entries, each with a goods name, an amount and a rank.
 * The top three places use an image badge and the rest show a number. The rank comes from the
 * row's layout position, so the order of the list given to the adapter is the ranking.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.MyApplication;
import com.torvavio.wisdomnf.mem.model.CouponAnalysisRankInfo;
import com.torvavio.wisdomnf.mem.util.TextFormatUtil;

public class CouponAnalysisRankAdapter extends BaseQuickAdapter<CouponAnalysisRankInfo, BaseViewHolder> {

    public CouponAnalysisRankAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponAnalysisRankInfo item) {
        // A missing goods name goes through emptyToDash instead of being left blank.
        helper.setText(R.id.tv_name, TextFormatUtil.emptyToDash(item.getGoodsName()));
        // The money value is divided by 100 before formatting, so 12345 becomes 123.45 in the
        // money_number string.
        helper.setText(R.id.tv_total, MyApplication.getInstance().getString(R.string.money_number,item.getMoney()/100D));
        // Layout position 0 becomes rank 1, position 3 becomes rank 4 and the first numbered row.
        int pos_rank = helper.getLayoutPosition() + 1;
        if (pos_rank < 4) {
            // setGone(id, true) shows a view and false hides it, so ranks 1 to 3 hide the number
            // and show the badge.
            helper.setGone(R.id.tv_ranking, false);
            helper.setGone(R.id.iv_ranking, true);
            helper.setImageResource(R.id.iv_ranking, (pos_rank == 1 ? R.mipmap.ic_rank_one : (pos_rank == 2 ? R.mipmap.ic_rank_two : R.mipmap.ic_rank_three)));
        } else {
            helper.setGone(R.id.tv_ranking, true);
            helper.setGone(R.id.iv_ranking, false);
            helper.setText(R.id.tv_ranking, String.valueOf(pos_rank));
        }

    }
}
