/*
 * Binds DebugHostSelectActivity's seventeen annotated view fields, including the title-bar close
 * icon, the right title and the app bar, to views found by id in the source view. On unbind it
 * nulls them all, so the activity keeps no references to the old view tree.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class DebugHostSelectActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept only so unbind can reach the activity's fields; it is null after the first unbind.
   */
  private DebugHostSelectActivity target;

  /**
   * Must run on the UI thread; the base binding runs first, then each field is looked up as a
   * required view of the stated type, which throws an exception naming the field when the id is
   * absent or the type differs.
   */
  @UiThread
  public DebugHostSelectActivity_ViewBinding(DebugHostSelectActivity target, View source) {
    super(target, source);

    this.target = target;

    // All seventeen lookups are required, so the layout must contain every one of these ids.
    target.tvLeftTitleClose = Utils.findRequiredViewAsType(source, R.id.tv_left_title_close, "field 'tvLeftTitleClose'", ImageView.class);
    target.tvRightTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_right_title2, "field 'tvRightTitle2'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvCurrentHost = Utils.findRequiredViewAsType(source, R.id.tvCurrentHost, "field 'tvCurrentHost'", TextView.class);
    target.tvDebugHost = Utils.findRequiredViewAsType(source, R.id.tvDebugHost, "field 'tvDebugHost'", TextView.class);
    target.imvDebugHostSelect = Utils.findRequiredViewAsType(source, R.id.imvDebugHostSelect, "field 'imvDebugHostSelect'", ImageView.class);
    target.lltDebugHost = Utils.findRequiredViewAsType(source, R.id.lltDebugHost, "field 'lltDebugHost'", LinearLayout.class);
    target.tvTestHost = Utils.findRequiredViewAsType(source, R.id.tvTestHost, "field 'tvTestHost'", TextView.class);
    target.imvTestHostSelect = Utils.findRequiredViewAsType(source, R.id.imvTestHostSelect, "field 'imvTestHostSelect'", ImageView.class);
    target.lltTestHost = Utils.findRequiredViewAsType(source, R.id.lltTestHost, "field 'lltTestHost'", LinearLayout.class);
    target.tvReleaseHost = Utils.findRequiredViewAsType(source, R.id.tvReleaseHost, "field 'tvReleaseHost'", TextView.class);
    target.imvReleaseHostSelect = Utils.findRequiredViewAsType(source, R.id.imvReleaseHostSelect, "field 'imvReleaseHostSelect'", ImageView.class);
    target.lltReleaseHost = Utils.findRequiredViewAsType(source, R.id.lltReleaseHost, "field 'lltReleaseHost'", LinearLayout.class);
    target.tvWYBHost = Utils.findRequiredViewAsType(source, R.id.tvWYBHost, "field 'tvWYBHost'", TextView.class);
    target.imvWYBHostSelect = Utils.findRequiredViewAsType(source, R.id.imvWYBHostSelect, "field 'imvWYBHostSelect'", ImageView.class);
    target.lltWYBHost = Utils.findRequiredViewAsType(source, R.id.lltWYBHost, "field 'lltWYBHost'", LinearLayout.class);
    // lltCurrentHost has to be bound too, because the activity attaches its long-press custom host
    // dialog to it.
    target.lltCurrentHost = Utils.findRequiredViewAsType(source, R.id.lltCurrentHost, "field 'lltCurrentHost'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DebugHostSelectActivity target = this.target;
    // Guards against a second unbind; the target is cleared before the fields, so a repeat call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeftTitleClose = null;
    target.tvRightTitle2 = null;
    target.appBarLayout = null;
    target.tvCurrentHost = null;
    target.tvDebugHost = null;
    target.imvDebugHostSelect = null;
    target.lltDebugHost = null;
    target.tvTestHost = null;
    target.imvTestHostSelect = null;
    target.lltTestHost = null;
    target.tvReleaseHost = null;
    target.imvReleaseHostSelect = null;
    target.lltReleaseHost = null;
    target.tvWYBHost = null;
    target.imvWYBHostSelect = null;
    target.lltWYBHost = null;
    target.lltCurrentHost = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
