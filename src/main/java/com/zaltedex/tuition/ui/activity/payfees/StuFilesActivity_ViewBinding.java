/*
 * Connects StuFilesActivity's annotated fields and click methods to views found under a root view,
 * and undoes that in unbind. The one-argument constructor uses the window's decor view as root.
 * The pay and record buttons get debouncing listeners that call clickPay and clickRecord, and
 * those views are kept so unbind can remove the listeners. unbind works once, and a second call
 * throws.
 */
package com.zaltedex.tuition.ui.activity.payfees;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;

public class StuFilesActivity_ViewBinding implements Unbinder {

  public StuFilesActivity target;

  /**
   * Kept only so unbind can clear the pay button's listener; recordView plays the same role for
   * the record button.
   */
  public View payView;

  public View recordView;

  @UiThread
  public StuFilesActivity_ViewBinding(StuFilesActivity target) {
    // The decor view is the window's top view, so any id in the activity's layout can be found
    // under it.
    this(target, target.getWindow()
        .getDecorView());
  }

  @UiThread
  public StuFilesActivity_ViewBinding(final StuFilesActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager_view, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tabLayout'", TabLayout.class);
    // One lookup serves both the field and the click binding, and the description string names
    // both for the failure message.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'clickPay'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    payView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so rapid taps don't call clickPay twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_record, "field 'btnRecord' and method 'clickRecord'");
    target.btnRecord = Utils.castView(view, R.id.btn_record, "field 'btnRecord'", Button.class);
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRecord();
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuFilesActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of clearing
    // things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.btnPay = null;
    target.btnRecord = null;
    target.rlBottom = null;

    // Removing the listeners drops their references to the activity along with the cleared fields.
    payView.setOnClickListener(null);
    payView = null;
    recordView.setOnClickListener(null);
    recordView = null;
  }
}
