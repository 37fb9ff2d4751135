/*
 * Binds CountryCodeActivity's status bar view, list and index bar from its layout, and routes taps
 * on the title row to clickCancel. The one-argument constructor searches under the window's decor
 * view. unbind clears every field and the click listener, and may run only once.
 */
package com.zaltedex.tuition.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.zaltedex.tuition.R;

public class CountryCodeActivity_ViewBinding implements Unbinder {
  public CountryCodeActivity target;

  public View viewRlTitle;

  @UiThread
  public CountryCodeActivity_ViewBinding(CountryCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CountryCodeActivity_ViewBinding(final CountryCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the id is absent or the view has the wrong
    // type.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar.class);
    view = Utils.findRequiredView(source, R.id.rl_title, "method 'clickCancel'");
    viewRlTitle = view;
    // The debouncing listener drops repeated taps in quick succession, so a double tap calls
    // clickCancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryCodeActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.mRv = null;
    target.mIndexBar = null;

    // The listener is removed as well, since it holds a reference to the activity.
    viewRlTitle.setOnClickListener(null);
    viewRlTitle = null;
  }
}
