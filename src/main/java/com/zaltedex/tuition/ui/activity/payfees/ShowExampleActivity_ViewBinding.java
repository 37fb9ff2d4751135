/*
 * Attaches a ShowExampleActivity to its layout. The three example rows are found by id, cast to
 * RelativeLayout and given click listeners that call clickExamplePay, clickExampleOffer and
 * clickExampleForm, in that order. The title bar is found without a listener. The rows are kept in
 * this object's own fields, so unbind can detach each listener after the activity's fields are
 * nulled.
 */
package com.zaltedex.tuition.ui.activity.payfees;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;

public class ShowExampleActivity_ViewBinding implements Unbinder {
  public ShowExampleActivity target;

  public View viewRlEx1;

  public View viewRlEx2;

  public View viewRlEx3;

  @UiThread
  public ShowExampleActivity_ViewBinding(ShowExampleActivity target) {
    // Uses the decor view as the search root, so setContentView must have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowExampleActivity_ViewBinding(final ShowExampleActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the click method, so a layout without rl_ex1 reports
    // everything that depends on it.
    view = Utils.findRequiredView(source, R.id.rl_ex1, "field 'rlEx1' and method 'clickExamplePay'");
    target.rlEx1 = Utils.castView(view, R.id.rl_ex1, "field 'rlEx1'", RelativeLayout.class);
    viewRlEx1 = view;
    // Repeat taps that arrive before the debouncer re-enables are ignored, so one tap opens only
    // one full-screen view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickExamplePay();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ex2, "field 'rlEx2' and method 'clickExampleOffer'");
    target.rlEx2 = Utils.castView(view, R.id.rl_ex2, "field 'rlEx2'", RelativeLayout.class);
    viewRlEx2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickExampleOffer();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ex3, "field 'rlEx3' and method 'clickExampleForm'");
    target.rlEx3 = Utils.castView(view, R.id.rl_ex3, "field 'rlEx3'", RelativeLayout.class);
    viewRlEx3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickExampleForm();
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowExampleActivity target = this.target;
    // Calling unbind twice throws, since target is cleared here on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlEx1 = null;
    target.rlEx2 = null;
    target.rlEx3 = null;
    target.titleBar = null;

    viewRlEx1.setOnClickListener(null);
    viewRlEx1 = null;
    viewRlEx2.setOnClickListener(null);
    viewRlEx2 = null;
    viewRlEx3.setOnClickListener(null);
    viewRlEx3 = null;
  }
}
