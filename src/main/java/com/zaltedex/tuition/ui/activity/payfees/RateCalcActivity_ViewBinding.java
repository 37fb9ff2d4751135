/*
 * Connects a RateCalcActivity to the views in its layout. Each view is looked up by id under a
 * root view and stored in a field of the activity, and the currency-selection row also gets a
 * click listener that calls showCurrency. The lookups run once, in the constructor. unbind
 * reverses them by clearing the fields and the listener, and after that this binding cannot be
 * used again.
 */
package com.zaltedex.tuition.ui.activity.payfees;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;
import com.zaltedex.tuition.ui.widget.refresh.IRecycleView;

public class RateCalcActivity_ViewBinding implements Unbinder {
  public RateCalcActivity target;

  /**
   * Keeps the clickable currency row separate from the activity's field, so unbind can still
   * detach its listener after that field is nulled.
   */
  public View viewLayoutSelectCurrency;

  @UiThread
  public RateCalcActivity_ViewBinding(RateCalcActivity target) {
    // Uses the window's decor view as the lookup root. The activity's content view must already be
    // set, or each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RateCalcActivity_ViewBinding(final RateCalcActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.ivCountry = Utils.findRequiredViewAsType(source, R.id.iv_country, "field 'ivCountry'", ImageView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    // One lookup serves both the field and the click handler, and the message names both, so a
    // missing id reports everything that depends on it.
    view = Utils.findRequiredView(source, R.id.layout_select_currency, "field 'layoutSelectCurrency' and method 'showCurrency'");
    target.layoutSelectCurrency = Utils.castView(view, R.id.layout_select_currency, "field 'layoutSelectCurrency'", LinearLayout.class);
    viewLayoutSelectCurrency = view;
    // The debouncing listener ignores rapid repeat taps, so showCurrency is not called several
    // times by one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showCurrency();
      }
    });
    target.etRate = Utils.findRequiredViewAsType(source, R.id.et_rate, "field 'etRate'", EditText.class);
    target.ivChina = Utils.findRequiredViewAsType(source, R.id.iv_china, "field 'ivChina'", ImageView.class);
    target.tvCnAmount = Utils.findRequiredViewAsType(source, R.id.tv_cn_amount, "field 'tvCnAmount'", TextView.class);
    target.listRateList = Utils.findRequiredViewAsType(source, R.id.list_rate_list, "field 'listRateList'", IRecycleView.class);
    target.tvRealToRMB = Utils.findRequiredViewAsType(source, R.id.tv_real_toRMB, "field 'tvRealToRMB'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.tvCountrySymbol = Utils.findRequiredViewAsType(source, R.id.tv_country_symbol, "field 'tvCountrySymbol'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RateCalcActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivCountry = null;
    target.tvCountry = null;
    target.ivNext = null;
    target.layoutSelectCurrency = null;
    target.etRate = null;
    target.ivChina = null;
    target.tvCnAmount = null;
    target.listRateList = null;
    target.tvRealToRMB = null;
    target.llLayout = null;
    target.tvCountrySymbol = null;

    viewLayoutSelectCurrency.setOnClickListener(null);
    viewLayoutSelectCurrency = null;
  }
}
