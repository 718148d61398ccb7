/*
 * Shows one web page inside the app with a progress indicator, an error view that retries on tap,
 * and a JavaScript bridge. start puts the url and title into the intent under the keys that
 * initData reads back. initData configures the WebView, installs the chrome and view clients, and
 * then calls loadPage. The view client drives the indicator and swaps the page for the error view
 * when the main frame fails. Links stay inside the same WebView so that onBackPressed can walk its
 * history, and onDestroy detaches and destroys the WebView.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.coolindicator.sdk.CoolIndicator;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.TaskOption;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.CommonUtils;
import com.torvavio.wisdomnf.mem.util.ToastUtils;
import com.torvavio.wisdomnf.mem.util.UserManager;

import java.util.Date;

/**
 * 简单封装的展示网页的Activity，具体使用方法参看start方法
 */
public class WebViewActivity extends BaseActivity {

    // region 显示网页
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.error_view)
    LinearLayout mErrorView;
    @BindView(R.id.fl_web)
    FrameLayout mFlWebView;
    @BindView(R.id.indicator)
    CoolIndicator mCoolIndicator;
    // endregion

    private String url;
    String title = "";

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("WebViewActivity:url", url);
        intent.putExtra("WebViewActivity:title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    /**
     * Restores the web frame before each load, so a retry from the error view hides that view
     * again.
     */
    private void loadPage() {
        mErrorView.setVisibility(View.GONE);
        mFlWebView.setVisibility(View.VISIBLE);
        mWebView.loadUrl(url);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initData(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("WebViewActivity:title");
        url = getIntent().getStringExtra("WebViewActivity:url");
        // title starts as "" but is replaced by the extra here, so a missing extra leaves it null,
        // and onReceivedTitle then shows the page's own title.
        if (title != null) {
            setTitle(title);
        }

        if (getString(R.string.msg_task_option_2).equals(title)) {
            TaskOption model = new TaskOption();
            model.setStorId(UserManager.getInstance().getUser().getStoreId());
            model.setTaskId("8");
            model.setIsQueryOption(2);
            model.setCreatorId(UserManager.getInstance().getUser().getUserId());
            model.setTaskDateStr(CommonUtils.formatDateTime(new Date()));
        }
        mCoolIndicator.setMax(100);

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // Without a cache, every load, retries included, fetches the page again.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // The mixed-content setting and its constant exist only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Downloads are handed to any app that can view the url; if none is installed,
        // startActivity throws ActivityNotFoundException.
        mWebView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        });

        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page's title is shown only when no title extra was given.
                if (WebViewActivity.this.title == null) {
                    setTitle(title);
                }
            }

        });

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 页面加载完成
                if (mCoolIndicator != null) {
                    mCoolIndicator.complete();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (mCoolIndicator != null) {
                    mCoolIndicator.start();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures swap in the error view; failed sub-resources such as
                // images are ignored. Loading about:blank replaces the WebView's own error page.
                // This overload is delivered only on API 23 and later.
                if (!request.isForMainFrame()) {
                    return;
                }
                view.loadUrl("about:blank");
                mErrorView.setVisibility(View.VISIBLE);
                mFlWebView.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The user decides whether to continue despite the certificate error: confirm
                // proceeds, while cancel or releasing Back cancels the load.
                AlertDialog.Builder builder = new AlertDialog.Builder(WebViewActivity.this);
                builder.setMessage(R.string.error_ssl_cert_invalid);
                builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.proceed();
                    }
                });
                builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                            handler.cancel();
                            dialog.dismiss();
                            return true;
                        }
                        return false;
                    }
                });
                final AlertDialog dialog = builder.create();
                dialog.show();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is loaded in this same WebView and reported as handled, so
                // links do not open another app and each page enters the back history.
                view.loadUrl(url);
                return true;
            }
        });

        mErrorView.setOnClickListener(v -> {
            // Offline, the retry is refused with a toast; otherwise the page reloads and the
            // indicator restarts.
            if (!CommonUtils.isNetworkAvailable(this)) {
                ToastUtils.showToastResId(R.string.network_connection_failed);
                return;
            }
            if (mCoolIndicator != null) {
                loadPage();
                mCoolIndicator.start();
            }
        });
        // Page script can call share.clickOnAndroid(type); the method body is empty, so the call
        // has no effect.
        mWebView.addJavascriptInterface(new ShareJsBridge(), "share");
        loadPage();
    }

    @Override
    public void onBackPressed() {
        // Back steps through WebView history first and only leaves the screen from the first page.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // The WebView is removed from its parent before destroy and the field is set to null;
            // the null check keeps a repeated destroy from touching it.
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.destroy();
            mWebView = null;
        }
    }

    public class ShareJsBridge {
        @JavascriptInterface
        public void clickOnAndroid(String type) {
        }
    }
}
