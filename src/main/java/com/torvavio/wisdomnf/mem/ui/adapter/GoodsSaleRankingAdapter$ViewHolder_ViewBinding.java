/*
 * Wires a GoodsSaleRankingAdapter.ViewHolder to the seven child views of its row. The constructor
 * looks each view up by id in the row view and stores it in the matching holder field, and unbind
 * later sets all of those fields back to null. ButterKnife.bind in the holder's constructor
 * reaches this class by its name.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavio.jie.R;

public class GoodsSaleRankingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsSaleRankingAdapter.ViewHolder target;

  @UiThread
  public GoodsSaleRankingAdapter$ViewHolder_ViewBinding(GoodsSaleRankingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view found has another
    // type; the quoted text names the field in that error.
    target.imvRanking = Utils.findRequiredViewAsType(source, R.id.imvRanking, "field 'imvRanking'", ImageView.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tvRanking, "field 'tvRanking'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tvGoodsPrice, "field 'tvGoodsPrice'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tvGoodsCount, "field 'tvGoodsCount'", TextView.class);
    target.tvGoodsUnitPrice = Utils.findRequiredViewAsType(source, R.id.tvGoodsUnitPrice, "field 'tvGoodsUnitPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSaleRankingAdapter.ViewHolder target = this.target;
    // Clearing this.target before the fields makes a second unbind call fail here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvRanking = null;
    target.tvRanking = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.progressBar = null;
    target.tvGoodsCount = null;
    target.tvGoodsUnitPrice = null;
  }
}
