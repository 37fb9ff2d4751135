/*
 * Connects AddStuInfoActivity's annotated fields to views found under a root view, and routes
 * btn_next clicks to clickNext through a debouncing listener. unbind reverses every assignment and
 * removes the listener, and it may run only once.
 */
package com.zaltedex.tuition.ui.activity.payfees;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;
import com.zaltedex.tuition.ui.widget.StepView;

public class AddStuInfoActivity_ViewBinding implements Unbinder {
    public AddStuInfoActivity target;

    public View btnNextView;

    @UiThread
    public AddStuInfoActivity_ViewBinding(AddStuInfoActivity target) {
        // With no root given, the activity window's decor view is searched, which covers the whole
        // content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddStuInfoActivity_ViewBinding(final AddStuInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with the quoted field name if the id is missing or the view has the
        // wrong type, so layout changes fail fast at bind time.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.etChineseName = Utils.findRequiredViewAsType(source, R.id.et_chinese_name, "field 'etChineseName'", EditText.class);
        target.etEnglishName = Utils.findRequiredViewAsType(source, R.id.et_english_name, "field 'etEnglishName'", EditText.class);
        target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
        target.etStuid = Utils.findRequiredViewAsType(source, R.id.et_stuid, "field 'etStuid'", EditText.class);
        // The button is found once and used both for the field and for the click handler. It is
        // kept in btnNextView so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'clickNext'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        btnNextView = view;
        // DebouncingOnClickListener ignores further clicks that arrive right after one is handled,
        // so rapid taps do not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickNext();
            }
        });
        target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", StepView.class);
        target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", RelativeLayout.class);
        target.editframe = Utils.findRequiredViewAsType(source, R.id.editframe, "field 'editframe'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddStuInfoActivity target = this.target;
        // The target is cleared before the fields, so a second unbind call throws instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.etChineseName = null;
        target.etEnglishName = null;
        target.etIdcard = null;
        target.etPhone = null;
        target.etEmail = null;
        target.etStuid = null;
        target.btnNext = null;
        target.stepView = null;
        target.frame = null;
        target.editframe = null;

        // Removing the listener drops the button's reference to the activity through the anonymous
        // listener.
        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
