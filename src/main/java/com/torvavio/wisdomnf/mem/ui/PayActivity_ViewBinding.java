/*
 * Binds PayActivity's view fields and routes clicks on flBack and btn_ok to PayActivity.OnClick
 * through DebouncingOnClickListener, which ignores a click that follows another too closely. Both
 * clickable views are kept in their own fields so unbind can detach their listeners. unbind may
 * run only once; a second call throws IllegalStateException.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class PayActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PayActivity target;

    /**
     * Kept so unbind can remove the listener set on it.
     */
    private View viewFlBack;

    private View viewBtnOk;

    @UiThread
    public PayActivity_ViewBinding(final PayActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tvLeftTitleClose = Utils.findRequiredViewAsType(source, R.id.tv_left_title_close, "field 'tvLeftTitleClose'", ImageView.class);
        target.tvRightTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_right_title2, "field 'tvRightTitle2'", TextView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        View view;
        // Looked up as a plain View and then cast, so the same view can be stored in the field,
        // remembered here and given a listener.
        view = Utils.findRequiredView(source, R.id.flBack, "field 'flBack' and method 'OnClick'");
        target.flBack = Utils.castView(view, R.id.flBack, "field 'flBack'", FrameLayout.class);
        viewFlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The target is final, so the listener calls back into the activity bound at
                // construction.
                target.OnClick(v);
            }
        });
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tvPayMoney, "field 'tvPayMoney'", TextView.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        // Binds btn_ok the same way as flBack, and its clicks reach the same OnClick method.
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'OnClick'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
        viewBtnOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PayActivity target = this.target;
        // Guards against a second unbind, after which target and the remembered views would be
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLeftTitleClose = null;
        target.tvRightTitle2 = null;
        target.appBarLayout = null;
        target.ivClose = null;
        target.flBack = null;
        target.tvPayMoney = null;
        target.rl = null;
        target.btnOk = null;

        // The listeners are removed so the views no longer call back into the released activity.
        viewFlBack.setOnClickListener(null);
        viewFlBack = null;
        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;

        // Called last, after this class's fields and listeners are cleared.
        super.unbind();
    }
}
