/*
 * Binds the view fields of IncomeStatisticsActivity from its root view: a histogram RecyclerView,
 * a CommonTabLayout paired with a ViewPager, and five TextViews. Each lookup goes through
 * ButterKnife's Utils.findRequiredViewAsType, which throws if the id is absent or the view is of
 * another type, with the quoted field name used in the message. unbind reverses this by setting
 * each field back to null.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class IncomeStatisticsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IncomeStatisticsActivity target;

  @UiThread
  public IncomeStatisticsActivity_ViewBinding(IncomeStatisticsActivity target, View source) {
    // The base binding runs first so the base class fields exist before these are assigned.
    super(target, source);

    this.target = target;

    // The id names here match the field names exactly, unlike the snake_case ids used by the other
    // screens' bindings.
    target.rcyIncomeHistogram = Utils.findRequiredViewAsType(source, R.id.rcyIncomeHistogram, "field 'rcyIncomeHistogram'", RecyclerView.class);
    target.tlGoodsTypeOrPayType = Utils.findRequiredViewAsType(source, R.id.tlGoodsTypeOrPayType, "field 'tlGoodsTypeOrPayType'", CommonTabLayout.class);
    target.vpGoodsTypeOrPayType = Utils.findRequiredViewAsType(source, R.id.vpGoodsTypeOrPayType, "field 'vpGoodsTypeOrPayType'", ViewPager.class);
    target.tvDateRange = Utils.findRequiredViewAsType(source, R.id.tvDateRange, "field 'tvDateRange'", TextView.class);
    target.tvAllTotal = Utils.findRequiredViewAsType(source, R.id.tvAllTotal, "field 'tvAllTotal'", TextView.class);
    target.tvByDay = Utils.findRequiredViewAsType(source, R.id.tvByDay, "field 'tvByDay'", TextView.class);
    target.tvByClass = Utils.findRequiredViewAsType(source, R.id.tvByClass, "field 'tvByClass'", TextView.class);
    target.tvGoodsTypeOrPayTypeDate = Utils.findRequiredViewAsType(source, R.id.tvGoodsTypeOrPayTypeDate, "field 'tvGoodsTypeOrPayTypeDate'", TextView.class);
  }

  @Override
  public void unbind() {
    IncomeStatisticsActivity target = this.target;
    // Guards against a second unbind; target is cleared right after this check, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyIncomeHistogram = null;
    target.tlGoodsTypeOrPayType = null;
    target.vpGoodsTypeOrPayType = null;
    target.tvDateRange = null;
    target.tvAllTotal = null;
    target.tvByDay = null;
    target.tvByClass = null;
    target.tvGoodsTypeOrPayTypeDate = null;

    // The base class bindings are released last, after this class's fields.
    super.unbind();
  }
}
