/*
 * Centred dialog that lists coupon ranking entries in a vertical RecyclerView through
 * CouponAnalysisRankAdapter, filled from the list given to the constructor.
 */
package com.torvavio.wisdomnf.mem.widget.dialog;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.CouponAnalysisRankInfo;
import com.torvavio.wisdomnf.mem.ui.adapter.CouponAnalysisRankAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;

import java.util.List;

public class CouponRankDialog extends CenterDialog {
    private List<CouponAnalysisRankInfo> rankList;

    public CouponRankDialog(BaseActivity activity, int layoutId, List<CouponAnalysisRankInfo> rankList) {
        super(activity, layoutId);
        this.rankList = rankList;
    }

    @Override
    public void show(boolean fillWidth, boolean dismissOnClick, boolean anim) {
        // Ignores its arguments: the dialog is always full width, not cancelable by back key or
        // outside touch, and has no animation, so the close icon wired in initView is what closes
        // it on screen.
        super.show(true, false, false);
    }

    @Override
    protected void initView(View view) {
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv_list);
        // setHasFixedSize tells the RecyclerView that changes to its items do not change its own
        // size.
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        BaseQuickAdapter<CouponAnalysisRankInfo, BaseViewHolder> adapter = new CouponAnalysisRankAdapter(R.layout.item_coupon_analysis_rank);
        rv.setAdapter(adapter);
        adapter.setNewData(rankList);

        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }
}
