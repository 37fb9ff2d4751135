/*
 * Connects a transaction-record row holder to its views: the constructor finds each view in the
 * row by resource id, casts it to the field's type and stores it on the holder, and unbind later
 * clears those same fields. ButterKnife.bind on the holder finds this class by its name.
 */
package com.zaltedex.tuition.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltedex.tuition.R;

public class TransRecordAdapter$TransRecordViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, which marks the binding as released.
   */
  public TransRecordAdapter.TransRecordViewHolder target;

  @UiThread
  public TransRecordAdapter$TransRecordViewHolder_ViewBinding(
      TransRecordAdapter.TransRecordViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view has another type, and the
    // quoted text names the field in that error, so a layout change that drops or retypes a view
    // fails at row creation.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvOrdernum = Utils.findRequiredViewAsType(source, R.id.tv_ordernum, "field 'tvOrdernum'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
    target.tvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'tvPayState'", TextView.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
    target.payTime = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'payTime'", TextView.class);
    // The divider is kept as a plain View, so only its presence is checked, not its type.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", Button.class);
    target.btnDel = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'btnDel'", Button.class);
    target.tvCurrencySimpleName = Utils.findRequiredViewAsType(source, R.id.tv_currency_simpleName, "field 'tvCurrencySimpleName'", TextView.class);
    target.tvWaitPaidAmount = Utils.findRequiredViewAsType(source, R.id.tv_waitPaidAmount, "field 'tvWaitPaidAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransRecordAdapter.TransRecordViewHolder target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the row's views be collected even if the holder object stays
    // reachable.
    target.ivIcon = null;
    target.tvOrdernum = null;
    target.tvAmount = null;
    target.rl1 = null;
    target.payType = null;
    target.tvPayState = null;
    target.rl2 = null;
    target.payTime = null;
    target.line = null;
    target.btnPay = null;
    target.btnDel = null;
    target.tvCurrencySimpleName = null;
    target.tvWaitPaidAmount = null;
  }
}
