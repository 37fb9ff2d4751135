/*
 * Looks up the news row's thumbnail ImageView and title TextView in a row view and stores them
 * into a HomeNewsAdapter.NewsHolder, clearing both fields on unbind. The constructor throws from
 * Utils.findRequiredViewAsType when either id is missing or has another type. A second unbind
 * finds target null and throws IllegalStateException.
 */
package com.zaltedex.tuition.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltedex.tuition.R;

public class HomeNewsAdapter$NewsHolder_ViewBinding implements Unbinder {
  public HomeNewsAdapter.NewsHolder target;

  @UiThread
  public HomeNewsAdapter$NewsHolder_ViewBinding(HomeNewsAdapter.NewsHolder target, View source) {
    this.target = target;

    target.ivNewsThumb = Utils.findRequiredViewAsType(source, R.id.iv_news_thumb, "field 'ivNewsThumb'", ImageView.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNewsAdapter.NewsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNewsThumb = null;
    target.tvNewsTitle = null;
  }
}
