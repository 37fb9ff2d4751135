/*
 * Binds TransRecordCertificateActivity's view fields and its save button, and undoes both on
 * unbind. The constructor looks up every field by id under a root view. It then finds
 * btn_save_imgage and routes its clicks to saveScreenshot through a debouncing listener.
 * saveImageView keeps that button so unbind can detach the listener after nulling the fields.
 */
package com.zaltedex.tuition.ui.activity.transaction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;

public class TransRecordCertificateActivity_ViewBinding implements Unbinder {

    public TransRecordCertificateActivity target;

    /**
     * Held only for unbind; clearing its listener drops the anonymous listener, which holds the
     * activity.
     */
    public View saveImageView;

    @UiThread
    public TransRecordCertificateActivity_ViewBinding(TransRecordCertificateActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must be set
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransRecordCertificateActivity_ViewBinding(final TransRecordCertificateActivity target,
                                                      View source) {
        // Stored so that unbind can tell a first call from a repeated one.
        this.target = target;

        View view;
        // Each lookup throws if its id is absent or the view is of another type, and the quoted
        // name identifies the field in that message. All twenty-two fields, layoutCertificate
        // included, must exist in the layout.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.layoutCertificate = Utils.findRequiredViewAsType(source, R.id.layout_certificate, "field 'layoutCertificate'", LinearLayout.class);
        target.tvMerchantNum = Utils.findRequiredViewAsType(source, R.id.tv_merchantNum, "field 'tvMerchantNum'", TextView.class);
        target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
        target.tvRemitName = Utils.findRequiredViewAsType(source, R.id.tv_remit_name, "field 'tvRemitName'", TextView.class);
        target.tvRemitAccount = Utils.findRequiredViewAsType(source, R.id.tv_remit_account, "field 'tvRemitAccount'", TextView.class);
        target.tvRemitBankname = Utils.findRequiredViewAsType(source, R.id.tv_remit_bankname, "field 'tvRemitBankname'", TextView.class);
        target.tvReceviceName = Utils.findRequiredViewAsType(source, R.id.tv_recevice_name, "field 'tvReceviceName'", TextView.class);
        target.tvReceviceNum = Utils.findRequiredViewAsType(source, R.id.tv_recevice_num, "field 'tvReceviceNum'", TextView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
        target.tvBankAddress = Utils.findRequiredViewAsType(source, R.id.tv_bank_address, "field 'tvBankAddress'", TextView.class);
        target.swifiCode = Utils.findRequiredViewAsType(source, R.id.swifi_code, "field 'swifiCode'", TextView.class);
        target.tvBussinessCategagte = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_categagte, "field 'tvBussinessCategagte'", TextView.class);
        target.tvTransferCode = Utils.findRequiredViewAsType(source, R.id.tv_transfer_code, "field 'tvTransferCode'", TextView.class);
        target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.threecode = Utils.findRequiredViewAsType(source, R.id.threecode, "field 'threecode'", TextView.class);
        target.tvThreeCode = Utils.findRequiredViewAsType(source, R.id.tv_three_code, "field 'tvThreeCode'", TextView.class);
        target.llThreecode = Utils.findRequiredViewAsType(source, R.id.ll_threecode, "field 'llThreecode'", LinearLayout.class);
        // findRequiredView throws if the button is missing, and the quoted method name in the
        // message points to saveScreenshot.
        view = Utils.findRequiredView(source, R.id.btn_save_imgage, "method 'saveScreenshot'");
        saveImageView = view;
        // DebouncingOnClickListener ignores clicks that arrive in rapid succession, so a double
        // tap starts one save rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is the final constructor parameter, so this call reaches the same
                // activity instance that was bound.
                target.saveScreenshot();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        TransRecordCertificateActivity target = this.target;
        // A repeated unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.layoutCertificate = null;
        target.tvMerchantNum = null;
        target.tvMerchantName = null;
        target.tvRemitName = null;
        target.tvRemitAccount = null;
        target.tvRemitBankname = null;
        target.tvReceviceName = null;
        target.tvReceviceNum = null;
        target.tvBankName = null;
        target.tvBankAddress = null;
        target.swifiCode = null;
        target.tvBussinessCategagte = null;
        target.tvTransferCode = null;
        target.tvCurrency = null;
        target.tvAmount = null;
        target.tvRemarks = null;
        target.tvState = null;
        target.tvTime = null;
        target.threecode = null;
        target.tvThreeCode = null;
        target.llThreecode = null;

        // The listener is removed before the reference is dropped, so the button no longer holds
        // the anonymous listener and, through it, the activity.
        saveImageView.setOnClickListener(null);
        saveImageView = null;
    }
}
