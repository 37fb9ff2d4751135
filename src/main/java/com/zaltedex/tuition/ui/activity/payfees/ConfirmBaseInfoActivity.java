/*
 * Shows a read-only summary of a study-abroad payment before it is submitted: the student's
 * details, the school and its bank account, the currency, and which supporting documents have been
 * added. initData reads studyAbroadId from the starting intent, and every onResume asks
 * AuditPresenter for a preview. The preview arrives in onPreviewInfo, which binds it on the UI
 * thread and caches student, school, enclosure and currencyBean. The edit links open other screens
 * carrying those cached values. The next button asks the presenter to audit, and onError then
 * either opens ConfirmPayActivity on a SUCCESS code or shows a toast. A Flag event whose isEnabled
 * is false closes the screen.
 */
package com.zaltedex.tuition.ui.activity.payfees;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.annotation.BindPresenter;
import app.presenter.AuditPresenter;
import app.presenter.view.PreviewInfoView;
import app.common.ConfigManager;
import app.user.state.Flag;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.common.BaseResp;
import com.zaltedex.tuition.common.MvpActivity;
import com.zaltedex.tuition.common.enums.ResponseCode;
import com.zaltedex.tuition.entity.AuditRequest;
import com.zaltedex.tuition.entity.ConfigLoadResponse;
import com.zaltedex.tuition.entity.EnclosureBean;
import com.zaltedex.tuition.entity.PreviewInfoResponse;
import com.zaltedex.tuition.entity.SchoolAccount;
import com.zaltedex.tuition.entity.SchoolBean;
import com.zaltedex.tuition.entity.StudentBean;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;
import com.zaltedex.tuition.ui.widget.StepView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindPresenter(P = AuditPresenter.class)
public class ConfirmBaseInfoActivity extends MvpActivity<AuditPresenter> implements PreviewInfoView {
    @BindView(R.id.titleBar)
    public CommonTitleBar titleBar;
    @BindView(R.id.step_view)
    public StepView stepView;
    @BindView(R.id.edit_stuinfo)
    public TextView editStuinfo;
    @BindView(R.id.edit_prove)
    public TextView editProve;

