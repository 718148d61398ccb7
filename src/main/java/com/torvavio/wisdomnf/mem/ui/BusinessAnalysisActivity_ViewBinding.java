/*
 * Connects the business analysis screen's view fields to the views in its layout, and later
 * releases them. The constructor lets the base binding run first. It then finds each layout id
 * under source and stores the typed view in the matching field of the activity. unbind reverses
 * this: it nulls the same fields and then hands off to the base unbind. The binding holds its own
 * reference to the activity only between these two calls, and that reference also guards against
 * unbinding twice.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class BusinessAnalysisActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind. A null value means the views have already been
   * released, so unbind checks it before touching any field.
   */
  private BusinessAnalysisActivity target;

  @UiThread
  public BusinessAnalysisActivity_ViewBinding(BusinessAnalysisActivity target, View source) {
    // The base class binds its views first. If a lookup below fails partway, the fields assigned
    // before it stay set on the activity.
    super(target, source);

    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. In Butter
    // Knife, a missing id or a view of another type throws IllegalStateException, and the quoted
    // text names the field in that message. Every id listed here must therefore exist in the
    // layout that source holds.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvIncrease = Utils.findRequiredViewAsType(source, R.id.tv_increase, "field 'tvIncrease'", TextView.class);
    target.tvAttendance = Utils.findRequiredViewAsType(source, R.id.tv_attendance, "field 'tvAttendance'", TextView.class);
    // lineChart must be a MPAndroidChart LineChart, or a subclass of it, in the layout; a plain
    // View with this id fails the cast.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvShift0 = Utils.findRequiredViewAsType(source, R.id.tv_Shift0, "field 'tvShift0'", TextView.class);
    target.tvShift1 = Utils.findRequiredViewAsType(source, R.id.tv_Shift1, "field 'tvShift1'", TextView.class);
    target.tvShift2 = Utils.findRequiredViewAsType(source, R.id.tv_Shift2, "field 'tvShift2'", TextView.class);
    target.tvShift4 = Utils.findRequiredViewAsType(source, R.id.tv_Shift4, "field 'tvShift4'", TextView.class);
    target.tvShift6 = Utils.findRequiredViewAsType(source, R.id.tv_Shift6, "field 'tvShift6'", TextView.class);
    target.tvIncome1 = Utils.findRequiredViewAsType(source, R.id.tv_income1, "field 'tvIncome1'", TextView.class);
    target.tvIncome2 = Utils.findRequiredViewAsType(source, R.id.tv_income2, "field 'tvIncome2'", TextView.class);
    target.tvIncome3 = Utils.findRequiredViewAsType(source, R.id.tv_income3, "field 'tvIncome3'", TextView.class);
    target.tvIncome4 = Utils.findRequiredViewAsType(source, R.id.tv_income4, "field 'tvIncome4'", TextView.class);
    target.tvIncome5 = Utils.findRequiredViewAsType(source, R.id.tv_income5, "field 'tvIncome5'", TextView.class);
    target.tvIncome6 = Utils.findRequiredViewAsType(source, R.id.tv_income6, "field 'tvIncome6'", TextView.class);
    target.tvIncome7 = Utils.findRequiredViewAsType(source, R.id.tv_income7, "field 'tvIncome7'", TextView.class);
    target.tvIncome8 = Utils.findRequiredViewAsType(source, R.id.tv_income8, "field 'tvIncome8'", TextView.class);
    target.tvClientTitle = Utils.findRequiredViewAsType(source, R.id.tv_client_title, "field 'tvClientTitle'", TextView.class);
    // llClient, llShift, llThirdPay and llShiftHead are cast to LinearLayout, so changing one of
    // them to another layout type in XML makes this lookup throw.
    target.llClient = Utils.findRequiredViewAsType(source, R.id.ll_client, "field 'llClient'", LinearLayout.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.tvShift7 = Utils.findRequiredViewAsType(source, R.id.tv_Shift7, "field 'tvShift7'", TextView.class);
    target.tvShift8 = Utils.findRequiredViewAsType(source, R.id.tv_Shift8, "field 'tvShift8'", TextView.class);
    target.tvShift9 = Utils.findRequiredViewAsType(source, R.id.tv_Shift9, "field 'tvShift9'", TextView.class);
    target.tvShift10 = Utils.findRequiredViewAsType(source, R.id.tv_Shift10, "field 'tvShift10'", TextView.class);
    target.llShift = Utils.findRequiredViewAsType(source, R.id.ll_shift, "field 'llShift'", LinearLayout.class);
    target.tvIncome9 = Utils.findRequiredViewAsType(source, R.id.tv_income9, "field 'tvIncome9'", TextView.class);
    target.tvIncome10 = Utils.findRequiredViewAsType(source, R.id.tv_income10, "field 'tvIncome10'", TextView.class);
    target.tvIncome11 = Utils.findRequiredViewAsType(source, R.id.tv_income11, "field 'tvIncome11'", TextView.class);
    target.tvGoods2 = Utils.findRequiredViewAsType(source, R.id.tv_goods2, "field 'tvGoods2'", TextView.class);
    target.tvGoods3 = Utils.findRequiredViewAsType(source, R.id.tv_goods3, "field 'tvGoods3'", TextView.class);
    target.tvGoods4 = Utils.findRequiredViewAsType(source, R.id.tv_goods4, "field 'tvGoods4'", TextView.class);
    target.tvGoods5 = Utils.findRequiredViewAsType(source, R.id.tv_goods5, "field 'tvGoods5'", TextView.class);
    target.tvOther2 = Utils.findRequiredViewAsType(source, R.id.tv_other2, "field 'tvOther2'", TextView.class);
    target.tvOther3 = Utils.findRequiredViewAsType(source, R.id.tv_other3, "field 'tvOther3'", TextView.class);
    target.llThirdPay = Utils.findRequiredViewAsType(source, R.id.ll_third_pay, "field 'llThirdPay'", LinearLayout.class);
    // The quoted text is only used in the error message. Renaming one of these underscore fields
    // still means editing the assignment here, the nulling in unbind and that text.
    target.tv_third_pay2 = Utils.findRequiredViewAsType(source, R.id.tv_third_pay2, "field 'tv_third_pay2'", TextView.class);
    target.tv_third_pay3 = Utils.findRequiredViewAsType(source, R.id.tv_third_pay3, "field 'tv_third_pay3'", TextView.class);
    target.tvThirdPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_third_pay_title, "field 'tvThirdPayTitle'", TextView.class);
    target.tvRechargeType = Utils.findRequiredViewAsType(source, R.id.tv_recharge_type, "field 'tvRechargeType'", TextView.class);
    target.tvUp2 = Utils.findRequiredViewAsType(source, R.id.tv_up2, "field 'tvUp2'", TextView.class);
    target.tvUp3 = Utils.findRequiredViewAsType(source, R.id.tv_up3, "field 'tvUp3'", TextView.class);
    target.tvUp4 = Utils.findRequiredViewAsType(source, R.id.tv_up4, "field 'tvUp4'", TextView.class);
    target.tvUp5 = Utils.findRequiredViewAsType(source, R.id.tv_up5, "field 'tvUp5'", TextView.class);
    target.tvUp6 = Utils.findRequiredViewAsType(source, R.id.tv_up6, "field 'tvUp6'", TextView.class);
    target.tvUp7 = Utils.findRequiredViewAsType(source, R.id.tv_up7, "field 'tvUp7'", TextView.class);
    target.llShiftHead = Utils.findRequiredViewAsType(source, R.id.ll_shift_head, "field 'llShiftHead'", LinearLayout.class);
    // rlName is cast to RelativeLayout. It is the last lookup, so a failure anywhere above leaves
    // it unset.
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local before it is cleared, so the nulling below can still reach
    // the activity.
    BusinessAnalysisActivity target = this.target;
    // A second call finds the field already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views. Code that touches
    // one of them after unbind fails with a NullPointerException.
    target.tvDate = null;
    target.tvAccount = null;
    target.tvIncrease = null;
    target.tvAttendance = null;
    target.lineChart = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvShift0 = null;
    target.tvShift1 = null;
    target.tvShift2 = null;
    target.tvShift4 = null;
    target.tvShift6 = null;
    target.tvIncome1 = null;
    target.tvIncome2 = null;
    target.tvIncome3 = null;
    target.tvIncome4 = null;
    target.tvIncome5 = null;
    target.tvIncome6 = null;
    target.tvIncome7 = null;
    target.tvIncome8 = null;
    target.tvClientTitle = null;
    target.llClient = null;
    target.tvRightTitle = null;
    target.tvShift7 = null;
    target.tvShift8 = null;
    target.tvShift9 = null;
    target.tvShift10 = null;
    target.llShift = null;
    target.tvIncome9 = null;
    target.tvIncome10 = null;
    target.tvIncome11 = null;
    target.tvGoods2 = null;
    target.tvGoods3 = null;
    target.tvGoods4 = null;
    target.tvGoods5 = null;
    target.tvOther2 = null;
    target.tvOther3 = null;
    target.llThirdPay = null;
    target.tv_third_pay2 = null;
    target.tv_third_pay3 = null;
    target.tvThirdPayTitle = null;
    target.tvRechargeType = null;
    target.tvUp2 = null;
    target.tvUp3 = null;
    target.tvUp4 = null;
    target.tvUp5 = null;
    target.tvUp6 = null;
    target.tvUp7 = null;
    target.llShiftHead = null;
    target.rlName = null;

    // The base unbind runs last, after this class's fields, mirroring the constructor, where super
    // ran first.
    super.unbind();
  }
}
