/*
 * Binds the ID-card views of EditIDCardActivity from a source view, and clears them again on
 * unbind. They are a front and a back image with their frame containers, plus two take-photo
 * images.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class EditIDCardActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * This is the activity whose fields are filled. It is set to null on unbind, so a second unbind
   * is detected and throws.
   */
  private EditIDCardActivity target;

  @UiThread
  public EditIDCardActivity_ViewBinding(EditIDCardActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the given type,
    // so the layout must contain all six ids.
    target.imvIDCardFront = Utils.findRequiredViewAsType(source, R.id.imvIDCardFront, "field 'imvIDCardFront'", ImageView.class);
    target.fltIDCardFront = Utils.findRequiredViewAsType(source, R.id.fltIDCardFront, "field 'fltIDCardFront'", FrameLayout.class);
    target.imvIDCardBack = Utils.findRequiredViewAsType(source, R.id.imvIDCardBack, "field 'imvIDCardBack'", ImageView.class);
    target.fltIDCardBack = Utils.findRequiredViewAsType(source, R.id.fltIDCardBack, "field 'fltIDCardBack'", FrameLayout.class);
    target.imvTakeFrontPhoto = Utils.findRequiredViewAsType(source, R.id.imvTakeFrontPhoto, "field 'imvTakeFrontPhoto'", ImageView.class);
    target.imvTakeBackPhoto = Utils.findRequiredViewAsType(source, R.id.imvTakeBackPhoto, "field 'imvTakeBackPhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    EditIDCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvIDCardFront = null;
    target.fltIDCardFront = null;
    target.imvIDCardBack = null;
    target.fltIDCardBack = null;
    target.imvTakeFrontPhoto = null;
    target.imvTakeBackPhoto = null;

    // The parent bindings are released only after this class's own fields are cleared.
    super.unbind();
  }
}
