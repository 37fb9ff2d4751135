/*
 * Helpers for setting up a WebView.
 */
package core.lib.app.util;

import android.annotation.SuppressLint;
import android.webkit.WebView;

public class WebViewUtils {

    /**
     * Turns JavaScript on and gives the page the bridge under that name.
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public static void addJavascriptInterface(WebView webView, Object bridge, String name) {
        // Scripts are the only way to reach the bridge, so JavaScript is switched on with it. A
        // page sees the object only after it next loads.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(bridge, name);
    }
}
