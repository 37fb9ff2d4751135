/*
 * Connects TransRecordDetailActivity's view fields and click handlers to the views in its layout,
 * and later detaches them. The constructor looks up each required view by id and stores it in the
 * matching activity field. For four views it also installs click listeners that call toPay,
 * clickRead, clickCopyRecevierAccount and clickCopyAmount on the activity. The binding keeps those
 * four clickable views in its own fields, so that unbind can remove their listeners after it has
 * nulled every activity field; unbind works once per binding.
 */
package com.zaltedex.tuition.ui.activity.transaction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;
import com.zaltedex.tuition.ui.widget.stepview.HorizontalStepView;

/**
 * Implements ButterKnife's Unbinder, so whoever bound the activity holds this object and calls
 * unbind when the views are going away.
 */
public class TransRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views; unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  public TransRecordDetailActivity target;

  /**
   * These four views are kept only so unbind can clear their click listeners; three are the same
   * objects stored in activity fields, while the copy-amount view has no activity field.
   */
  public View viewBtnNext;

  public View viewTvReader;

  public View viewBtnCopyRecevierAccount;

  public View viewCopyWaitPayAmount;

  /**
   * Uses the window's decor view as the search root, so every id below must already be in the
   * activity's content; call only after the content view has been set.
   */
  @UiThread
  public TransRecordDetailActivity_ViewBinding(TransRecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws, naming the field, when its id is absent from source or the view is not of
   * the requested class, so a layout change that drops or retypes one of these views fails here
   * rather than later with a null.
   */
  @UiThread
  public TransRecordDetailActivity_ViewBinding(final TransRecordDetailActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'tvPayState'", TextView.class);
    // Looked up untyped first, so the same view can be cast into the Button field and also given
    // the listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'toPay'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before it re-enables itself on
    // the main thread, so a quick double tap calls toPay once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toPay();
      }
    });
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reader, "field 'tvReader' and method 'clickRead'");
    target.tvReader = Utils.castView(view, R.id.tv_reader, "field 'tvReader'", TextView.class);
    viewTvReader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRead();
      }
    });
    target.layoutWaitPay = Utils.findRequiredViewAsType(source, R.id.layout_wait_pay, "field 'layoutWaitPay'", LinearLayout.class);
    target.tvWaitPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_wait_pay_amount, "field 'tvWaitPayAmount'", TextView.class);
    target.layoutOffline = Utils.findRequiredViewAsType(source, R.id.layout_offline, "field 'layoutOffline'", LinearLayout.class);
    target.tvRecevierAccount = Utils.findRequiredViewAsType(source, R.id.tv_recevier_account, "field 'tvRecevierAccount'", TextView.class);
    target.tvRecevierBankname = Utils.findRequiredViewAsType(source, R.id.tv_recevier_bankname, "field 'tvRecevierBankname'", TextView.class);
    target.tvTransRecordNum = Utils.findRequiredViewAsType(source, R.id.tv_transRecord_num, "field 'tvTransRecordNum'", TextView.class);
    target.tvRateReal = Utils.findRequiredViewAsType(source, R.id.tv_rate_real, "field 'tvRateReal'", TextView.class);
    target.tvExpense = Utils.findRequiredViewAsType(source, R.id.tv_expense, "field 'tvExpense'", TextView.class);
    target.tvExpenseAll = Utils.findRequiredViewAsType(source, R.id.tv_expense_all, "field 'tvExpenseAll'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_payType, "field 'tvPayType'", TextView.class);
    target.tvStudentId = Utils.findRequiredViewAsType(source, R.id.tv_studentId, "field 'tvStudentId'", TextView.class);
    target.tvGovernmment = Utils.findRequiredViewAsType(source, R.id.tv_governmment, "field 'tvGovernmment'", TextView.class);
    target.tvRevierName = Utils.findRequiredViewAsType(source, R.id.tv_revierName, "field 'tvRevierName'", TextView.class);
    target.tvRecevierNum = Utils.findRequiredViewAsType(source, R.id.tv_recevierNum, "field 'tvRecevierNum'", TextView.class);
    target.tvReceverBankname = Utils.findRequiredViewAsType(source, R.id.tv_recever_bankname, "field 'tvReceverBankname'", TextView.class);
    target.tvSwifiCode = Utils.findRequiredViewAsType(source, R.id.tv_swifi_code, "field 'tvSwifiCode'", TextView.class);
    target.layoutPay = Utils.findRequiredViewAsType(source, R.id.layout_pay, "field 'layoutPay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_copy_recevier_account, "field 'btnCopyRecevierAccount' and method 'clickCopyRecevierAccount'");
    // Bound as a TextView despite the button-like name, so any TextView subclass, Button included,
    // satisfies it in the layout.
    target.btnCopyRecevierAccount = Utils.castView(view, R.id.btn_copy_recevier_account, "field 'btnCopyRecevierAccount'", TextView.class);
    viewBtnCopyRecevierAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCopyRecevierAccount();
      }
    });
    target.layoutGouhui = Utils.findRequiredViewAsType(source, R.id.layout_gouhui, "field 'layoutGouhui'", LinearLayout.class);
    target.tvGoufuhuiNum = Utils.findRequiredViewAsType(source, R.id.tv_goufuhui_num, "field 'tvGoufuhuiNum'", TextView.class);
    target.layoutOnline = Utils.findRequiredViewAsType(source, R.id.layout_online, "field 'layoutOnline'", LinearLayout.class);
    target.llPayAmount = Utils.findRequiredViewAsType(source, R.id.ll_pay_amount, "field 'llPayAmount'", LinearLayout.class);
    // line and view are taken as plain View, so any view type at these ids satisfies them.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.tv_symbol, "field 'tvSymbol'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
    target.tvSupplementTotal = Utils.findRequiredViewAsType(source, R.id.tv_supplement_total, "field 'tvSupplementTotal'", TextView.class);
    target.tvSupplementPaid = Utils.findRequiredViewAsType(source, R.id.tv_supplement_paid, "field 'tvSupplementPaid'", TextView.class);
    target.tvSupplementWait = Utils.findRequiredViewAsType(source, R.id.tv_supplement_wait, "field 'tvSupplementWait'", TextView.class);
    target.llSupplement = Utils.findRequiredViewAsType(source, R.id.ll_supplement, "field 'llSupplement'", LinearLayout.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", HorizontalStepView.class);
    target.rlStep = Utils.findRequiredViewAsType(source, R.id.rl_step, "field 'rlStep'", RelativeLayout.class);
    target.tvThreeCode = Utils.findRequiredViewAsType(source, R.id.tv_three_code, "field 'tvThreeCode'", TextView.class);
    target.llThreecode = Utils.findRequiredViewAsType(source, R.id.ll_threecode, "field 'llThreecode'", LinearLayout.class);
    target.threecode = Utils.findRequiredViewAsType(source, R.id.threecode, "field 'threecode'", TextView.class);
    // copy_wait_pay_amount has no activity field; only this binding keeps the view, and only so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.copy_wait_pay_amount, "method 'clickCopyAmount'");
    viewCopyWaitPayAmount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCopyAmount();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransRecordDetailActivity target = this.target;
    // Because this.target is nulled right after this check, a repeated unbind reaches the check
    // and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity no longer holds references to its views, and any activity code that
    // touches these fields will see null.
    target.titleBar = null;
    target.tvEndtime = null;
    target.tvAccount = null;
    target.tvPayState = null;
    target.btnNext = null;
    target.tvAccountName = null;
    target.tvReader = null;
    target.layoutWaitPay = null;
    target.tvWaitPayAmount = null;
    target.layoutOffline = null;
    target.tvRecevierAccount = null;
    target.tvRecevierBankname = null;
    target.tvTransRecordNum = null;
    target.tvRateReal = null;
    target.tvExpense = null;
    target.tvExpenseAll = null;
    target.tvPayType = null;
    target.tvStudentId = null;
    target.tvGovernmment = null;
    target.tvRevierName = null;
    target.tvRecevierNum = null;
    target.tvReceverBankname = null;
    target.tvSwifiCode = null;
    target.layoutPay = null;
    target.btnCopyRecevierAccount = null;
    target.layoutGouhui = null;
    target.tvGoufuhuiNum = null;
    target.layoutOnline = null;
    target.llPayAmount = null;
    target.line = null;
    target.llAccount = null;
    target.tvSymbol = null;
    target.tvPayAmount = null;
    target.tvSupplementTotal = null;
    target.tvSupplementPaid = null;
    target.tvSupplementWait = null;
    target.llSupplement = null;
    target.view = null;
    target.stepView = null;
    target.rlStep = null;
    target.tvThreeCode = null;
    target.llThreecode = null;
    target.threecode = null;

    // The anonymous listeners capture the final target, so clearing them removes the views'
    // references back to the activity.
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewTvReader.setOnClickListener(null);
    viewTvReader = null;
    viewBtnCopyRecevierAccount.setOnClickListener(null);
    viewBtnCopyRecevierAccount = null;
    viewCopyWaitPayAmount.setOnClickListener(null);
    viewCopyWaitPayAmount = null;
  }
}
