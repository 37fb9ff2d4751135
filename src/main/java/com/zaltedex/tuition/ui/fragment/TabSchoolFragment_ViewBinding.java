/*
 * Binds the fifteen views of a TabSchoolFragment layout into its fields and routes clicks on the
 * edit view to clickEdit; unbind undoes both. Every lookup is required, so the constructor throws
 * as soon as one id is missing or has the wrong type. The binding holds the fragment and the edit
 * view until unbind runs, and unbind can succeed only once.
 */
package com.zaltedex.tuition.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaltedex.tuition.R;

public class TabSchoolFragment_ViewBinding implements Unbinder {
  public TabSchoolFragment target;

  /**
   * The edit view, held so unbind can remove the listener installed in the constructor.
   */
  public View editSchoolView;

  @UiThread
  public TabSchoolFragment_ViewBinding(final TabSchoolFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener, so its description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.edit_school, "field 'editSchool' and method 'clickEdit'");
    // castView checks the type separately because the view was fetched untyped so it could also
    // take the listener.
    target.editSchool = Utils.castView(view, R.id.edit_school, "field 'editSchool'", TextView.class);
    editSchoolView = view;
    // The listener captures the final target parameter, so clicks keep reaching the fragment until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEdit();
      }
    });
    target.tvEnglish = Utils.findRequiredViewAsType(source, R.id.tv_english, "field 'tvEnglish'", TextView.class);
    target.tvChinese = Utils.findRequiredViewAsType(source, R.id.tv_chinese, "field 'tvChinese'", TextView.class);
    target.tvAcademyAddress = Utils.findRequiredViewAsType(source, R.id.tv_academy_address, "field 'tvAcademyAddress'", TextView.class);
    target.tvCountryOrArea = Utils.findRequiredViewAsType(source, R.id.tv_country_or_area, "field 'tvCountryOrArea'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankAddress = Utils.findRequiredViewAsType(source, R.id.tv_bank_address, "field 'tvBankAddress'", TextView.class);
    target.tvSwiftCode = Utils.findRequiredViewAsType(source, R.id.tv_swift_code, "field 'tvSwiftCode'", TextView.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
    target.threecode = Utils.findRequiredViewAsType(source, R.id.threecode, "field 'threecode'", TextView.class);
    target.tvThreeCode = Utils.findRequiredViewAsType(source, R.id.tv_three_code, "field 'tvThreeCode'", TextView.class);
    // rlThreeCode is the only field that is not a TextView; it is the container that showSchool
    // makes visible.
    target.rlThreeCode = Utils.findRequiredViewAsType(source, R.id.rl_three_code, "field 'rlThreeCode'", RelativeLayout.class);
    target.accountType = Utils.findRequiredViewAsType(source, R.id.account_type, "field 'accountType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabSchoolFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSchool = null;
    target.tvEnglish = null;
    target.tvChinese = null;
    target.tvAcademyAddress = null;
    target.tvCountryOrArea = null;
    target.tvAccountName = null;
    target.tvAccount = null;
    target.tvBankName = null;
    target.tvBankAddress = null;
    target.tvSwiftCode = null;
    target.tvCurrency = null;
    target.threecode = null;
    target.tvThreeCode = null;
    target.rlThreeCode = null;
    target.accountType = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    editSchoolView.setOnClickListener(null);
    editSchoolView = null;
  }
}
