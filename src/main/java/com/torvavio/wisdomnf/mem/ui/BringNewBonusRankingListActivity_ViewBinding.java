/*
 * Connects the activity's eight view fields to views in its layout, and later releases them. The
 * constructor first runs the base binding, then looks up each id in source with
 * findRequiredViewAsType, which fails if a view is missing or has another type. unbind nulls the
 * same fields and then calls the base unbind.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class BringNewBonusRankingListActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only until unbind; null means the bindings were already cleared.
   */
  private BringNewBonusRankingListActivity target;

  @UiThread
  public BringNewBonusRankingListActivity_ViewBinding(BringNewBonusRankingListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each description string names the field in the error raised if the lookup fails.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvLongToEnd = Utils.findRequiredViewAsType(source, R.id.tvLongToEnd, "field 'tvLongToEnd'", TextView.class);
    target.tvMyName = Utils.findRequiredViewAsType(source, R.id.tvMyName, "field 'tvMyName'", TextView.class);
    target.tvMyStore = Utils.findRequiredViewAsType(source, R.id.tvMyStore, "field 'tvMyStore'", TextView.class);
    target.tvMyRanking = Utils.findRequiredViewAsType(source, R.id.tvMyRanking, "field 'tvMyRanking'", TextView.class);
    target.tvMyBringNewCount = Utils.findRequiredViewAsType(source, R.id.tvMyBringNewCount, "field 'tvMyBringNewCount'", TextView.class);
    target.tvMyBringNewBonus = Utils.findRequiredViewAsType(source, R.id.tvMyBringNewBonus, "field 'tvMyBringNewBonus'", TextView.class);
    target.rcyRankingList = Utils.findRequiredViewAsType(source, R.id.rcyRankingList, "field 'rcyRankingList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BringNewBonusRankingListActivity target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvLongToEnd = null;
    target.tvMyName = null;
    target.tvMyStore = null;
    target.tvMyRanking = null;
    target.tvMyBringNewCount = null;
    target.tvMyBringNewBonus = null;
    target.rcyRankingList = null;

    // This class's fields are cleared before the base class releases its own.
    super.unbind();
  }
}
