/*
 * Binds the views of WebViewActivity. The constructor runs the base binding first, then looks up
 * the error view, the web view frame, the WebView and the progress indicator by id and stores each
 * one in the activity's field; a view that is missing or of the wrong type makes the lookup throw.
 * unbind undoes this once, then releases the base binding.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.coolindicator.sdk.CoolIndicator;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class WebViewActivity_ViewBinding extends BaseActivity_ViewBinding {
    private WebViewActivity target;

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity webViewActivity, View view) {
        super(webViewActivity, view);
        this.target = webViewActivity;
        webViewActivity.mErrorView = Utils.findRequiredViewAsType(view, R.id.error_view, "field 'mErrorView'", LinearLayout.class);
        webViewActivity.mFlWebView = Utils.findRequiredViewAsType(view, R.id.fl_web, "field 'mFlWebView'", FrameLayout.class);
        webViewActivity.mWebView = Utils.findRequiredViewAsType(view, R.id.webview, "field 'mWebView'", WebView.class);
        webViewActivity.mCoolIndicator = Utils.findRequiredViewAsType(view, R.id.indicator, "field 'mCoolIndicator'", CoolIndicator.class);
    }

    @Override
    public void unbind() {
        WebViewActivity webViewActivity = this.target;
        if (webViewActivity != null) {
            // The target is cleared before the fields, so a second unbind call reaches the
            // exception below instead of clearing the fields again.
            this.target = null;
            webViewActivity.mErrorView = null;
            webViewActivity.mFlWebView = null;
            webViewActivity.mWebView = null;
            webViewActivity.mCoolIndicator = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
