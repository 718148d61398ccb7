/*
 * Binds the six views of MemberCommunityActivity by id from the given root and clears them again
 * on unbind. The constructor lets the parent binding run first, then looks up each view. unbind
 * nulls the fields before the parent unbinds, and it can run only once.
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

public class MemberCommunityActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MemberCommunityActivity target;

  @UiThread
  public MemberCommunityActivity_ViewBinding(MemberCommunityActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type.
    target.rltQRCode = Utils.findRequiredViewAsType(source, R.id.rltQRCode, "field 'rltQRCode'", RelativeLayout.class);
    target.tvSavePicToLocal = Utils.findRequiredViewAsType(source, R.id.tvSavePicToLocal, "field 'tvSavePicToLocal'", TextView.class);
    target.imvWxQrCode = Utils.findRequiredViewAsType(source, R.id.imvWxQrCode, "field 'imvWxQrCode'", ImageView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", TextView.class);
    target.imvStoreQRCode = Utils.findRequiredViewAsType(source, R.id.imvStoreQRCode, "field 'imvStoreQRCode'", ImageView.class);
    target.tvMask = Utils.findRequiredViewAsType(source, R.id.tvMask, "field 'tvMask'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberCommunityActivity target = this.target;
    // A second unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rltQRCode = null;
    target.tvSavePicToLocal = null;
    target.imvWxQrCode = null;
    target.btnSave = null;
    target.imvStoreQRCode = null;
    target.tvMask = null;

    super.unbind();
  }
}
