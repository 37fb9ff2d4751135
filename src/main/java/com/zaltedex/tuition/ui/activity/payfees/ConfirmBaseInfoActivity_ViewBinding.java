/*
 * Connects ConfirmBaseInfoActivity to its layout. The constructor looks up each view under a root
 * view, stores it in the activity's matching field, and attaches click listeners that forward to
 * the activity's four click handlers. References to the clickable views are kept in fields. unbind
 * later uses them to clear every activity field, detach each listener and drop the activity, and a
 * second unbind throws.
 */
package com.zaltedex.tuition.ui.activity.payfees;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;
import com.zaltedex.tuition.ui.widget.StepView;

public class ConfirmBaseInfoActivity_ViewBinding implements Unbinder {
	public ConfirmBaseInfoActivity target;

	/**
	 * These are kept only so unbind can remove the listeners; edit_school has no activity field,
	 * so viewEditSchool is its only reference.
	 */
	public View viewEditStuinfo;
	public View viewEditProve;
	public View viewBtnNext;
	public View viewEditSchool;

	@UiThread
	public ConfirmBaseInfoActivity_ViewBinding(ConfirmBaseInfoActivity target) {
		// Uses the window's decor view as the search root, so it works only after the activity's
		// content view has been set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ConfirmBaseInfoActivity_ViewBinding(final ConfirmBaseInfoActivity target, View source) {
		this.target = target;

		View view;
		target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
		target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", StepView.class);
		view = Utils.findRequiredView(source, R.id.edit_stuinfo, "field 'editStuinfo' and method 'clickEditStuinfo'");
		target.editStuinfo = Utils.castView(view, R.id.edit_stuinfo, "field 'editStuinfo'", TextView.class);
		viewEditStuinfo = view;
		// DebouncingOnClickListener drops further clicks on any debounced view until a runnable
		// posted after the accepted click has run, so a fast double tap calls the handler once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.clickEditStuinfo();
			}
		});
		view = Utils.findRequiredView(source, R.id.edit_prove, "field 'editProve' and method 'clickEditProve'");
		target.editProve = Utils.castView(view, R.id.edit_prove, "field 'editProve'", TextView.class);
		viewEditProve = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.clickEditProve();
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'clickNext'");
		target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
		viewBtnNext = view;
		// For btn_next this means a double tap runs clickNext once, and so sends one audit
		// request.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.clickNext();
			}
		});
		target.tvChineseName = Utils.findRequiredViewAsType(source, R.id.tv_chinese_name, "field 'tvChineseName'", TextView.class);
		target.tvEnglishName = Utils.findRequiredViewAsType(source, R.id.tv_english_name, "field 'tvEnglishName'", TextView.class);
		target.tvIdcardNum = Utils.findRequiredViewAsType(source, R.id.tv_idcard_num, "field 'tvIdcardNum'", TextView.class);
		target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
		target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
		target.tvStuid = Utils.findRequiredViewAsType(source, R.id.tv_stuid, "field 'tvStuid'", TextView.class);
		target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
		target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
		target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
		target.tvBankAddress = Utils.findRequiredViewAsType(source, R.id.tv_bank_address, "field 'tvBankAddress'", TextView.class);
		target.tvSwiftCode = Utils.findRequiredViewAsType(source, R.id.tv_swift_code, "field 'tvSwiftCode'", TextView.class);
		target.tvEnglish = Utils.findRequiredViewAsType(source, R.id.tv_english, "field 'tvEnglish'", TextView.class);
		target.tvChinese = Utils.findRequiredViewAsType(source, R.id.tv_chinese, "field 'tvChinese'", TextView.class);
		target.tvAcademyAddress = Utils.findRequiredViewAsType(source, R.id.tv_academy_address, "field 'tvAcademyAddress'", TextView.class);
		target.tvCountryOrArea = Utils.findRequiredViewAsType(source, R.id.tv_country_or_area, "field 'tvCountryOrArea'", TextView.class);
		target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
		target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
		target.tvOffer = Utils.findRequiredViewAsType(source, R.id.tv_offer, "field 'tvOffer'", TextView.class);
		target.tvStudent = Utils.findRequiredViewAsType(source, R.id.tv_student, "field 'tvStudent'", TextView.class);
		target.tvOthers = Utils.findRequiredViewAsType(source, R.id.tv_others, "field 'tvOthers'", TextView.class);
		target.tvI20 = Utils.findRequiredViewAsType(source, R.id.tv_i20, "field 'tvI20'", TextView.class);
		target.rlIform = Utils.findRequiredViewAsType(source, R.id.rl_iform, "field 'rlIform'", RelativeLayout.class);
		target.tvThreeCode = Utils.findRequiredViewAsType(source, R.id.tv_three_code, "field 'tvThreeCode'", TextView.class);
		target.rlThreeCode = Utils.findRequiredViewAsType(source, R.id.rl_three_code, "field 'rlThreeCode'", RelativeLayout.class);
		target.threecode = Utils.findRequiredViewAsType(source, R.id.threecode, "field 'threecode'", TextView.class);
		target.accountType = Utils.findRequiredViewAsType(source, R.id.account_type, "field 'accountType'", TextView.class);
		// edit_school is looked up only for its click; the activity has no field for it.
		view = Utils.findRequiredView(source, R.id.edit_school, "method 'clickEditSchoolinfo'");
		viewEditSchool = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.clickEditSchoolinfo();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		// target is read and cleared first, so a second call finds null and throws; unbind must be
		// called at most once.
		ConfirmBaseInfoActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Every view field is nulled so the activity holds no views after unbinding.
		target.titleBar = null;
		target.stepView = null;
		target.editStuinfo = null;
		target.editProve = null;
		target.btnNext = null;
		target.tvChineseName = null;
		target.tvEnglishName = null;
		target.tvIdcardNum = null;
		target.tvPhone = null;
		target.tvEmail = null;
		target.tvStuid = null;
		target.tvAccountName = null;
		target.tvAccount = null;
		target.tvBankName = null;
		target.tvBankAddress = null;
		target.tvSwiftCode = null;
		target.tvEnglish = null;
		target.tvChinese = null;
		target.tvAcademyAddress = null;
		target.tvCountryOrArea = null;
		target.tvCurrency = null;
		target.tvNote = null;
		target.tvOffer = null;
		target.tvStudent = null;
		target.tvOthers = null;
		target.tvI20 = null;
		target.rlIform = null;
		target.tvThreeCode = null;
		target.rlThreeCode = null;
		target.threecode = null;
		target.accountType = null;

		// Listeners are detached from the stored views because each one holds the activity as
		// target and would otherwise keep forwarding clicks to it.
		viewEditStuinfo.setOnClickListener(null);
		viewEditStuinfo = null;
		viewEditProve.setOnClickListener(null);
		viewEditProve = null;
		viewBtnNext.setOnClickListener(null);
		viewBtnNext = null;
		viewEditSchool.setOnClickListener(null);
		viewEditSchool = null;
	}
}
