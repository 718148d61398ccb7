/*
 * Binds the four check images of the country screen and routes clicks on the four country rows and
 * the save title to the activity's single onClick. Each of those five clickable views is kept in a
 * field so that unbind can remove its listener; the images are only stored on the activity. Every
 * lookup requires its id to exist in the source view and throws otherwise.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class SelectCountryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectCountryActivity target;

  /**
   * These five fields keep the clickable views only so that unbind can remove their listeners.
   */
  private View rightTitleView;

  private View indiaView;

  private View thailandView;

  private View vietnamView;

  private View othersView;

  @UiThread
  public SelectCountryActivity_ViewBinding(SelectCountryActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ivIndia = Utils.findRequiredViewAsType(source, R.id.iv_india, "field 'ivIndia'", ImageView.class);
    target.ivThailand = Utils.findRequiredViewAsType(source, R.id.iv_thailand, "field 'ivThailand'", ImageView.class);
    target.ivVietnam = Utils.findRequiredViewAsType(source, R.id.iv_vietnam, "field 'ivVietnam'", ImageView.class);
    target.ivOthers = Utils.findRequiredViewAsType(source, R.id.iv_others, "field 'ivOthers'", ImageView.class);
    View view;
    // The description names the handler method rather than a field, so a missing id reports which
    // click handler could not be attached.
    view = Utils.findRequiredView(source, R.id.tv_right_title, "method 'onClick'");
    rightTitleView = view;
    // All five listeners forward the clicked view to one method, which switches on its id.
    // DebouncingOnClickListener drops repeated clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_india, "method 'onClick'");
    indiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_thailand, "method 'onClick'");
    thailandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vietnam, "method 'onClick'");
    vietnamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_others, "method 'onClick'");
    othersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectCountryActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivIndia = null;
    target.ivThailand = null;
    target.ivVietnam = null;
    target.ivOthers = null;

    // Removing the listeners drops the views' links back to the activity before the references are
    // cleared.
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    indiaView.setOnClickListener(null);
    indiaView = null;
    thailandView.setOnClickListener(null);
    thailandView = null;
    vietnamView.setOnClickListener(null);
    vietnamView = null;
    othersView.setOnClickListener(null);
    othersView = null;

    super.unbind();
  }
}
