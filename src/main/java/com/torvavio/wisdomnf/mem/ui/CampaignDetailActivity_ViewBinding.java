/*
 * Looks up six views of the campaign detail screen in the inflated layout and assigns them to the
 * activity's fields, then clears them again in unbind. The constructor runs the base binding
 * first, so the inherited fields are set before these. unbind nulls this class's fields before
 * delegating to the base class, and the stored target reference is the only guard against a second
 * unbind.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class CampaignDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CampaignDetailActivity target;

  @UiThread
  public CampaignDetailActivity_ViewBinding(CampaignDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the layout or the view is not of
    // the given class; the quoted field name is used in that error message.
    target.imvCampaignPic = Utils.findRequiredViewAsType(source, R.id.imvCampaignPic, "field 'imvCampaignPic'", ImageView.class);
    target.imvCampaignQRCode = Utils.findRequiredViewAsType(source, R.id.imvCampaignQRCode, "field 'imvCampaignQRCode'", ImageView.class);
    target.rltCampaignPic = Utils.findRequiredViewAsType(source, R.id.rltCampaignPic, "field 'rltCampaignPic'", RelativeLayout.class);
    target.tvSavePic = Utils.findRequiredViewAsType(source, R.id.tvSavePic, "field 'tvSavePic'", TextView.class);
    target.tvShareToWx = Utils.findRequiredViewAsType(source, R.id.tvShareToWx, "field 'tvShareToWx'", TextView.class);
    target.tvShareToPyq = Utils.findRequiredViewAsType(source, R.id.tvShareToPyq, "field 'tvShareToPyq'", TextView.class);
  }

  @Override
  public void unbind() {
    CampaignDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference here makes any later unbind call throw at the check above.
    this.target = null;

    target.imvCampaignPic = null;
    target.imvCampaignQRCode = null;
    target.rltCampaignPic = null;
    target.tvSavePic = null;
    target.tvShareToWx = null;
    target.tvShareToPyq = null;

    super.unbind();
  }
}
