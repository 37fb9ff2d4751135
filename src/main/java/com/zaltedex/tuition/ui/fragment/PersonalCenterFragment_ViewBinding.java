/*
 * Binds PersonalCenterFragment's views from its inflated layout and routes row clicks to the
 * fragment's click methods. The constructor stores the header views and the four named rows in the
 * fragment's fields. It gives five rows a debounced listener and keeps each of those rows here.
 * unbind() clears the fragment's fields and those listeners, and fails if called a second time.
 */
package com.zaltedex.tuition.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;

public class PersonalCenterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeated unbind() is detected.
   */
  public PersonalCenterFragment target;

  /**
   * One field per clickable row, kept so unbind() can remove the listener. The recommend row is
   * kept only here.
   */
  public View personalInfoView;

  public View serviceView;

  public View aboutUsView;

  public View settingsView;

  public View recommendView;

  @UiThread
  public PersonalCenterFragment_ViewBinding(final PersonalCenterFragment target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    view = Utils.findRequiredView(source, R.id.layout_personal_info, "field 'layoutPersonalInfo' and method 'clickPersonalInfo'");
    target.layoutPersonalInfo = Utils.castView(view, R.id.layout_personal_info, "field 'layoutPersonalInfo'", RelativeLayout.class);
    personalInfoView = view;
    // The debouncing listener drops rapid repeated taps, so a double tap does not start the login
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPersonalInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_service, "field 'layoutService' and method 'clickService'");
    target.layoutService = Utils.castView(view, R.id.layout_service, "field 'layoutService'", RelativeLayout.class);
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickService();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_about_us, "field 'layoutAboutUs' and method 'clickAboutus'");
    target.layoutAboutUs = Utils.castView(view, R.id.layout_about_us, "field 'layoutAboutUs'", RelativeLayout.class);
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAboutus();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_settings, "field 'layoutSettings' and method 'clickSettings'");
    target.layoutSettings = Utils.castView(view, R.id.layout_settings, "field 'layoutSettings'", RelativeLayout.class);
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSettings();
      }
    });
    // Bound for its click alone, because the fragment has no field for layout_recommend.
    view = Utils.findRequiredView(source, R.id.layout_recommend, "method 'clickRecommend'");
    recommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRecommend();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies then clears the target first, so a second call throws instead of repeating the
    // cleanup.
    PersonalCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls only the seven fields set in the constructor; the fragment's other state, such as
    // recommendUrl, is left as it is.
    target.ivHead = null;
    target.tvPhone = null;
    target.titleBar = null;
    target.layoutPersonalInfo = null;
    target.layoutService = null;
    target.layoutAboutUs = null;
    target.layoutSettings = null;

    // Removing the listeners drops their captured reference to the fragment, so the views no
    // longer call the fragment's click methods.
    personalInfoView.setOnClickListener(null);
    personalInfoView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;
    recommendView.setOnClickListener(null);
    recommendView = null;
  }
}
