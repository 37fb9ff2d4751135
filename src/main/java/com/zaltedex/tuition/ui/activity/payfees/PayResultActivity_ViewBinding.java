/*
 * Connects PayResultActivity's view fields to the views in its layout and routes clicks on four of
 * them to its click handlers. The constructor looks up each view by id and assigns it to the
 * matching field of target. The four clickable views are also kept in their own fields so unbind
 * can later remove their listeners. unbind clears target, every view field and every listener, and
 * it may be called only once.
 */
package com.zaltedex.tuition.ui.activity.payfees;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;
import com.zaltedex.tuition.ui.widget.stepview.HorizontalStepView;

public class PayResultActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already gone.
     */
    public PayResultActivity target;

    /**
     * Clickable views kept so unbind can detach their listeners: the view-order button, the
     * have-transfer button, the copy-number view and the copy-amount view, in that order.
     */
    public View view2131296333;
    public View view2131296324;
    public View view2131296320;
    public View view2131296355;

    @UiThread
    public PayResultActivity_ViewBinding(PayResultActivity target) {
        // With no view given, lookups start from the window's decor view, so the activity's
        // content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup requires the view to exist with the given type; the quoted text names the
        // field in the error raised when it does not.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.tvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'tvPayState'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvSeckillMinute = Utils.findRequiredViewAsType(source, R.id.tv_seckill_minute, "field 'tvSeckillMinute'", TextView.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.tvAccountNum = Utils.findRequiredViewAsType(source, R.id.tv_account_num, "field 'tvAccountNum'", TextView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
        target.tvTransAccount = Utils.findRequiredViewAsType(source, R.id.tv_trans_account, "field 'tvTransAccount'", TextView.class);
        target.tvExcRate = Utils.findRequiredViewAsType(source, R.id.tv_exc_rate, "field 'tvExcRate'", TextView.class);
        target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
        target.tvPayAccount = Utils.findRequiredViewAsType(source, R.id.tv_pay_account, "field 'tvPayAccount'", TextView.class);
        // Each clickable view is found, cast to its field's type, stored for unbind, and then
        // given a listener.
        view = Utils.findRequiredView(source, R.id.btn_view_order, "field 'btnViewOrder' and method 'clickBtn'");
        target.btnViewOrder = Utils.castView(view, R.id.btn_view_order, "field 'btnViewOrder'", Button.class);
        view2131296333 = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so rapid taps
        // do not run clickBtn twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBtn();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_have_transfer, "field 'btnHaveTrans' and method 'clickBtnTransfer'");
        target.btnHaveTrans = Utils.castView(view, R.id.btn_have_transfer, "field 'btnHaveTrans'", Button.class);
        view2131296324 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBtnTransfer();
            }
        });
        target.ivPayicon = Utils.findRequiredViewAsType(source, R.id.iv_payicon, "field 'ivPayicon'", ImageView.class);
        target.llPayAccount = Utils.findRequiredViewAsType(source, R.id.ll_pay_account, "field 'llPayAccount'", LinearLayout.class);
        target.llRemit = Utils.findRequiredViewAsType(source, R.id.ll_remit, "field 'llRemit'", LinearLayout.class);
        target.llPublic = Utils.findRequiredViewAsType(source, R.id.ll_public, "field 'llPublic'", LinearLayout.class);
        target.tvFailReason = Utils.findRequiredViewAsType(source, R.id.tv_fail_reason, "field 'tvFailReason'", TextView.class);
        target.llFail = Utils.findRequiredViewAsType(source, R.id.ll_fail, "field 'llFail'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_copy_num, "field 'btnCopyNum' and method 'clickCopy'");
        target.btnCopyNum = Utils.castView(view, R.id.btn_copy_num, "field 'btnCopyNum'", TextView.class);
        view2131296320 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickCopy();
            }
        });
        // viewLine is a plain View, so no cast is needed.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", HorizontalStepView.class);
        view = Utils.findRequiredView(source, R.id.copy_amount, "field 'copyAmount' and method 'clickCopyAmount'");
        target.copyAmount = Utils.castView(view, R.id.copy_amount, "field 'copyAmount'", TextView.class);
        view2131296355 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickCopyAmount();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Target is copied to a local so the field can be nulled first; a second call finds it
        // null and throws.
        PayResultActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.titleBar = null;
        target.tvPayState = null;
        target.tvAmount = null;
        target.tvSeckillMinute = null;
        target.tvAccount = null;
        target.tvAccountNum = null;
        target.tvBankName = null;
        target.tvTransAccount = null;
        target.tvExcRate = null;
        target.tvCharge = null;
        target.tvPayAccount = null;
        target.btnViewOrder = null;
        target.btnHaveTrans = null;
        target.ivPayicon = null;
        target.llPayAccount = null;
        target.llRemit = null;
        target.llPublic = null;
        target.tvFailReason = null;
        target.llFail = null;
        target.btnCopyNum = null;
        target.viewLine = null;
        target.stepView = null;
        target.copyAmount = null;

        // Listeners are detached so the views no longer call into the activity.
        view2131296333.setOnClickListener(null);
        view2131296333 = null;
        view2131296324.setOnClickListener(null);
        view2131296324 = null;
        view2131296320.setOnClickListener(null);
        view2131296320 = null;
        view2131296355.setOnClickListener(null);
        view2131296355 = null;
    }
}
