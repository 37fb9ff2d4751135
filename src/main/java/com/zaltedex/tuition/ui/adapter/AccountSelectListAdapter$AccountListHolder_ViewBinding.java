/*
 * Binds the name, bank-name and icon views of an AccountSelectListAdapter.AccountListHolder row
 * into the holder, and clears them on unbind.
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

public class AccountSelectListAdapter$AccountListHolder_ViewBinding implements Unbinder {
  public AccountSelectListAdapter.AccountListHolder target;

  /**
   * Each id must be present in the row with the given class, or construction throws and names the
   * field.
   */
  @UiThread
  public AccountSelectListAdapter$AccountListHolder_ViewBinding(
      AccountSelectListAdapter.AccountListHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
  }

  /**
   * Nulls target first, so any later call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    AccountSelectListAdapter.AccountListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvBankName = null;
    target.icon = null;
  }
}
