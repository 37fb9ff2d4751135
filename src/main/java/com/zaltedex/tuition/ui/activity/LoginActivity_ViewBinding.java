/*
 * Connects LoginActivity's fields to the views in its layout and forwards clicks on seven of those
 * views to the activity's handler methods. The constructor fills in the target's fields and keeps
 * each clickable view in a field of its own. unbind() can then null the target's fields and detach
 * the listeners. Each binding can be unbound once.
 */
package com.zaltedex.tuition.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.ui.widget.WPCheckBox;

/**
 * Binds the views and click handlers of LoginActivity. unbind() reverses this once.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * unbind() sets this to null, which is how a second unbind is detected.
   */
  public LoginActivity target;

  public View viewLlClose;

  public View viewTvCountryCode;

  public View viewBtnSend;

  public View viewTvProtocol;

  public View viewBtnLogin;

  public View viewTvPriprotocol;

  public View viewTvSkip;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its variants throw when the id is missing, naming the quoted field and
    // method in the message. A layout that lacks one of these views therefore fails here rather
    // than later.
    target.statusBarView = Utils.findRequiredViewAsType(source, R.id.status_bar_view, "field 'statusBarView'", View.class);
    view = Utils.findRequiredView(source, R.id.ll_close, "field 'llClose' and method 'clickClose'");
    target.llClose = Utils.castView(view, R.id.ll_close, "field 'llClose'", RelativeLayout.class);
    viewLlClose = view;
    // DebouncingOnClickListener lets one click through and drops further clicks until a reset it
    // posts to the main thread has run. A quick double tap therefore calls clickClose only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_country_code, "field 'tvCountryCode' and method 'clickCode'");
    target.tvCountryCode = Utils.castView(view, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
    viewTvCountryCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCode();
      }
    });
    target.etphone = Utils.findRequiredViewAsType(source, R.id.etphone, "field 'etphone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'clickSendBtn'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    viewBtnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSendBtn();
      }
    });
    target.etcode = Utils.findRequiredViewAsType(source, R.id.etcode, "field 'etcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onClickProtocol'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    viewTvProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProtocol();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'clickLoginBtn'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLoginBtn();
      }
    });
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", WPCheckBox.class);
    target.rlProtocol = Utils.findRequiredViewAsType(source, R.id.rl_protocol, "field 'rlProtocol'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_priprotocol, "field 'tvPriprotocol' and method 'onClickPriotocol'");
    target.tvPriprotocol = Utils.castView(view, R.id.tv_priprotocol, "field 'tvPriprotocol'", TextView.class);
    viewTvPriprotocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPriotocol();
      }
    });
    // tv_skip and ll_close share the clickClose handler, so skipping behaves exactly like closing.
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'clickClose'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    viewTvSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call finds target null and throws here, instead of going on to nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields drops its references to the unbound views.
    target.statusBarView = null;
    target.llClose = null;
    target.tvCountryCode = null;
    target.etphone = null;
    target.btnSend = null;
    target.etcode = null;
    target.tvProtocol = null;
    target.btnLogin = null;
    target.checkbox = null;
    target.rlProtocol = null;
    target.tvPriprotocol = null;
    target.tvSkip = null;

    // Each anonymous listener holds target, so removing the listeners breaks the views' link back
    // to the activity.
    viewLlClose.setOnClickListener(null);
    viewLlClose = null;
    viewTvCountryCode.setOnClickListener(null);
    viewTvCountryCode = null;
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
    viewTvProtocol.setOnClickListener(null);
    viewTvProtocol = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewTvPriprotocol.setOnClickListener(null);
    viewTvPriprotocol = null;
    viewTvSkip.setOnClickListener(null);
    viewTvSkip = null;
  }
}
