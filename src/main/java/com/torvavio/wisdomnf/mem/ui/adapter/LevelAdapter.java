/*
 * Fills each online-level row with the level name, its share of a total, the raw count and a
 * progress bar. setTotal must be called before the rows are converted. Until then, or when it is
 * 0, every share is 0. Level type 1 gets the orange bar drawable, and all other types get the
 * default.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.app.Application;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.MyApplication;
import com.torvavio.wisdomnf.mem.model.OnlineNumberInfo;

public class LevelAdapter extends BaseQuickAdapter<OnlineNumberInfo.OnlineListBean, com.chad.library.adapter.base.BaseViewHolder> {

    /**
     * Denominator for every row's share. It is not recomputed from the items.
     */
    private int total;
    public LevelAdapter(int layoutResId) {
        super(layoutResId);

    }

    public void setTotal(int total){
        this.total=total;
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, OnlineNumberInfo.OnlineListBean item) {

        Application application = MyApplication.getInstance();
        // The float cast keeps the fraction. For example, 3 of 8 gives 0.375, shown as 37.5, and
        // the bar gets 37 after truncation. A total of 0 gives 0 rather than NaN.
        float percent = total == 0 ? 0f : item.getOnlineNum() /(float) total;
        ProgressBar pb = (ProgressBar) baseViewHolder.getView(R.id.pb);
        int levelType = item.getLevelType();
        baseViewHolder.setText(R.id.tv_level, item.getLevelName());
        // The share times 100 is passed to the money_number string resource, and a percent sign is
        // appended.
        baseViewHolder.setText(R.id.tv_percent, application.getString(R.string.money_number, 100 * percent) + "%");
        baseViewHolder.setText(R.id.tv_num, String.valueOf(item.getOnlineNum()));
        pb.setProgress((int) (100 * percent));
        // The drawable is set on every bind, so a recycled row does not keep the colour of another
        // level.
        if (levelType == 1) {
            pb.setProgressDrawable(ContextCompat.getDrawable(application, R.drawable.progressbar_bg_orange));
        } else {
            pb.setProgressDrawable(ContextCompat.getDrawable(application, R.drawable.progressbar_bg));
        }
    }
}