    @BindView(R.id.tv_chinese_name)
    public TextView tvChineseName;
    @BindView(R.id.tv_english_name)
    public TextView tvEnglishName;
    @BindView(R.id.tv_idcard_num)
    public TextView tvIdcardNum;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_email)
    public TextView tvEmail;
    @BindView(R.id.tv_stuid)
    public TextView tvStuid;
    @BindView(R.id.tv_account_name)
    public TextView tvAccountName;
    @BindView(R.id.tv_account)
    public TextView tvAccount;
    @BindView(R.id.tv_bank_name)
    public TextView tvBankName;
    @BindView(R.id.tv_bank_address)
    public TextView tvBankAddress;
    @BindView(R.id.tv_swift_code)
    public TextView tvSwiftCode;

    @BindView(R.id.tv_english)
    public TextView tvEnglish;
    @BindView(R.id.tv_chinese)
    public TextView tvChinese;
    @BindView(R.id.tv_academy_address)
    public TextView tvAcademyAddress;
    @BindView(R.id.tv_country_or_area)
    public TextView tvCountryOrArea;

    @BindView(R.id.tv_currency)
    public TextView tvCurrency;

    @BindView(R.id.tv_note)
    public TextView tvNote;
    @BindView(R.id.tv_offer)
    public TextView tvOffer;
    @BindView(R.id.tv_student)
    public TextView tvStudent;
    @BindView(R.id.tv_others)
    public TextView tvOthers;
    @BindView(R.id.tv_i20)
    public TextView tvI20;
    @BindView(R.id.rl_iform)
    public RelativeLayout rlIform;

    @BindView(R.id.btn_next)
    public Button btnNext;

    @BindView(R.id.tv_three_code)
    public TextView tvThreeCode;
    @BindView(R.id.rl_three_code)
    public RelativeLayout rlThreeCode;
    @BindView(R.id.threecode)
    public TextView threecode;

    @BindView(R.id.account_type)
    public TextView accountType;

    /**
     * 留学id
     */
    public String studyAbroadId;
    /**
     * Cached from the latest preview and read by the click handlers and onError; each stays null
     * until a preview containing that part has been bound.
     */
    public ConfigLoadResponse.CurrencyListBean currencyBean;
    public EnclosureBean enclosure;
    public SchoolBean school;
    public StudentBean student;

    /**
     * titleBar is used right after setContentView inflates activity_confirm_payinfo, so it must
     * already be bound when that call returns.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_payinfo);
        titleBar.setActivity(this).setTheme(CommonTitleBar.THEME.THEME_0285F0).setTitle(getString(R.string.confirm_pay));

    }

    /**
     * studyAbroadId is null if the starting intent lacks the extra; it is then sent as-is in every
     * preview and audit request and passed on to each screen opened from here.
     */
    @Override
    public void initData() {
        stepView.setSteps(3);
        Intent intent = getIntent();
        studyAbroadId = intent.getStringExtra("studyAbroadId");
    }

    /**
     * The preview is reloaded on every resume, not once in onCreate, so returning from any of the
     * edit screens started here fetches the data again; each call builds a new AuditRequest
     * carrying only studyAbroadId.
     */
    @Override
    public void onResume() {
        super.onResume();
        AuditRequest request = new AuditRequest();
        request.setStudyAbroadId(studyAbroadId);
        presenter.loadPreview(request);
    }


    /**
     * Fills the screen from one preview response. A section is skipped when its part of the
     * response is null, which leaves its views showing the earlier values, while the cached
     * student, school and enclosure fields are overwritten, null included.
     */
    private void bindPreviewInfo(PreviewInfoResponse response) {
        student = response.getStudent();
        if (student != null) {
            tvChineseName.setText(student.getNameCn());
            tvEnglishName.setText(student.getNameEn());
            tvIdcardNum.setText(student.getIdentityNo());
            tvPhone.setText(student.getTelNo());
            tvEmail.setText(student.getEmail());
            tvStuid.setText(student.getStudentNo());
        }

        // school is assigned before the enclosure block below because that block reads it to
        // decide whether the I-20 row applies.
        school = response.getSchool();
        if (school != null) {

            SchoolAccount schoolAccount = school.getSchoolAccount();
            tvEnglish.setText(school.getName());
            tvChinese.setText(school.getNameChn());
            tvAcademyAddress.setText(school.getAddress());
            tvCountryOrArea.setText((school.getCountryOrRegion().getNameChn()));
            if (schoolAccount != null) {
                tvAccountName.setText(schoolAccount.getAccountName());
                tvAccount.setText(schoolAccount.getAccountNo());
                accountType.setText(schoolAccount.getAccountTypeDesc());
                tvBankName.setText(schoolAccount.getBankName());
                tvBankAddress.setText(schoolAccount.getBankAddress());
                tvSwiftCode.setText(schoolAccount.getSwiftCode());


                // The routing-code row is shown only when ConfigManager has a non-empty label for
                // the school's three-letter country code. The value then comes from the matching
                // account field: USA uses getAbaCode, CAN uses getCcCode, AUS uses getBsbCode, and
                // any other code falls through to getIbanCode.
                String threeCodeName = ConfigManager.getInstance().getAccountLabel(school.getCountryOrRegion().getThreeCode());
                if (StringUtils.isEmpty(threeCodeName)) {
                    rlThreeCode.setVisibility(View.GONE);
                } else {
                    rlThreeCode.setVisibility(View.VISIBLE);
                    threecode.setText(threeCodeName);
                    if ("USA".equals(school.getCountryOrRegion().getThreeCode())) {
                        tvThreeCode.setText(schoolAccount.getAbaCode());
                    } else if ("CAN".equals(school.getCountryOrRegion().getThreeCode())) {
                        tvThreeCode.setText(schoolAccount.getCcCode());
                    } else if ("AUS".equals(school.getCountryOrRegion().getThreeCode())) {
                        tvThreeCode.setText(schoolAccount.getBsbCode());
                    } else {
                        tvThreeCode.setText(schoolAccount.getIbanCode());
                    }

                }


                // currencyBean is replaced only when ConfigManager knows the account's currency
                // code. An unknown code leaves the previous value, or null, for onError to pass
                // on. The text is the bill_amount string filled with the currency name and then
                // the currency.
                if (ConfigManager.getInstance().getCurrency(schoolAccount.getCurrencyCode()) != null) {
                    currencyBean = ConfigManager.getInstance().getCurrency(schoolAccount.getCurrencyCode());
                    tvCurrency.setText(getString(R.string.bill_amount, currencyBean.getCurrencyName(), currencyBean.getCurrency()));
                }
            }

        }

        enclosure = response.getEnclosure();

        if (enclosure != null) {

            // Every document row uses the same two styles: added shows in color_333333 with the
            // normal typeface (style 0), and not added shows in color_0285F0 in bold (style 1).
            if (enclosure.isHasPaymentInstructions()) {
                tvNote.setText(R.string.added);
                tvNote.setTextColor(getResources().getColor(R.color.color_333333));
                tvNote.setTypeface(Typeface.defaultFromStyle(0));
            } else {
                tvNote.setText(R.string.unadd);
                tvNote.setTextColor(getResources().getColor(R.color.color_0285F0));
                tvNote.setTypeface(Typeface.defaultFromStyle(1));
            }
            if (enclosure.isHasOffers()) {
                tvOffer.setText(R.string.added);
                tvOffer.setTextColor(getResources().getColor(R.color.color_333333));
                tvOffer.setTypeface(Typeface.defaultFromStyle(0));
            } else {
                tvOffer.setText(R.string.unadd);
                tvOffer.setTextColor(getResources().getColor(R.color.color_0285F0));
                tvOffer.setTypeface(Typeface.defaultFromStyle(1));
            }
            // The student-document row counts as added when any one of the identity card,
            // household register or passport is present.
            if (enclosure.isHasIdentityCards() || enclosure.isHashouseholdRegisters() || enclosure.isHasPassports()) {
                tvStudent.setText(R.string.added);
                tvStudent.setTextColor(getResources().getColor(R.color.color_333333));
                tvStudent.setTypeface(Typeface.defaultFromStyle(0));
            } else {
                tvStudent.setText(R.string.unadd);
                tvStudent.setTextColor(getResources().getColor(R.color.color_0285F0));
                tvStudent.setTypeface(Typeface.defaultFromStyle(1));
            }
            if (enclosure.isHasOthers()) {
                tvOthers.setText(R.string.added);
                tvOthers.setTextColor(getResources().getColor(R.color.color_333333));
                tvOthers.setTypeface(Typeface.defaultFromStyle(0));
            } else {
                tvOthers.setText(R.string.unadd);
                tvOthers.setTextColor(getResources().getColor(R.color.color_0285F0));
                tvOthers.setTypeface(Typeface.defaultFromStyle(1));
            }
            // The I-20 row is shown only when the school's country code is USA; it is hidden
            // otherwise, including when school is null.
            if (school != null && "USA".equals(school.getCountryOrRegion().getThreeCode())) {
                rlIform.setVisibility(View.VISIBLE);
                if (enclosure.isHasI20s()) {
                    tvI20.setText(R.string.added);
                    tvI20.setTextColor(getResources().getColor(R.color.color_333333));
                    tvI20.setTypeface(Typeface.defaultFromStyle(0));
                } else {
                    tvI20.setText(R.string.unadd);
                    tvI20.setTextColor(getResources().getColor(R.color.color_0285F0));
                    tvI20.setTypeface(Typeface.defaultFromStyle(1));
                }
            } else {
                rlIform.setVisibility(View.GONE);
            }
        }
    }

    /**
     * student is null until a preview with student data has been bound, so an early tap sends a
     * null studentInfo extra.
     */
    @OnClick(R.id.edit_stuinfo)
    public void clickEditStuinfo() {

        Intent intent = new Intent(this, AddStuInfoActivity.class);
        intent.putExtra("studentInfo", student);
        intent.putExtra("isEdit", true);
        intent.putExtra("studyAbroadId", studyAbroadId);
        startActivity(intent);
    }

    @OnClick(R.id.edit_prove)
    public void clickEditProve() {
        // The school's country is known only once the preview has arrived.
        if (school == null) {
            return;
        }
        Intent intent = new Intent(this, EditVerificationActivity.class);
        intent.putExtra("isCompleted", true);
        intent.putExtra("isEdit", true);
        intent.putExtra("studyAbroadId", studyAbroadId);
        intent.putExtra("threeCode", school.getCountryOrRegion().getThreeCode());
        startActivity(intent);
    }

    /**
     * Runs on the UI thread because the views are touched here; hideLoading runs before the
     * binding.
     */
    @Override
    public void onPreviewInfo(PreviewInfoResponse response) {
        runOnUiThread(() -> {
            hideLoading();
            bindPreviewInfo(response);
        });

    }

    /**
     * Only starts the audit; moving to the next screen waits for the presenter's callback in
     * onError.
     */
    @OnClick(R.id.btn_next)
    public void clickNext() {
        AuditRequest request = new AuditRequest();
        request.setStudyAbroadId(studyAbroadId);
        presenter.audit(request);
    }

    /**
     * Handles both outcomes: a resultCode equal to ResponseCode.SUCCESS opens ConfirmPayActivity,
     * and any other code shows errorCodeDes in a toast.
     */
    @Override
    public void onError(BaseResp resp) {
        runOnUiThread(() -> {
            hideLoading();
            if (ResponseCode.SUCCESS.getCode().equals(resp.resultCode)) {
                Intent intent = new Intent(this, ConfirmPayActivity.class);
                intent.putExtra("studyAbroadId", studyAbroadId);
                intent.putExtra("currencyBean", currencyBean);
                boolean isUSA = school != null && "USA".equals(school.getCountryOrRegion().getThreeCode());
                // The value is (enclosure known and has an I-20) or not USA. A non-USA school
                // gives true. A USA school gives true only when enclosure reports an I-20, and
                // false when enclosure is null.
                intent.putExtra("isShowAllType", enclosure != null && enclosure.isHasI20s() || !isUSA);
                intent.putExtra("isUSA", isUSA);
                startActivity(intent);
            } else {
                ToastUtils.showToast(ConfirmBaseInfoActivity.this, resp.errorCodeDes);
            }
        });
    }

    /**
     * school may still be null here if no preview has been bound; it is passed as the schoolInfo
     * extra either way.
     */
    @OnClick(R.id.edit_school)
    public void clickEditSchoolinfo() {
        Intent intent = new Intent(this, EditAcademyActivity.class);
        intent.putExtra("schoolInfo", school);
        intent.putExtra("studyAbroadId", studyAbroadId);
        startActivity(intent);
    }


    /**
     * Delivered on the main thread; only a Flag whose isEnabled is false closes this screen, and
     * enabled flags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(Flag flag) {
        if (!flag.isEnabled())
            finish();
    }

}
