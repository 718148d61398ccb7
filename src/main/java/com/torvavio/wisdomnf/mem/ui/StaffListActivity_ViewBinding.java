/*
 * Looks up the four StaffListActivity views by id in the source view and stores them in the
 * activity's fields, after the base class binds its own. A missing view or a view of the wrong
 * type makes the lookup fail, and the quoted field name appears in the error. unbind nulls the
 * same four fields, then runs the base unbind.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;
import com.torvavio.wisdomnf.mem.widget.XEditText;

public class StaffListActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the bound activity until unbind. A null value means the bindings were already cleared.
     */
    private StaffListActivity target;

    @UiThread
    public StaffListActivity_ViewBinding(StaffListActivity target, View source) {
        super(target, source);
        this.target = target;
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", XEditText.class);
        target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StaffListActivity target = this.target;
        // A second unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.etSearch = null;
        target.rvSearch = null;
        target.rvList = null;
        target.llList = null;
        // Base fields are released after this class's own fields.
        super.unbind();
    }
}
