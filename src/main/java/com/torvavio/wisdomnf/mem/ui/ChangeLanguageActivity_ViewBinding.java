/*
 * Binds the five check images of the language screen onto the activity. It also routes clicks on
 * the five language rows and the right title button to the activity's single onClick, which tells
 * them apart by view id. Each clickable view is kept in its own field so that unbind can detach
 * its listener. unbind nulls the image fields, removes and drops the listeners, then calls the
 * base unbind. ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick
 * succession, so a rapid double tap on save is handled once.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class ChangeLanguageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangeLanguageActivity target;

  /**
   * The clickable views are stored only so that unbind can reach them to remove the listeners that
   * capture the activity.
   */
  private View viewRightTitle;

  private View viewChinese;

  private View viewEnglish;

  private View viewEnglishIndia;

  private View viewVietnamese;

  private View viewThailand;

  @UiThread
  public ChangeLanguageActivity_ViewBinding(ChangeLanguageActivity target, View source) {
    super(target, source);

    this.target = target;

    // A single local variable is reused for each clickable view: the view is looked up, stored in
    // its field and then given a listener.
    View view;
    target.ivEnglish = Utils.findRequiredViewAsType(source, R.id.iv_english, "field 'ivEnglish'", ImageView.class);
    target.ivEnglishIndia = Utils.findRequiredViewAsType(source, R.id.iv_english_india, "field 'ivEnglishIndia'", ImageView.class);
    target.ivChinese = Utils.findRequiredViewAsType(source, R.id.iv_chinese, "field 'ivChinese'", ImageView.class);
    target.ivVietnamese = Utils.findRequiredViewAsType(source, R.id.iv_vietnamese, "field 'ivVietnamese'", ImageView.class);
    target.ivThailand = Utils.findRequiredViewAsType(source, R.id.iv_thailand, "field 'ivThailand'", ImageView.class);
    // The "method 'onClick'" text names the binding that required this view and is used in the
    // error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_right_title, "method 'onClick'");
    viewRightTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the same onClick, and the activity's switch on v.getId()
        // decides what to do.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chinese, "method 'onClick'");
    viewChinese = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_english, "method 'onClick'");
    viewEnglish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_english_india, "method 'onClick'");
    viewEnglishIndia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vietnamese, "method 'onClick'");
    viewVietnamese = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_thailand, "method 'onClick'");
    viewThailand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeLanguageActivity target = this.target;
    // unbind may run only once, because target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEnglish = null;
    target.ivEnglishIndia = null;
    target.ivChinese = null;
    target.ivVietnamese = null;
    target.ivThailand = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity after unbind.
    viewRightTitle.setOnClickListener(null);
    viewRightTitle = null;
    viewChinese.setOnClickListener(null);
    viewChinese = null;
    viewEnglish.setOnClickListener(null);
    viewEnglish = null;
    viewEnglishIndia.setOnClickListener(null);
    viewEnglishIndia = null;
    viewVietnamese.setOnClickListener(null);
    viewVietnamese = null;
    viewThailand.setOnClickListener(null);
    viewThailand = null;

    // The base class is unbound last, after this class has cleared its own fields.
    super.unbind();
  }
}
