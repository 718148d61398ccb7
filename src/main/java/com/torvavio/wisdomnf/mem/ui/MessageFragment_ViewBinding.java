/*
 * Connects MessageFragment's views and clicks. Six fields are filled from the root view, and three
 * views forward taps to the fragment's onClick. The clickable views are also kept in fields of
 * this class so that unbind can remove their listeners. unbind nulls the fragment's fields,
 * detaches the listeners and then lets the parent unbind.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseFragment_ViewBinding;

public class MessageFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MessageFragment target;

  /**
   * These three references let unbind detach the listeners. tv_action and rl_inform have no
   * fragment field, so these are the only handles on them.
   */
  private View rlBonusView;
  private View tvActionView;
  private View rlInformView;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvInformNum = Utils.findRequiredViewAsType(source, R.id.tv_inform_num, "field 'tvInformNum'", TextView.class);
    target.tvRightTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_right_title2, "field 'tvRightTitle2'", TextView.class);
    target.tvBonusNum = Utils.findRequiredViewAsType(source, R.id.tv_Bonus_num, "field 'tvBonusNum'", TextView.class);
    // rl_Bonus is both a field and a click target. It is looked up once as a plain View and then
    // cast, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.rl_Bonus, "field 'rlBonus' and method 'onClick'");
    target.rlBonus = Utils.castView(view, R.id.rl_Bonus, "field 'rlBonus'", RelativeLayout.class);
    rlBonusView = view;
    // The debouncing listener ignores a tap that comes while an earlier one is still pending, so a
    // quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up only for its click. The fragment tells the three sources apart by the view passed
    // to onClick.
    view = Utils.findRequiredView(source, R.id.tv_action, "method 'onClick'");
    tvActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_inform, "method 'onClick'");
    rlInformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.rvList = null;
    target.tvInformNum = null;
    target.tvRightTitle2 = null;
    target.tvBonusNum = null;
    target.rlBonus = null;

    // Removing the listeners stops the views from holding a reference back to the fragment.
    rlBonusView.setOnClickListener(null);
    rlBonusView = null;
    tvActionView.setOnClickListener(null);
    tvActionView = null;
    rlInformView.setOnClickListener(null);
    rlInformView = null;

    super.unbind();
  }
}
