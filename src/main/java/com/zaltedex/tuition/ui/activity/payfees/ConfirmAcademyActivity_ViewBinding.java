/*
 * Connects a ConfirmAcademyActivity to its layout. The constructor finds each view id under a root
 * view, stores the typed views in the activity's fields, and wires clicks on btn_next, tv_byself
 * and ll_account to clickNext, clickBySelf and clickSelectAccount. The three clicked views are
 * kept here so that unbind can remove their listeners after it has cleared the activity's fields.
 * Construct the binding once on the UI thread after the layout exists; unbind may run only once.
 */
package com.zaltedex.tuition.ui.activity.payfees;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;
import com.zaltedex.tuition.ui.widget.StepView;

public class ConfirmAcademyActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is what makes a repeated
   * unbind throw.
   */
  public ConfirmAcademyActivity target;

  /**
   * Kept so unbind can detach the clickNext listener after the activity's btnNext field is
   * cleared.
   */
  public View viewBtnNext;

  public View viewByself;

  /**
   * ll_account has no field on the activity, so this reference is what lets unbind detach its
   * listener.
   */
  public View viewAccount;

  @UiThread
  public ConfirmAcademyActivity_ViewBinding(ConfirmAcademyActivity target) {
    // Uses the window's decor view as the search root, so every id below must be somewhere in the
    // activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmAcademyActivity_ViewBinding(final ConfirmAcademyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout that drops
    // or retypes a view fails at bind time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.tvCurrnetAcademy = Utils.findRequiredViewAsType(source, R.id.tv_currnet_academy, "field 'tvCurrnetAcademy'", TextView.class);
    target.tvEnglishName = Utils.findRequiredViewAsType(source, R.id.tv_english_name, "field 'tvEnglishName'", TextView.class);
    target.tvChineseName = Utils.findRequiredViewAsType(source, R.id.tv_chinese_name, "field 'tvChineseName'", TextView.class);
    target.tvAcademyAddress = Utils.findRequiredViewAsType(source, R.id.tv_academy_address, "field 'tvAcademyAddress'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvSwiftCode = Utils.findRequiredViewAsType(source, R.id.tv_swift_code, "field 'tvSwiftCode'", TextView.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
    // One lookup serves both the btnNext field and the clickNext handler, and the description
    // names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'clickNext'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    // The debouncing listener drops extra clicks that come right after one is handled, so a double
    // tap starts CheckAccountActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNext();
      }
    });
    // Same pattern as btn_next: one view serves the tvByself field and the clickBySelf handler.
    view = Utils.findRequiredView(source, R.id.tv_byself, "field 'tvByself' and method 'clickBySelf'");
    target.tvByself = Utils.castView(view, R.id.tv_byself, "field 'tvByself'", TextView.class);
    viewByself = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBySelf();
      }
    });
    target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", StepView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankAddress = Utils.findRequiredViewAsType(source, R.id.tv_bank_address, "field 'tvBankAddress'", TextView.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", RelativeLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.threecode = Utils.findRequiredViewAsType(source, R.id.threecode, "field 'threecode'", TextView.class);
    target.tvThreeCode = Utils.findRequiredViewAsType(source, R.id.tv_three_code, "field 'tvThreeCode'", TextView.class);
    target.llThreecode = Utils.findRequiredViewAsType(source, R.id.ll_threecode, "field 'llThreecode'", LinearLayout.class);
    // The field name differs from the id account_type, and the description string uses the field
    // name.
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.account_type, "field 'tvAccountType'", TextView.class);
    // Only a click handler is bound for this id; clickSelectAccount opens the picker only when
    // there is more than one account.
    view = Utils.findRequiredView(source, R.id.ll_account, "method 'clickSelectAccount'");
    viewAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSelectAccount();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmAcademyActivity target = this.target;
    // A second call throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding; any later use of
    // them in the activity sees null.
    target.titleBar = null;
    target.tvCurrnetAcademy = null;
    target.tvEnglishName = null;
    target.tvChineseName = null;
    target.tvAcademyAddress = null;
    target.tvCountry = null;
    target.tvAccountName = null;
    target.tvAccount = null;
    target.tvSwiftCode = null;
    target.tvCurrency = null;
    target.btnNext = null;
    target.tvByself = null;
    target.stepView = null;
    target.tvBankName = null;
    target.tvBankAddress = null;
    target.frame = null;
    target.rlSearch = null;
    target.ivArrow = null;
    target.llInfo = null;
    target.threecode = null;
    target.tvThreeCode = null;
    target.llThreecode = null;
    target.tvAccountType = null;

    // The listeners are removed so these three views no longer call back into the released
    // activity.
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewByself.setOnClickListener(null);
    viewByself = null;
    viewAccount.setOnClickListener(null);
    viewAccount = null;
  }
}
