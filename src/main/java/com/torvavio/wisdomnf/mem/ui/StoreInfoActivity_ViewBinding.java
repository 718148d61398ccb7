/*
 * Looks up the five StoreInfoActivity views by id in the source view and stores them in its
 * fields: three text views, the AMap view and the Google map frame. This happens after the base
 * class binds its own views. A missing view or wrong type makes the lookup fail, and the quoted
 * field name appears in the error. unbind nulls these fields, then runs the base unbind.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class StoreInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the bound activity until unbind. A null value means the bindings were already cleared.
     */
    private StoreInfoActivity target;

    @UiThread
    public StoreInfoActivity_ViewBinding(StoreInfoActivity target, View source) {
        super(target, source);
        this.target = target;
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        // Must be the AMap 2D MapView type, because the activity calls getMap on it and forwards
        // its lifecycle calls to it.
        target.aMapView = Utils.findRequiredViewAsType(source, R.id.aMapView, "field 'aMapView'", MapView.class);
        target.flGMap = Utils.findRequiredViewAsType(source, R.id.flGMap, "field 'flGMap'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        StoreInfoActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvStoreName = null;
        target.tvBrand = null;
        target.tvAddress = null;
        target.aMapView = null;
        target.flGMap = null;
        super.unbind();
    }
}
