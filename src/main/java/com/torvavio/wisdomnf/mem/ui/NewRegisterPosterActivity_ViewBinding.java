/*
 * Looks up the six views of the poster screen's layout and assigns them to the activity's fields,
 * failing if an id is missing or has the wrong type. No listeners are attached here, because the
 * activity wires its save click itself. unbind nulls the fields, then lets the base binding clear
 * its own, and a second unbind call throws.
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

public class NewRegisterPosterActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null between construction and unbind, and unbind checks it to reject a repeated call.
   */
  private NewRegisterPosterActivity activity;

  @UiThread
  public NewRegisterPosterActivity_ViewBinding(NewRegisterPosterActivity activity, View view) {
    super(activity, view);
    this.activity = activity;

    activity.imvQRCode = Utils.findRequiredViewAsType(view, R.id.imvQRCode, "field 'imvQRCode'", ImageView.class);
    activity.imvPoster = Utils.findRequiredViewAsType(view, R.id.imvPoster, "field 'imvPoster'", ImageView.class);
    activity.tvSavePoster = Utils.findRequiredViewAsType(view, R.id.tvSavePoster, "field 'tvSavePoster'", TextView.class);
    activity.rltPoster = Utils.findRequiredViewAsType(view, R.id.rltPoster, "field 'rltPoster'", RelativeLayout.class);
    activity.imvFinalCode = Utils.findRequiredViewAsType(view, R.id.imvFinalCode, "field 'imvFinalCode'", ImageView.class);
    activity.tvStoreName = Utils.findRequiredViewAsType(view, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
  }

  @Override
  public void unbind() {
    // The activity is read into a local before the field is cleared, so the view fields can still
    // be nulled through it.
    NewRegisterPosterActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.imvQRCode = null;
    activity.imvPoster = null;
    activity.tvSavePoster = null;
    activity.rltPoster = null;
    activity.imvFinalCode = null;
    activity.tvStoreName = null;

    // Base bindings are released after this class's fields.
    super.unbind();
  }
}
