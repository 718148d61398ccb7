/*
 * Binds the campaign list's RecyclerView and its empty-state layout onto the activity after the
 * base binding has run. unbind clears both fields before handing off to the base class. A second
 * unbind throws, because the first one drops the target reference.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class CampaignListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CampaignListActivity target;

  @UiThread
  public CampaignListActivity_ViewBinding(CampaignListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view has a different type.
    target.rcyCampaign = Utils.findRequiredViewAsType(source, R.id.rcyCampaign, "field 'rcyCampaign'", RecyclerView.class);
    target.lltEmpty = Utils.findRequiredViewAsType(source, R.id.lltEmpty, "field 'lltEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CampaignListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyCampaign = null;
    target.lltEmpty = null;

    super.unbind();
  }
}
