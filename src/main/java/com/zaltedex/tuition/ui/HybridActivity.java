/*
 * Shows the page named by the intent's "url" extra in a WebView under a white CommonTitleBar, and
 * exposes SPJSBridge to that page. onCreate only sets the layout; onViewReady looks up the views,
 * attaches the bridge and then loads the page.
 */
package com.zaltedex.tuition.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import core.lib.app.util.WebViewUtils;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.ui.base.BaseActivity;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;
import com.zaltedex.tuition.utils.SPJSBridge;

/**
 * A web page of the app's own (extra "url"), with the app's JavaScript bridge, so the page can
 * share through the app.
 */
public class HybridActivity extends BaseActivity {

    public CommonTitleBar titleBar;
    public WebView webView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hybrid);
    }

    @Override
    public void onViewReady() {
        titleBar = findViewById(R.id.titleBar);
        titleBar.setActivity(this).setTheme(CommonTitleBar.THEME.THEME_WHITE);
        webView = findViewById(R.id.webview);
        // With a WebViewClient set, links the page follows open in this WebView and not in an
        // outside browser.
        webView.setWebViewClient(new WebViewClient());
        // The bridge is added before loadUrl, so it is already in place for the first page that
        // loads.
        WebViewUtils.addJavascriptInterface(webView, new SPJSBridge(this), "SPJSBridge");
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
