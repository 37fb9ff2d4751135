/*
 * Looks up the country row's name TextView and content RelativeLayout in a row view, stores them
 * into a CountryCodeAdapter.CountryHolder, and clears those fields again on unbind. The
 * constructor throws from Utils.findRequiredViewAsType if either id is missing or has another view
 * type. unbind works once per binding: a second call finds target null and throws
 * IllegalStateException.
 */
package com.zaltedex.tuition.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltedex.tuition.R;

public class CountryCodeAdapter$CountryHolder_ViewBinding implements Unbinder {
  public CountryCodeAdapter.CountryHolder target;

  @UiThread
  public CountryCodeAdapter$CountryHolder_ViewBinding(CountryCodeAdapter.CountryHolder target,
      View source) {
    this.target = target;

    target.tvCountryName = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'tvCountryName'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryCodeAdapter.CountryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountryName = null;
    target.content = null;
  }
}
