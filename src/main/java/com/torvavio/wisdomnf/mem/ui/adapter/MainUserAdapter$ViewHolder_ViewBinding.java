/*
 * Looks up the text_1, image_1 and tv_mark views of one user row and stores them in the holder's
 * three fields, then nulls them on unbind. A missing id or the wrong view class makes the lookup
 * throw, naming the field. A second unbind throws.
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

public class MainUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainUserAdapter$ViewHolder target;

  @UiThread
  public MainUserAdapter$ViewHolder_ViewBinding(MainUserAdapter$ViewHolder target, View source) {
    this.target = target;

    target.textView1 = Utils.findRequiredViewAsType(source, R.id.text_1, "field 'textView1'", TextView.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.image_1, "field 'imageView1'", ImageView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainUserAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView1 = null;
    target.imageView1 = null;
    target.tvMark = null;
  }
}
