/*
 * Connects AchievementBonusActivity's six view fields to views in the given source by id, after
 * the base binding has run, and nulls them again on unbind.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class AchievementBonusActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AchievementBonusActivity target;

  @UiThread
  public AchievementBonusActivity_ViewBinding(AchievementBonusActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvAchievementBonus = Utils.findRequiredViewAsType(source, R.id.tvAchievementBonus, "field 'tvAchievementBonus'", TextView.class);
    target.tvBringNewBonus = Utils.findRequiredViewAsType(source, R.id.tvBringNewBonus, "field 'tvBringNewBonus'", TextView.class);
    target.lltBringNew = Utils.findRequiredViewAsType(source, R.id.lltBringNew, "field 'lltBringNew'", LinearLayout.class);
    target.imvPreMonth = Utils.findRequiredViewAsType(source, R.id.imvPreMonth, "field 'imvPreMonth'", ImageView.class);
    target.imvNextMonth = Utils.findRequiredViewAsType(source, R.id.imvNextMonth, "field 'imvNextMonth'", ImageView.class);
  }

  @Override
  public void unbind() {
    // target is nulled before the fields, so a second unbind throws. This class clears its own
    // fields before super.unbind releases the base bindings.
    AchievementBonusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvAchievementBonus = null;
    target.tvBringNewBonus = null;
    target.lltBringNew = null;
    target.imvPreMonth = null;
    target.imvNextMonth = null;

    super.unbind();
  }
}
