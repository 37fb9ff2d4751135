/*
 * Looks up the rate row's currency image, name text, rate text and amount text in a row view and
 * stores them into a HomeRateAdapter.RateHolder, then clears all four on unbind. The constructor
 * throws from Utils.findRequiredViewAsType when any of the ids is missing or of another type. A
 * second unbind finds target null and throws IllegalStateException.
 */
package com.zaltedex.tuition.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltedex.tuition.R;

public class HomeRateAdapter$RateHolder_ViewBinding implements Unbinder {
  public HomeRateAdapter.RateHolder target;

  @UiThread
  public HomeRateAdapter$RateHolder_ViewBinding(HomeRateAdapter.RateHolder target, View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tv_question_title, "field 'tvQuestionTitle'", TextView.class);
    target.tvRateCny = Utils.findRequiredViewAsType(source, R.id.tv_rate_cny, "field 'tvRateCny'", TextView.class);
    target.tvCnyAmount = Utils.findRequiredViewAsType(source, R.id.tv_cny_amount, "field 'tvCnyAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRateAdapter.RateHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.tvQuestionTitle = null;
    target.tvRateCny = null;
    target.tvCnyAmount = null;
  }
}
