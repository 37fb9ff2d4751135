/*
 * Shows a web page in a WebView under a title bar, with a progress bar, an SPJSBridge JavaScript
 * interface and back navigation through the page history. onViewReady reads the target URL and an
 * optional title from the intent, registers the bridge and the download handler, and then loadPage
 * starts the load and installs both clients. Links to other hosts and all downloads are handed to
 * other apps through ACTION_VIEW intents. Both the title bar's back button and the hardware back
 * key step back through history before the screen closes.
 */
package com.zaltedex.tuition.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import app.config.IntentKeys;
import core.lib.app.util.WebViewUtils;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.ui.base.BaseActivity;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;
import com.zaltedex.tuition.utils.SPJSBridge;

public class ForeBrowserActivity extends BaseActivity{

    @BindView(R.id.titleBar)
    public CommonTitleBar titleBar;
    @BindView(R.id.wifipay_home_content_webview_progress)
    public ProgressBar wifipayHomeContentWebviewProgress;
    @BindView(R.id.wifipay_home_content_webview)
    public WebView webView;

    public String title;


    private void loadPage(String targetUrl) {
        webView.loadUrl(targetUrl);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // A page whose certificate fails is not loaded.
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A link to another site opens in the browser, away from the page's SPJSBridge.
                if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(targetUrl).getHost())) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }
                // Below API 26, a same-host link is loaded explicitly and reported as handled;
                // from 26 on, returning false lets the WebView load it itself.
                if (Build.VERSION.SDK_INT < 26) {
                    view.loadUrl(url);
                } else {
                    return false;
                }
                return true;
            }
        });
        webView.setWebChromeClient(new ProgressChromeClient());
    }

    public class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the page has finished loading and the bar is hidden.
            if (newProgress == 100) {
                wifipayHomeContentWebviewProgress.setVisibility(View.GONE);
            } else {
                // A later page shows the bar again.
                wifipayHomeContentWebviewProgress.setVisibility(View.VISIBLE);
                wifipayHomeContentWebviewProgress.setProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String receivedTitle) {
            super.onReceivedTitle(view, receivedTitle);
            // A title passed in the intent always wins; the page's own title is used only when
            // none was given and the page's title is non-empty.
            if (!TextUtils.isEmpty(title)) {
                titleBar.setTitle(title);
            } else if (view != null && !TextUtils.isEmpty(view.getTitle())) {
                titleBar.setTheme(CommonTitleBar.THEME.THEME_WHITE)
                                .setTitle(view.getTitle());
            }
        }

    }

    @Override
    public void onViewReady() {

        //需要跳转的url
        String targetUrl = getIntent().getStringExtra(IntentKeys.BROWSER_KEY);
        // May be null, in which case the page title is shown instead.
        title = getIntent().getStringExtra("title");
        // 取得焦点
        webView.requestFocusFromTouch();
        webView.setDownloadListener(new BrowserDownloadListener());
        // Exposed to scripts under the name SPJSBridge on every page this WebView loads, including
        // same-host links followed later.
        WebViewUtils.addJavascriptInterface(webView,new SPJSBridge(this),"SPJSBridge");
        loadPage(targetUrl);
    }

    public class BrowserDownloadListener implements DownloadListener {


        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                    String mimetype, long contentLength) {
            // The download URL goes to whichever app handles ACTION_VIEW; this activity saves
            // nothing itself.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        // titleBar is used right after setContentView, so its binding must already be in place by
        // then.
        titleBar.setActivity(this)
                    .setTheme(CommonTitleBar.THEME.THEME_WHITE);
        ImmersionBar.with(this)
                .statusBarDarkFont(true,0.5f)
                .init();
        titleBar.setOnTitleBarClickListener(new CommonTitleBar.SimpleTitleBarListener() {
            @Override
            public void onBackClick() {
                // Steps back while the page history allows it, and closes the screen only at the
                // first page.
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware key follows the same rule; at the first page it falls through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
