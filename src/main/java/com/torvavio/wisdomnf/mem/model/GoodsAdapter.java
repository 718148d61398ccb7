/*
 * Binds each CouponAnalysisInfo.SalesCountListBean to a list row showing its goods name, count,
 * percentage text and progress bar, and picks the bar drawable by row position.
 */
package com.torvavio.wisdomnf.mem.model;

import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.MyApplication;

public class GoodsAdapter extends BaseQuickAdapter<CouponAnalysisInfo.SalesCountListBean,BaseViewHolder>{

    public GoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponAnalysisInfo.SalesCountListBean item) {
        // Double.parseDouble throws NumberFormatException for non-numeric text and
        // NullPointerException for null, so a bad ratio stops the bind for that row.
        double ratio = Double.parseDouble(item.getRatio());
        MyApplication application = MyApplication.getInstance();
        ProgressBar view =(ProgressBar)helper.getView(R.id.pb);
        helper.setText(R.id.tv_level,item.getGoodsName());
        helper.setText(R.id.tv_percent, MyApplication.getInstance().getString(R.string.money_number,ratio*100)+"%");
        helper.setText(R.id.tv_num,String.valueOf(item.getCount()));
        // intValue truncates toward zero. A ratio of 0.257 gives 25.7 and a progress of 25, while
        // the text above formats 25.7 through the money_number resource.
        Double dValueOuter = ratio*100;
        helper.setProgress(R.id.pb,dValueOuter.intValue());
        // Both branches set a drawable because rows are recycled; otherwise a reused row would
        // keep its old colour. Positions 9 and above, meaning the tenth row onward, get the orange
        // bar.
        if (helper.getLayoutPosition()>8) {
            view.setProgressDrawable(ContextCompat.getDrawable(application, R.drawable.progressbar_bg_orange));
        } else {
            view.setProgressDrawable(ContextCompat.getDrawable(application, R.drawable.progressbar_bg));
        }
    }
}
