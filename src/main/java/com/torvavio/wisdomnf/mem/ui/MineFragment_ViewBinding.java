/*
 * Wires MineFragment's layout views into its fields and routes clicks from five menu rows to its
 * OnClick method. Each required lookup throws an exception naming the field when the id is missing
 * or the view has the wrong type, so the layout and the fields must stay in step. The clickable
 * views are kept here so that unbind can detach their listeners. unbind can run only once, because
 * a second call finds the target already cleared and throws.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseFragment_ViewBinding;
import com.torvavio.wisdomnf.mem.widget.MenuOptionsView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MineFragment target;

  private View movAccountView;
  private View movStoreInfoView;
  private View movPersonInfoView;
  private View movChangeAccountRoleView;
  private View movSettingView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType looks up and casts in one step. The clickable rows instead use
    // findRequiredView and then castView, so the same View can also be given a listener.
    target.civLogo = Utils.findRequiredViewAsType(source, R.id.civ_logo, "field 'civLogo'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.mov_account, "field 'movAccount' and method 'OnClick'");
    target.movAccount = Utils.castView(view, R.id.mov_account, "field 'movAccount'", MenuOptionsView.class);
    movAccountView = view;
    // The debouncing listener drops further clicks that arrive before the previous one has been
    // handled, so a quick double tap opens a single screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mov_store_info, "field 'mov_store_info' and method 'OnClick'");
    target.mov_store_info = Utils.castView(view, R.id.mov_store_info, "field 'mov_store_info'", MenuOptionsView.class);
    movStoreInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mov_person_info, "field 'mov_person_info' and method 'OnClick'");
    target.mov_person_info = Utils.castView(view, R.id.mov_person_info, "field 'mov_person_info'", MenuOptionsView.class);
    movPersonInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.movChangeAccountRole, "field 'movChangeAccountRole' and method 'OnClick'");
    target.movChangeAccountRole = Utils.castView(view, R.id.movChangeAccountRole, "field 'movChangeAccountRole'", MenuOptionsView.class);
    movChangeAccountRoleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvLoginAccount = Utils.findRequiredViewAsType(source, R.id.tvLoginAccount, "field 'tvLoginAccount'", TextView.class);
    // The settings row has no field in the fragment. Only its listener is bound, and the view is
    // kept solely so that unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.mov_setting, "method 'OnClick'");
    movSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // Clearing target first makes a second unbind throw here instead of running the clearing steps
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civLogo = null;
    target.tvName = null;
    target.movAccount = null;
    target.mov_store_info = null;
    target.mov_person_info = null;
    target.movChangeAccountRole = null;
    target.tvLoginAccount = null;

    // Removing the listeners stops these views from holding the fragment through their anonymous
    // listeners, each of which captures target.
    movAccountView.setOnClickListener(null);
    movAccountView = null;
    movStoreInfoView.setOnClickListener(null);
    movStoreInfoView = null;
    movPersonInfoView.setOnClickListener(null);
    movPersonInfoView = null;
    movChangeAccountRoleView.setOnClickListener(null);
    movChangeAccountRoleView = null;
    movSettingView.setOnClickListener(null);
    movSettingView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
