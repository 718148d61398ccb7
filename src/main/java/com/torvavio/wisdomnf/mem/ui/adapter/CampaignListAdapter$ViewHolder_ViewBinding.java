/*
 * Finds the picture, title and time views of a CampaignListAdapter row and stores them in the
 * holder, then clears them on unbind. The picture is looked up as a RoundedImageView, so the row
 * layout must declare that class at that id.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CampaignListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CampaignListAdapter.ViewHolder target;

  @UiThread
  public CampaignListAdapter$ViewHolder_ViewBinding(CampaignListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imvCampaignPic = Utils.findRequiredViewAsType(source, R.id.imvCampaignPic, "field 'imvCampaignPic'", RoundedImageView.class);
    target.tvCampaignTitle = Utils.findRequiredViewAsType(source, R.id.tvCampaignTitle, "field 'tvCampaignTitle'", TextView.class);
    target.tvCampaignTime = Utils.findRequiredViewAsType(source, R.id.tvCampaignTime, "field 'tvCampaignTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CampaignListAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw here rather than repeat the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvCampaignPic = null;
    target.tvCampaignTitle = null;
    target.tvCampaignTime = null;
  }
}
