/*
 * Loads a URL passed as an intent extra into a JavaScript-enabled WebView and lets HTML5 video go
 * fullscreen. The chrome client's onShowCustomView routes to showCustomView, which wraps the video
 * view in a black FullscreenHolder laid over the window's decor view and hides the status bar.
 * onHideCustomView and the back key route to exitFullscreen, which undoes these steps. customView,
 * customViewCallback and mFullscreenContainer hold this state together, and customView is non-null
 * exactly while a video is shown fullscreen.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;

public class WebViewVideoActivity extends BaseActivity {
    /**
     * Shared MATCH_PARENT params, reused for both the video view and its holder.
     */
    protected static final FrameLayout.LayoutParams FULLSCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * Non-null while a video is fullscreen; exitFullscreen, showCustomView and the back key all
     * test it.
     */
    private View customView;
    /**
     * Callback from the last accepted onShowCustomView; exitFullscreen uses it to tell the WebView
     * that the view was hidden.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * The holder added to the decor view, kept so that exitFullscreen can remove that same view.
     */
    private FrameLayout mFullscreenContainer;
    @BindView(R.id.webview)
    WebView webView;

    // Black container that swallows touches while a video is shown fullscreen
    static class FullscreenHolder extends FrameLayout {
        @Override
        public boolean onTouchEvent(MotionEvent motionEvent) {
            return true;
        }

        public FullscreenHolder(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }
    }

    // true clears the window's fullscreen flag, false sets it
    private void setFullscreen(boolean showStatusBar) {
        Window window = getWindow();
        // The mask in setFlags limits the change to that one bit.
        int flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        if (showStatusBar) {
            flags = 0;
        }
        window.setFlags(flags, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Does nothing when no video is fullscreen, so a repeated hide request is harmless. The status
     * bar comes back and the holder is removed before the WebView is told that the custom view is
     * hidden.
     */
    private void exitFullscreen() {
        if (this.customView != null) {
            setFullscreen(true);
            ((FrameLayout) getWindow().getDecorView()).removeView(this.mFullscreenContainer);
            this.mFullscreenContainer = null;
            this.customView = null;
            this.customViewCallback.onCustomViewHidden();
            this.webView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData(Bundle bundle) {
        String url = getIntent().getStringExtra("WebViewActivity:url");
        // This client is set below and then replaced by the anonymous chrome client installed
        // after the WebViewClient.
        WebChromeClient webChromeClient = new WebChromeClient();
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);
        // Every load goes to the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        this.webView.setWebChromeClient(webChromeClient);
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, final SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }

            // Every link is loaded into this same WebView and reported as handled, so navigation
            // stays in the activity and each page joins the history that the back key walks.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                WebViewVideoActivity.this.webView.loadUrl(url);
                return true;
            }
        };
        this.webView.setWebViewClient(webViewClient);
        this.webView.setWebChromeClient(new WebChromeClient() {
            // The loading view is an empty full-size frame, so nothing of its own is drawn while
            // the video buffers.
            @Override
            public View getVideoLoadingProgressView() {
                FrameLayout frameLayout = new FrameLayout(WebViewVideoActivity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onHideCustomView() {
                WebViewVideoActivity.this.exitFullscreen();
            }

            @Override
            public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
                WebViewVideoActivity.this.showCustomView(view, customViewCallback);
            }
        });
        this.webView.loadUrl(url);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview_video;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        // Back leaves fullscreen first, then steps back through page history, and only then
        // closes the activity. The key is always consumed.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyUp(keyCode, keyEvent);
        }
        if (this.customView != null) {
            exitFullscreen();
        } else if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            finish();
        }
        return true;
    }

    /**
     * Each stop reloads the current page, so coming back to the activity starts that page over.
     */
    @Override
    protected void onStop() {
        super.onStop();
        this.webView.reload();
    }

    /**
     * Both extras use the WebViewActivity: key prefix; initData reads only the url.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewVideoActivity.class);
        intent.putExtra("WebViewActivity:url", url);
        intent.putExtra("WebViewActivity:title", title);
        context.startActivity(intent);
    }

    /**
     * If a video is already fullscreen, the new request is declined at once through its own
     * callback and the current view stays. Otherwise the view fills a new holder, the holder fills
     * the decor view (cast to FrameLayout), and the status bar is hidden.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (this.customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        FrameLayout frameLayout = (FrameLayout) getWindow().getDecorView();
        FullscreenHolder fullscreenHolder = new FullscreenHolder(this);
        this.mFullscreenContainer = fullscreenHolder;
        fullscreenHolder.addView(view, FULLSCREEN_PARAMS);
        frameLayout.addView(this.mFullscreenContainer, FULLSCREEN_PARAMS);
        this.customView = view;
        setFullscreen(false);
        // The callback is stored last; exitFullscreen calls it, so it must be set whenever
        // customView is set.
        this.customViewCallback = callback;
    }
}
