/*
 * Assigns MonthlyAnalysisActivity's four view fields from the layout, and each lookup throws if
 * its id is missing or the view has a different type. No click listeners are bound here, so unbind
 * only nulls the fields before releasing the base binding. A second unbind call throws because the
 * target is already cleared.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class MonthlyAnalysisActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MonthlyAnalysisActivity target;

    @UiThread
    public MonthlyAnalysisActivity_ViewBinding(MonthlyAnalysisActivity target, View source) {
        super(target, source);
        this.target = target;
        target.rcyAnalysisRate = Utils.findRequiredViewAsType(source, R.id.rcyMonthly_analysis_rate, "field 'rcyAnalysisRate'", RecyclerView.class);
        target.lltMonthlyAnalysis = Utils.findRequiredViewAsType(source, R.id.lltMonthlyAnalysis, "field 'lltMonthlyAnalysis'", LinearLayout.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
        target.tvTimeFilter = Utils.findRequiredViewAsType(source, R.id.tvTimeFilter, "field 'tvTimeFilter'", TextView.class);
    }

    @Override
    public void unbind() {
        MonthlyAnalysisActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity holds none of these views, so any code that reads them
        // later sees null, as the null check in onDestroy allows for.
        target.rcyAnalysisRate = null;
        target.lltMonthlyAnalysis = null;
        target.mWebView = null;
        target.tvTimeFilter = null;

        super.unbind();
    }
}
