/*
 * Binds the toolbar parts, the two navigation rows and the two count TextViews of
 * MemberAnalysisActivity to its fields, and nulls them on unbind. A missing view or wrong type
 * fails at bind time with the quoted field name. The base binding runs first when binding and last
 * when clearing.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class MemberAnalysisActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MemberAnalysisActivity target;

  @UiThread
  public MemberAnalysisActivity_ViewBinding(MemberAnalysisActivity target, View source) {
    super(target, source);

    this.target = target;

    target.lltNewMemberAnalysis = Utils.findRequiredViewAsType(source, R.id.lltNewMemberAnalysis, "field 'lltNewMemberAnalysis'", LinearLayout.class);
    target.lltMemberNetFeeConsumptionRanking = Utils.findRequiredViewAsType(source, R.id.lltMemberNetFeeConsumptionRanking, "field 'lltMemberNetFeeConsumptionRanking'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // split is declared as a plain View, so it needs no type check and any view class with this id
    // is accepted.
    target.split = Utils.findRequiredView(source, R.id.split, "field 'split'");
    target.tvMemberTotalCount = Utils.findRequiredViewAsType(source, R.id.tvMemberTotalCount, "field 'tvMemberTotalCount'", TextView.class);
    target.tvYesterdayNewMemberCount = Utils.findRequiredViewAsType(source, R.id.tvYesterdayNewMemberCount, "field 'tvYesterdayNewMemberCount'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberAnalysisActivity target = this.target;
    // The first unbind leaves the target null, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lltNewMemberAnalysis = null;
    target.lltMemberNetFeeConsumptionRanking = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.split = null;
    target.tvMemberTotalCount = null;
    target.tvYesterdayNewMemberCount = null;

    // Base fields are cleared after this class's own fields.
    super.unbind();
  }
}
