/*
 * Binds a pay row's first image, its text and its second image from the source view onto a
 * PayAdapter2$ViewHolder. That holder is a plain object rather than a RecyclerView holder, so
 * whoever creates it also creates this binding. unbind nulls the fields and may run once.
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

public class PayAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private PayAdapter2$ViewHolder target;

  @UiThread
  public PayAdapter2$ViewHolder_ViewBinding(PayAdapter2$ViewHolder target, View source) {
    this.target = target;

    // Throws if image_1 is missing or is not an ImageView.
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.image_1, "field 'imageView1'", ImageView.class);
    target.text_1 = Utils.findRequiredViewAsType(source, R.id.text_1, "field 'text_1'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.image_2, "field 'imageView2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayAdapter2$ViewHolder target = this.target;
    // A repeated unbind fails here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView1 = null;
    target.text_1 = null;
    target.imageView2 = null;
  }
}
