/*
 * Binds the layout views of EditAcademyActivity to its fields and wires four click targets to its
 * handlers, then undoes both in unbind. The constructor looks up each id in a source view and
 * fails if a required view is missing or of the wrong type. It keeps the four clickable views so
 * unbind can remove their listeners. unbind works once: it clears target, so a second call throws.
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

public class EditAcademyActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null state is what makes a second unbind throw.
   */
  public EditAcademyActivity target;

  /**
   * This and the three view fields below hold the clickable views, so unbind can remove their
   * listeners after the activity fields are cleared.
   */
  public View accountView;

  public View confirmButtonView;

  public View englishView;

  public View chineseView;

  @UiThread
  public EditAcademyActivity_ViewBinding(EditAcademyActivity target) {
    // With only an activity given, the window's decor view is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAcademyActivity_ViewBinding(final EditAcademyActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from source or the view has the wrong type, so
    // renaming or removing any bound id in the layout fails here at bind time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_account, "field 'tvAccount' and method 'clickSelectAccount'");
    target.tvAccount = Utils.castView(view, R.id.tv_account, "field 'tvAccount'", TextView.class);
    accountView = view;
    // The debouncing listener drops a repeat click that arrives before the next frame, so a quick
    // double tap calls clickSelectAccount only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSelectAccount();
      }
    });
    target.tvEnglishName = Utils.findRequiredViewAsType(source, R.id.tv_english_name, "field 'tvEnglishName'", TextView.class);
    target.tvChineseName = Utils.findRequiredViewAsType(source, R.id.tv_chinese_name, "field 'tvChineseName'", TextView.class);
    target.tvAcademyAddress = Utils.findRequiredViewAsType(source, R.id.tv_academy_address, "field 'tvAcademyAddress'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankAddress = Utils.findRequiredViewAsType(source, R.id.tv_bank_address, "field 'tvBankAddress'", TextView.class);
    target.tvSwiftCode = Utils.findRequiredViewAsType(source, R.id.tv_swift_code, "field 'tvSwiftCode'", TextView.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'clickConfirm'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    confirmButtonView = view;
    // The same debouncing keeps a fast double tap on next from calling clickConfirm twice in one
    // go.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickConfirm();
      }
    });
    target.ivPull = Utils.findRequiredViewAsType(source, R.id.iv_pull, "field 'ivPull'", ImageView.class);
    target.threecode = Utils.findRequiredViewAsType(source, R.id.threecode, "field 'threecode'", TextView.class);
    target.tvThreeCode = Utils.findRequiredViewAsType(source, R.id.tv_three_code, "field 'tvThreeCode'", TextView.class);
    target.llThreecode = Utils.findRequiredViewAsType(source, R.id.ll_threecode, "field 'llThreecode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_english, "field 'rlEnglish' and method 'clickEdit'");
    target.rlEnglish = Utils.castView(view, R.id.rl_english, "field 'rlEnglish'", RelativeLayout.class);
    englishView = view;
    // Both name rows route to the same clickEdit handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chinese, "field 'rlChinese' and method 'clickEdit'");
    target.rlChinese = Utils.castView(view, R.id.rl_chinese, "field 'rlChinese'", RelativeLayout.class);
    chineseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEdit();
      }
    });
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAcademyActivity target = this.target;
    // target doubles as the bound flag; it is cleared just below, so a repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.titleBar = null;
    target.tvAccount = null;
    target.tvEnglishName = null;
    target.tvChineseName = null;
    target.tvAcademyAddress = null;
    target.tvCountry = null;
    target.tvAccountName = null;
    target.tvBankName = null;
    target.tvBankAddress = null;
    target.tvSwiftCode = null;
    target.tvCurrency = null;
    target.btnNext = null;
    target.ivPull = null;
    target.threecode = null;
    target.tvThreeCode = null;
    target.llThreecode = null;
    target.rlEnglish = null;
    target.rlChinese = null;
    target.tvAccountType = null;

    // Listeners are removed through the stored views, because the matching activity fields were
    // already set to null above.
    accountView.setOnClickListener(null);
    accountView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
    englishView.setOnClickListener(null);
    englishView = null;
    chineseView.setOnClickListener(null);
    chineseView = null;
  }
}
