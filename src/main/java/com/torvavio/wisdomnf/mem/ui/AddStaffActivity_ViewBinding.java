/*
 * Binds ten views of the add-staff form to AddStaffActivity's fields and connects five clickable
 * views to its onClick. Those five are the zone, role, state and card-state rows and the OK
 * button. The clickable views are never stored on the activity; only this class's own fields hold
 * them, so unbind can remove their listeners. The constructor runs the base binding first. unbind
 * clears the activity fields and listeners, then the base bindings, and throws if it has already
 * run.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class AddStaffActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Doubles as the "already unbound" flag once unbind sets it to null.
     */
    private AddStaffActivity target;

    /**
     * Holds the zone row only so its listener can be removed in unbind, since the activity keeps
     * no field for it.
     */
    private View viewZone;

    private View viewRole;

    private View viewState;

    private View viewCardState;

    private View viewOk;

    @UiThread
    public AddStaffActivity_ViewBinding(AddStaffActivity target, View source) {
        super(target, source);
        this.target = target;
        // Each lookup throws if the id is missing from the inflated layout or the view has a
        // different type, naming the field in the message.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etNick = Utils.findRequiredViewAsType(source, R.id.et_nick, "field 'etNick'", EditText.class);
        target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        target.etMail = Utils.findRequiredViewAsType(source, R.id.et_mail, "field 'etMail'", EditText.class);
        target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
        target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
        target.ivCardState = Utils.findRequiredViewAsType(source, R.id.iv_card_state, "field 'ivCardState'", ImageView.class);
        target.tvZone = Utils.findRequiredViewAsType(source, R.id.tv_zone, "field 'tvZone'", TextView.class);
        // Looked up only as a click source, so the description names the method rather than a
        // field.
        View view = Utils.findRequiredView(source, R.id.ll_zone, "method 'onClick'");
        viewZone = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The role, state, card-state and OK views repeat the zone pattern; all five call the same
        // onClick, which switches on the view id.
        View view1 = Utils.findRequiredView(source, R.id.ll_role, "method 'onClick'");
        viewRole = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.ll_state, "method 'onClick'");
        viewState = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.ll_card_state, "method 'onClick'");
        viewCardState = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
        viewOk = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local so the activity stays reachable after the field is cleared.
        AddStaffActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before anything else, so a second unbind throws from the guard above.
            this.target = null;
            target.etName = null;
            target.etNick = null;
            target.etIdCard = null;
            target.etPhone = null;
            target.etPassword = null;
            target.etMail = null;
            target.tvRole = null;
            target.ivState = null;
            target.ivCardState = null;
            target.tvZone = null;
            // After this, taps on these views no longer reach an activity whose fields are null.
            viewZone.setOnClickListener(null);
            viewZone = null;
            viewRole.setOnClickListener(null);
            viewRole = null;
            viewState.setOnClickListener(null);
            viewState = null;
            viewCardState.setOnClickListener(null);
            viewCardState = null;
            viewOk.setOnClickListener(null);
            viewOk = null;
            // Runs after this class's own cleanup, so the base bindings are released last.
            super.unbind();
        }
    }
}
