/*
 * Connects a BringNewBonusRankingListAdapter.ViewHolder to the views in its row layout, and
 * releases them later. The constructor looks up each view in source by id and stores it, cast to
 * the field's type, in the matching holder field; unbind sets those fields back to null. The
 * binding keeps the holder in target between the two calls, and unbind can run only once.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavio.jie.R;

public class BringNewBonusRankingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it is null once unbind has run, which is how a second unbind is
   * detected.
   */
  private BringNewBonusRankingListAdapter.ViewHolder target;

  @UiThread
  public BringNewBonusRankingListAdapter$ViewHolder_ViewBinding(
      BringNewBonusRankingListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent from source
    // or the view has the wrong type, so all seven ids must exist in the inflated row layout.
    target.imvRanking = Utils.findRequiredViewAsType(source, R.id.imvRanking, "field 'imvRanking'", ImageView.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tvRanking, "field 'tvRanking'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvBringNewCount = Utils.findRequiredViewAsType(source, R.id.tvBringNewCount, "field 'tvBringNewCount'", TextView.class);
    target.tvBringNewBonus = Utils.findRequiredViewAsType(source, R.id.tvBringNewBonus, "field 'tvBringNewBonus'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
    target.tvExclusiveAwards = Utils.findRequiredViewAsType(source, R.id.tvExclusiveAwards, "field 'tvExclusiveAwards'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BringNewBonusRankingListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvRanking = null;
    target.tvRanking = null;
    target.tvName = null;
    target.tvBringNewCount = null;
    target.tvBringNewBonus = null;
    target.tvStoreName = null;
    target.tvExclusiveAwards = null;
  }
}
