/*
 * Binds PaymentBankInfoActivity's view fields and click handlers to a view tree and releases them
 * again. The constructor looks up each id in the given source view, the activity's decor view by
 * default, and stores it in the matching activity field. It also attaches debounced click
 * listeners that call clickContacts, clickNext, clickSelect and clickProtocol. The four clickable
 * views are kept so unbind can detach their listeners after setting the activity fields to null,
 * and unbind may run only once.
 */
package com.zaltedex.tuition.ui.activity.payfees;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;
import com.zaltedex.tuition.ui.widget.WPButton;
import com.zaltedex.tuition.ui.widget.WPCheckBox;

public class PaymentBankInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds it null and throws.
   */
  public PaymentBankInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for the next three view
   * fields.
   */
  public View contactsView;

  public View nextView;

  public View selectView;

  public View protocolView;

  @UiThread
  public PaymentBankInfoActivity_ViewBinding(PaymentBankInfoActivity target) {
    // The decor view is the root of the activity's window, so every id is searched within the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentBankInfoActivity_ViewBinding(final PaymentBankInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or has another type, with the quoted
    // field text in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // A view with both a field and a click method is found once, cast for the field and kept for
    // the listener.
    view = Utils.findRequiredView(source, R.id.iv_contacts, "field 'ivContacts' and method 'clickContacts'");
    target.ivContacts = Utils.castView(view, R.id.iv_contacts, "field 'ivContacts'", ImageView.class);
    contactsView = view;
    // The debouncing listener drops a tap that arrives while an earlier tap is still pending, so a
    // quick double tap opens one account screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickContacts();
      }
    });
    target.etBankCard = Utils.findRequiredViewAsType(source, R.id.et_bank_card, "field 'etBankCard'", EditText.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.etIdcardNum = Utils.findRequiredViewAsType(source, R.id.et_idcard_num, "field 'etIdcardNum'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", ImageView.class);
    target.tvRelation = Utils.findRequiredViewAsType(source, R.id.tv_relation, "field 'tvRelation'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvLeftNum = Utils.findRequiredViewAsType(source, R.id.tv_left_num, "field 'tvLeftNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mNextBtn' and method 'clickNext'");
    target.mNextBtn = Utils.castView(view, R.id.btn_next, "field 'mNextBtn'", WPButton.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select, "field 'rlSelect' and method 'clickSelect'");
    target.rlSelect = Utils.castView(view, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSelect();
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.bankIcon = Utils.findRequiredViewAsType(source, R.id.bank_icon, "field 'bankIcon'", ImageView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", WPCheckBox.class);
    // The protocol text has no field; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'clickProtocol'");
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickProtocol();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentBankInfoActivity target = this.target;
    // Guards against a second call, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTips = null;
    target.ivContacts = null;
    target.etBankCard = null;
    target.tvBankName = null;
    target.etIdcardNum = null;
    target.etPhone = null;
    target.select = null;
    target.tvRelation = null;
    target.etRemark = null;
    target.tvLeftNum = null;
    target.mNextBtn = null;
    target.rlSelect = null;
    target.etName = null;
    target.bankIcon = null;
    target.checkbox = null;

    // Listeners are removed as well as references dropped, so a late click cannot reach the
    // unbound activity.
    contactsView.setOnClickListener(null);
    contactsView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    selectView.setOnClickListener(null);
    selectView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
  }
}
