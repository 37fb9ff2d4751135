/*
 * Connects SettingsActivity to its layout. The constructor finds five views by id and stores them
 * in the activity's fields. The exit button, language row and policy row get listeners that call
 * clickLogout, clickSettingsLanguage and toSecretsPage. Those three clickable views are also kept
 * in this object, so unbind can remove their listeners after it clears the activity's fields. The
 * version TextView gets no listener.
 */
package com.zaltedex.tuition.ui.activity.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;

public class SettingsActivity_ViewBinding implements Unbinder {
  public SettingsActivity target;

  public View viewExit;

  public View viewLanguageSettings;

  public View viewSecrets;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Lookups search the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    View view;
    // Throws if the id is missing. The string names both the field and the handler method in the
    // error.
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'clickLogout'");
    target.btnExit = Utils.castView(view, R.id.btn_exit, "field 'btnExit'", Button.class);
    viewExit = view;
    // The debouncing listener drops quick repeat taps, so a double tap on the exit button triggers
    // logout once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogout();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_language_settings, "field 'layoutLanguageSettings' and method 'clickSettingsLanguage'");
    target.layoutLanguageSettings = Utils.castView(view, R.id.layout_language_settings, "field 'layoutLanguageSettings'", RelativeLayout.class);
    viewLanguageSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSettingsLanguage();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_secrets, "field 'layoutSecrets' and method 'toSecretsPage'");
    target.layoutSecrets = Utils.castView(view, R.id.layout_secrets, "field 'layoutSecrets'", RelativeLayout.class);
    viewSecrets = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSecretsPage();
      }
    });
    // Only a lookup, with no click handler, so unbind has no listener to clear for it.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // A repeated unbind throws here, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.btnExit = null;
    target.layoutLanguageSettings = null;
    target.layoutSecrets = null;
    target.tvVersion = null;

    // Each stored view loses its listener, so none keeps the captured activity alive.
    viewExit.setOnClickListener(null);
    viewExit = null;
    viewLanguageSettings.setOnClickListener(null);
    viewLanguageSettings = null;
    viewSecrets.setOnClickListener(null);
    viewSecrets = null;
  }
}
