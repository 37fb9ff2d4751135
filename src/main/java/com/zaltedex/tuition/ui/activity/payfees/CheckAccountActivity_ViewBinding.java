/*
 * Connects a CheckAccountActivity to its layout views. The constructor looks up each view id under
 * a root view, stores the typed views in the activity's fields, and attaches click listeners that
 * forward to clickNext and clickShowCode. The binding keeps the target and the two clicked views
 * so that unbind can later clear both the activity's view fields and those listeners. Calls must
 * run in order on the UI thread: construct once after the layout exists, then unbind at most once.
 */
package com.zaltedex.tuition.ui.activity.payfees;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.ui.widget.CheckView;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;

public class CheckAccountActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  public CheckAccountActivity target;

  /**
   * The btn_next view, kept so unbind can detach its click listener without going through the
   * activity's field, which unbind has already cleared.
   */
  public View viewBtnNext;

  /**
   * The tv_showcode view has no field on the activity, so this reference is the only way unbind
   * can reach it to remove its listener.
   */
  public View viewShowCode;

  @UiThread
  public CheckAccountActivity_ViewBinding(CheckAccountActivity target) {
    // Uses the window's decor view as the search root, so every id below must be somewhere in the
    // activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckAccountActivity_ViewBinding(final CheckAccountActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is of another type, so a layout change
    // that drops or retypes one of these views fails at bind time rather than later as a null or
    // cast error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.check3box = Utils.findRequiredViewAsType(source, R.id.check_box3, "field 'check3box'", CheckView.class);
    target.check2box = Utils.findRequiredViewAsType(source, R.id.check_box2, "field 'check2box'", CheckView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvAccountleft = Utils.findRequiredViewAsType(source, R.id.tv_accountleft, "field 'tvAccountleft'", TextView.class);
    target.tvAccountCentre = Utils.findRequiredViewAsType(source, R.id.tv_account_centre, "field 'tvAccountCentre'", TextView.class);
    target.tvAccountRight = Utils.findRequiredViewAsType(source, R.id.tv_account_right, "field 'tvAccountRight'", TextView.class);
    target.tvCheckTip = Utils.findRequiredViewAsType(source, R.id.tv_check_tip, "field 'tvCheckTip'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankAddress = Utils.findRequiredViewAsType(source, R.id.tv_bank_address, "field 'tvBankAddress'", TextView.class);
    target.tvSwiftCode = Utils.findRequiredViewAsType(source, R.id.tv_swift_code, "field 'tvSwiftCode'", TextView.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
    // One lookup serves both the btnNext field and the clickNext handler; the description string
    // names both uses, so a missing view reports each of them.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'clickNext'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    // The debouncing listener drops further clicks that arrive right after one is handled, so a
    // quick double tap calls clickNext only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNext();
      }
    });
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.threecode = Utils.findRequiredViewAsType(source, R.id.threecode, "field 'threecode'", TextView.class);
    target.tvThreeCode = Utils.findRequiredViewAsType(source, R.id.tv_three_code, "field 'tvThreeCode'", TextView.class);
    target.llThreecode = Utils.findRequiredViewAsType(source, R.id.ll_threecode, "field 'llThreecode'", LinearLayout.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    // Only a click handler is bound for this id; the activity keeps no field for the view.
    view = Utils.findRequiredView(source, R.id.tv_showcode, "method 'clickShowCode'");
    viewShowCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShowCode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckAccountActivity target = this.target;
    // A second call throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding; any later use of
    // them in the activity sees null.
    target.titleBar = null;
    target.check3box = null;
    target.check2box = null;
    target.tvSchoolName = null;
    target.tvAccountleft = null;
    target.tvAccountCentre = null;
    target.tvAccountRight = null;
    target.tvCheckTip = null;
    target.tvAccountName = null;
    target.tvBankName = null;
    target.tvBankAddress = null;
    target.tvSwiftCode = null;
    target.tvCurrency = null;
    target.btnNext = null;
    target.ivStatus = null;
    target.threecode = null;
    target.tvThreeCode = null;
    target.llThreecode = null;
    target.llCode = null;

    // Listeners are removed so these views stop calling back into the released activity.
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewShowCode.setOnClickListener(null);
    viewShowCode = null;
  }
}
