/*
 * Connects ServiceActivity to its layout. The constructor finds the title bar and both rows by id
 * and stores them in the activity. It also makes the rows call clickHotLine and
 * clickOnlineService. Each row view is also kept here, so unbind can detach its listener after the
 * activity's fields are nulled.
 */
package com.zaltedex.tuition.ui.activity.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;

public class ServiceActivity_ViewBinding implements Unbinder {
  public ServiceActivity target;

  public View viewHotLine;

  public View viewOnlineService;

  @UiThread
  public ServiceActivity_ViewBinding(ServiceActivity target) {
    // Lookups search the activity window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceActivity_ViewBinding(final ServiceActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    View view;
    // Throws if the id is missing from the layout. The string names the field and the method for
    // that error.
    view = Utils.findRequiredView(source, R.id.layout_hot_line, "field 'layoutHotLine' and method 'clickHotLine'");
    target.layoutHotLine = Utils.castView(view, R.id.layout_hot_line, "field 'layoutHotLine'", RelativeLayout.class);
    viewHotLine = view;
    // The debouncing listener drops quick repeat taps, so one double tap opens the dialer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHotLine();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_online_service, "field 'layoutOnlineService' and method 'clickOnlineService'");
    target.layoutOnlineService = Utils.castView(view, R.id.layout_online_service, "field 'layoutOnlineService'", RelativeLayout.class);
    viewOnlineService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnlineService();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.layoutHotLine = null;
    target.layoutOnlineService = null;

    // Clearing the listeners drops the anonymous classes that hold the activity.
    viewHotLine.setOnClickListener(null);
    viewHotLine = null;
    viewOnlineService.setOnClickListener(null);
    viewOnlineService = null;
  }
}
