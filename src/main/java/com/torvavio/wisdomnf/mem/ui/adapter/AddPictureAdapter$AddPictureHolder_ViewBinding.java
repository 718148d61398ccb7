/*
 * Links a picture-tile holder to its row view: the constructor looks up R.id.fiv into iv and
 * R.id.iv_del into ivDel, checking that each is an ImageView, and unbind() nulls both fields and
 * the target.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavio.jie.R;

public class AddPictureAdapter$AddPictureHolder_ViewBinding implements Unbinder {

  private AddPictureAdapter.AddPictureHolder target;

  @UiThread
  public AddPictureAdapter$AddPictureHolder_ViewBinding(AddPictureAdapter.AddPictureHolder target,
      View source) {
    this.target = target;
    target.iv = Utils.findRequiredViewAsType(source, R.id.fiv, "field 'iv'", ImageView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AddPictureAdapter.AddPictureHolder target = this.target;
    // Throws on a second unbind(), since the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.iv = null;
    target.ivDel = null;
  }
}
