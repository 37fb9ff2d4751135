/*
 * Wraps WebView so that three named JavaScript interfaces are removed at construction, cookie
 * manager setup runs before content loads, and scroll changes are forwarded to an optional
 * listener. Every constructor runs the same removal step. loadUrl without headers and
 * loadDataWithBaseURL call syncCookies first, while loadUrl with headers goes straight to WebView.
 */
package com.zaltedex.tuition.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import java.util.Map;

public class CustomWebView extends WebView {

    public CustomWebView(Context context) {
        super(context);
        removeUnsafeJavascriptInterfaces();
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        removeUnsafeJavascriptInterfaces();
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        removeUnsafeJavascriptInterfaces();
    }

    /**
     * Any exception from the removals is swallowed, so a failing call never stops the view from
     * being constructed.
     */
    private void removeUnsafeJavascriptInterfaces() {
        try {
            removeJavascriptInterface("accessibility");
            removeJavascriptInterface("accessibilityTraversal");
            removeJavascriptInterface("searchBoxJavaBridge");
        } catch (Exception e) {

        }
    }

    /**
     * Creates the CookieSyncManager singleton, first with the application context, and obtains the
     * CookieManager instance; no cookies are copied or flushed here.
     */
    public void syncCookies() {
        CookieSyncManager.createInstance(getContext().getApplicationContext());
        CookieManager.getInstance();
        CookieSyncManager.createInstance(getContext());
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        syncCookies();
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        super.loadUrl(url, additionalHttpHeaders);
    }

    /**
     * Optional; while it is null, scroll changes are handled only by WebView itself.
     */
    public ScrollListener scrollListener;

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The base handling runs first, then the listener receives only the new horizontal and
        // vertical offsets.
        super.onScrollChanged(l, t, oldl, oldt);
        if (null != scrollListener) {
            scrollListener.onScrollChanged2(l, t);
        }

    }

    public void setOnScrollChangedCallback(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public void loadUrl(String url) {
        // A null URL is ignored, with no cookie setup and no load.
        if (url != null) {

            syncCookies();
            super.loadUrl(url);
        }
    }

    public interface ScrollListener {
        void onScrollChanged2(int l, int t);
    }
}
