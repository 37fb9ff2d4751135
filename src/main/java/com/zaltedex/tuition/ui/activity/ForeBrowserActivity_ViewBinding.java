/*
 * Binds ForeBrowserActivity's title bar, progress bar and WebView from its layout, and clears them
 * again on unbind. The one-argument constructor looks the views up under the window's decor view.
 * unbind may run only once.
 */
package com.zaltedex.tuition.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;

public class ForeBrowserActivity_ViewBinding implements Unbinder {
  public ForeBrowserActivity target;

  @UiThread
  public ForeBrowserActivity_ViewBinding(ForeBrowserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForeBrowserActivity_ViewBinding(ForeBrowserActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted description if the id is absent or the view has another
    // type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.wifipayHomeContentWebviewProgress = Utils.findRequiredViewAsType(source, R.id.wifipay_home_content_webview_progress, "field 'wifipayHomeContentWebviewProgress'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.wifipay_home_content_webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForeBrowserActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.wifipayHomeContentWebviewProgress = null;
    target.webView = null;
  }
}
