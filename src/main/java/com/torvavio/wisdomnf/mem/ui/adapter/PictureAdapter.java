/*
 * Shows one image per URL string, loading each into the iv_pic view of the row layout passed to
 * the constructor.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvavio.jie.R;

public class PictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PictureAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String url) {
        // Glide's load is tied to the row view. The layout must hold an ImageView with id iv_pic,
        // or the cast fails.
        Glide.with(helper.itemView).load(url).into((ImageView) helper.getView(R.id.iv_pic));
    }
}
