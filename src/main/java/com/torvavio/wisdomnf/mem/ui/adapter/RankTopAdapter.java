/*
 * Fills ranking rows from RankTopInfo items. Empty name, card and level fields go through
 * emptyToDash, and money is divided by 100 before formatting.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.RankTopInfo;
import com.torvavio.wisdomnf.mem.util.MoneyUtil;
import com.torvavio.wisdomnf.mem.util.TextFormatUtil;

/**
 * 会员排行，名次按列表顺序
 */
public class RankTopAdapter extends BaseQuickAdapter<RankTopInfo, BaseViewHolder> {

    public RankTopAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankTopInfo item) {
        // Layout position is zero-based, so the first row shows 1.
        helper.setText(R.id.tv_ranking, String.valueOf(helper.getLayoutPosition() + 1));
        helper.setText(R.id.tv_name, TextFormatUtil.emptyToDash(item.getRealName()));
        helper.setText(R.id.tv_card_id, TextFormatUtil.emptyToDash(item.getCardId()));
        helper.setText(R.id.tv_level, TextFormatUtil.emptyToDash(item.getLevelName()));
        // For example, a money value of 12345 is passed to formatAmountPlain as 123.45.
        helper.setText(R.id.tv_money, MoneyUtil.formatAmountPlain(item.getMoney() / 100D));
    }
}
