/*
 * Connects StoreListActivity to its layout: the search EditText, the store RecyclerView and the
 * search TextView are looked up by id in source and assigned to its fields. findRequiredViewAsType
 * fails at once if an id is missing or has the wrong type. unbind clears the fields.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class StoreListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private StoreListActivity target;

    @UiThread
    public StoreListActivity_ViewBinding(StoreListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.edtSearchStore = Utils.findRequiredViewAsType(source, R.id.edtSearchStore, "field 'edtSearchStore'", EditText.class);
        target.rcyStore = Utils.findRequiredViewAsType(source, R.id.rcyStore, "field 'rcyStore'", RecyclerView.class);
        target.tvSearchStore = Utils.findRequiredViewAsType(source, R.id.tvSearchStore, "field 'tvSearchStore'", TextView.class);
    }

    @Override
    public void unbind() {
        StoreListActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.edtSearchStore = null;
            target.rcyStore = null;
            target.tvSearchStore = null;
            super.unbind();
        }
    }
}
