/*
 * Links ConfirmPayActivity's annotated fields and click methods to its layout views. The
 * constructor finds each view by id under a source view and assigns it to the activity's matching
 * field. Views that have click methods are also kept in fields and given a debouncing listener
 * that forwards to the activity. unbind reverses this: it nulls the activity's view fields,
 * detaches every listener and marks the binding as cleared.
 */
package com.zaltedex.tuition.ui.activity.payfees;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;
import com.zaltedex.tuition.ui.widget.WPButton;

/**
 * Holds the activity and the clickable views between construction and unbind.
 */
public class ConfirmPayActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled by unbind, which uses null to detect a second unbind.
     */
    public ConfirmPayActivity target;

    public View view2131296876;   //选择学费类型
    public View view2131296326;// 下一步
    public View view2131296841;  // 选择银行
    public View view2131296877;// 全部费用
    /**
     * The question-mark icon, whose listener forwards to clickTypeExplain.
     */
    public View view2131296509;
    public View view2131296693;// 线下
    public View view2131296584;//线上

    @UiThread
    public ConfirmPayActivity_ViewBinding(ConfirmPayActivity target) {
        // Searches the whole window's decor view, so the layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmPayActivity_ViewBinding(ConfirmPayActivity target, View source) {
        this.target = target;
        // A required lookup fails when the id is missing or the view has another type. The quoted
        // field name is used in that failure message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
        target.tvTotalAccount = Utils.findRequiredViewAsType(source, R.id.tv_total_account, "field 'tvTotalAccount'", TextView.class);
        // Looked up once and then cast, so the same view both fills the field and gets the
        // listener, and it is kept for unbind.
        view2131296876 = Utils.findRequiredView(source, R.id.tv_fee_category, "field 'tvFeeCategory' and method 'clickSelect'");
        target.tvFeeCategory = Utils.castView(view2131296876, R.id.tv_fee_category, "field 'tvFeeCategory'", TextView.class);
        // The debouncing base class ignores a click that comes too soon after another, so a quick
        // double tap does not run the picker twice.
        view2131296876.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickSelect();
            }
        });
        // Guarding the next button this way keeps a double tap from sending two order requests.
        view2131296326 = Utils.findRequiredView(source, R.id.btn_next, "field 'mNextBtn' and method 'clickNext'");
        target.mNextBtn = Utils.castView(view2131296326, R.id.btn_next, "field 'mNextBtn'", WPButton.class);
        view2131296326.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickNext();
            }
        });
        // These views only fill fields and get no listener, so unbind just nulls them.
        target.ivOffline = Utils.findRequiredViewAsType(source, R.id.iv_offline, "field 'ivOffline'", ImageView.class);
        target.tvOffline = Utils.findRequiredViewAsType(source, R.id.tv_offline, "field 'tvOffline'", TextView.class);
        target.ivOnline = Utils.findRequiredViewAsType(source, R.id.iv_online, "field 'ivOnline'", ImageView.class);
        target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tvOnline'", TextView.class);
        view2131296841 = Utils.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName' and method 'clickSelectBank'");
        target.tvBankName = Utils.castView(view2131296841, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
        view2131296841.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickSelectBank();
            }
        });
        view2131296877 = Utils.findRequiredView(source, R.id.tv_full_fee, "field 'tvFullFee' and method 'clickShowTips'");
        target.tvFullFee = Utils.castView(view2131296877, R.id.tv_full_fee, "field 'tvFullFee'", TextView.class);
        view2131296877.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickShowTips();
            }
        });
        target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tv_service_fee, "field 'tvServiceFee'", TextView.class);
        target.tvSimpleName = Utils.findRequiredViewAsType(source, R.id.tv_simple_name, "field 'tvSimpleName'", TextView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.rlCenter = Utils.findRequiredViewAsType(source, R.id.rl_center, "field 'rlCenter'", RelativeLayout.class);
        target.payment = Utils.findRequiredViewAsType(source, R.id.payment, "field 'payment'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tvTips'", TextView.class);
        target.ivBankIcon = Utils.findRequiredViewAsType(source, R.id.iv_bank_icon, "field 'ivBankIcon'", ImageView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        view2131296509 = Utils.findRequiredView(source, R.id.iv_question, "field 'ivQuestion' and method 'clickTypeExplain'");
        target.ivQuestion = Utils.castView(view2131296509,R.id.iv_question,"field 'ivQuestion'",ImageView.class);
        view2131296509.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickTypeExplain();
            }
        });
        // Only a click target: the activity has no field for this container, so the view lives
        // only here.
        view2131296693 = Utils.findRequiredView(source, R.id.rl_offline, "method 'clickOffline'");
        view2131296693.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickOffline();
            }
        });
        // Like the offline row, this container is kept here only to carry its listener.
        view2131296584 = Utils.findRequiredView(source, R.id.ll_online, "method 'clickOnline'");
        view2131296584.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickOnline();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmPayActivity target = this.target;
        // A second unbind fails instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so a later call sees the binding as already cleared.
        this.target = null;
        target.titleBar = null;
        target.etAccount = null;
        target.tvTotalAccount = null;
        target.tvFeeCategory = null;
        target.mNextBtn = null;
        target.ivOffline = null;
        target.tvOffline = null;
        target.ivOnline = null;
        target.tvOnline = null;
        target.tvBankName = null;
        target.tvFullFee = null;
        target.tvServiceFee = null;
        target.tvSimpleName = null;
        target.llTop = null;
        target.rlCenter = null;
        target.payment = null;
        target.tvTips = null;
        target.ivBankIcon = null;
        target.tvHint = null;
        target.ivQuestion = null;

        // Removing each listener drops the views' references to the anonymous listeners, which
        // hold the activity. Each saved view field is then nulled as well.
        view2131296876.setOnClickListener(null);
        view2131296876 = null;
        view2131296326.setOnClickListener(null);
        view2131296326 = null;
        view2131296841.setOnClickListener(null);
        view2131296841 = null;
        view2131296877.setOnClickListener(null);
        view2131296877 = null;
        view2131296509.setOnClickListener(null);
        view2131296509 = null;
        view2131296693.setOnClickListener(null);
        view2131296693 = null;
        view2131296584.setOnClickListener(null);
        view2131296584 = null;
    }
}
