/*
 * Binds the back icon and the WebView of WebViewVideoActivity by id after the base binding runs; a
 * missing view or one of the wrong type makes the lookup throw. unbind clears the target first,
 * nulls both fields and then calls the base unbind. A second call throws because the target is
 * already gone.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class WebViewVideoActivity_ViewBinding extends BaseActivity_ViewBinding {
    private WebViewVideoActivity target;

    @UiThread
    public WebViewVideoActivity_ViewBinding(WebViewVideoActivity webViewVideoActivity, View view) {
        super(webViewVideoActivity, view);
        this.target = webViewVideoActivity;
        webViewVideoActivity.ivBack = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        webViewVideoActivity.webView = Utils.findRequiredViewAsType(view, R.id.webview, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        WebViewVideoActivity webViewVideoActivity = this.target;
        if (webViewVideoActivity != null) {
            this.target = null;
            webViewVideoActivity.ivBack = null;
            webViewVideoActivity.webView = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
