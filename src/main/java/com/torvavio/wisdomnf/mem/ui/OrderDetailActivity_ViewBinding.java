/*
 * Connects OrderDetailActivity's view fields to the views under a given root. The constructor
 * looks up each id with findRequiredViewAsType, which fails with an error naming the field when a
 * view is missing or of another type. unbind clears every field. The base binding is built first
 * and unbound last, so it wraps this class's bindings. unbind may run only once: target is cleared
 * on the first call, and a second call throws IllegalStateException.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class OrderDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held from construction until unbind; null afterwards, which marks the bindings as cleared.
     */
    private OrderDetailActivity target;

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
        // The base class binds its own views first, so they are ready before the fields below are
        // set.
        super(target, source);

        this.target = target;

        // The quoted field text is used only in the error message raised when the id is missing or
        // the view has the wrong type.
        target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tvOrderState, "field 'tvOrderState'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tvOrderNumber, "field 'tvOrderNumber'", TextView.class);
        target.lltOrderNumber = Utils.findRequiredViewAsType(source, R.id.lltOrderNumber, "field 'lltOrderNumber'", LinearLayout.class);
        target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tvOrderAmount, "field 'tvOrderAmount'", TextView.class);
        target.lltOrderAmount = Utils.findRequiredViewAsType(source, R.id.lltOrderAmount, "field 'lltOrderAmount'", LinearLayout.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
        target.lltOrderTime = Utils.findRequiredViewAsType(source, R.id.lltOrderTime, "field 'lltOrderTime'", LinearLayout.class);
        target.tvOrderBusinessTag = Utils.findRequiredViewAsType(source, R.id.tvOrderBusinessTag, "field 'tvOrderBusinessTag'", TextView.class);
        target.lltOrderBusinessTag = Utils.findRequiredViewAsType(source, R.id.lltOrderBusinessTag, "field 'lltOrderBusinessTag'", LinearLayout.class);
        target.tvOrderOperator = Utils.findRequiredViewAsType(source, R.id.tvOrderOperator, "field 'tvOrderOperator'", TextView.class);
        target.lltOrderOperator = Utils.findRequiredViewAsType(source, R.id.lltOrderOperator, "field 'lltOrderOperator'", LinearLayout.class);
        target.tvOrderMemberName = Utils.findRequiredViewAsType(source, R.id.tvOrderMemberName, "field 'tvOrderMemberName'", TextView.class);
        target.lltOrderMemberName = Utils.findRequiredViewAsType(source, R.id.lltOrderMemberName, "field 'lltOrderMemberName'", LinearLayout.class);
        target.tvOrderMemberNumber = Utils.findRequiredViewAsType(source, R.id.tvOrderMemberNumber, "field 'tvOrderMemberNumber'", TextView.class);
        target.lltOrderMemberNumber = Utils.findRequiredViewAsType(source, R.id.lltOrderMemberNumber, "field 'lltOrderMemberNumber'", LinearLayout.class);
        target.tvOrderMemberComputer = Utils.findRequiredViewAsType(source, R.id.tvOrderMemberComputer, "field 'tvOrderMemberComputer'", TextView.class);
        target.lltOrderMemberComputer = Utils.findRequiredViewAsType(source, R.id.lltOrderMemberComputer, "field 'lltOrderMemberComputer'", LinearLayout.class);
        target.tvOrderPayType = Utils.findRequiredViewAsType(source, R.id.tvOrderPayType, "field 'tvOrderPayType'", TextView.class);
        target.lltOrderPayType = Utils.findRequiredViewAsType(source, R.id.lltOrderPayType, "field 'lltOrderPayType'", LinearLayout.class);
        target.tvOrderPayAmount = Utils.findRequiredViewAsType(source, R.id.tvOrderPayAmount, "field 'tvOrderPayAmount'", TextView.class);
        target.lltOrderPayAmount = Utils.findRequiredViewAsType(source, R.id.lltOrderPayAmount, "field 'lltOrderPayAmount'", LinearLayout.class);
        target.tvOrderPayTime = Utils.findRequiredViewAsType(source, R.id.tvOrderPayTime, "field 'tvOrderPayTime'", TextView.class);
        target.lltOrderPayTime = Utils.findRequiredViewAsType(source, R.id.lltOrderPayTime, "field 'lltOrderPayTime'", LinearLayout.class);
        target.tvOrderPayDiscount = Utils.findRequiredViewAsType(source, R.id.tvOrderPayDiscount, "field 'tvOrderPayDiscount'", TextView.class);
        target.lltOrderPayDiscount = Utils.findRequiredViewAsType(source, R.id.lltOrderPayDiscount, "field 'lltOrderPayDiscount'", LinearLayout.class);
        // Bound as a RecyclerView, so the layout must declare that id with a RecyclerView or
        // subclass.
        target.rcyGoodsInfo = Utils.findRequiredViewAsType(source, R.id.rcyGoodsInfo, "field 'rcyGoodsInfo'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the views are released.
        OrderDetailActivity target = this.target;
        // Guards against a second unbind; without it the view fields below would be dereferenced
        // through a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field releases the activity's hold on the view tree after unbinding.
        target.tvOrderState = null;
        target.tvOrderNumber = null;
        target.lltOrderNumber = null;
        target.tvOrderAmount = null;
        target.lltOrderAmount = null;
        target.tvOrderTime = null;
        target.lltOrderTime = null;
        target.tvOrderBusinessTag = null;
        target.lltOrderBusinessTag = null;
        target.tvOrderOperator = null;
        target.lltOrderOperator = null;
        target.tvOrderMemberName = null;
        target.lltOrderMemberName = null;
        target.tvOrderMemberNumber = null;
        target.lltOrderMemberNumber = null;
        target.tvOrderMemberComputer = null;
        target.lltOrderMemberComputer = null;
        target.tvOrderPayType = null;
        target.lltOrderPayType = null;
        target.tvOrderPayAmount = null;
        target.lltOrderPayAmount = null;
        target.tvOrderPayTime = null;
        target.lltOrderPayTime = null;
        target.tvOrderPayDiscount = null;
        target.lltOrderPayDiscount = null;
        target.rcyGoodsInfo = null;

        // Called last, so the base class clears its views only after this class's fields are gone.
        super.unbind();
    }
}
