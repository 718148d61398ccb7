/*
 * Fills search result rows, putting getEmyName into tv_name and getEmyJnum into tv_work_no, using
 * the row layout passed to the constructor.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.SearchPersonInfo;

public class SearchAdapter extends BaseQuickAdapter<SearchPersonInfo.ListBean, BaseViewHolder> {

    public SearchAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchPersonInfo.ListBean item) {
        // Both values are set as returned, with no placeholder for empty text as in the ranking
        // adapter.
        helper.setText(R.id.tv_name, item.getEmyName());
        helper.setText(R.id.tv_work_no, item.getEmyJnum());
    }
}
