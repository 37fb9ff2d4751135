/*
 * Shows a school's bank account with its number partly masked, asks the user to type the hidden
 * digits, and has the server check them before the school and account can be submitted. initView
 * reads the extras, builds a spinner animation, fills the screen, sends an initial verifyAccount
 * request and wires the two CheckView inputs. The masked number is split on '*' into up to three
 * visible pieces, and checkAccount splices the typed digits between them. onCheckAccount stops the
 * spinner and either enables Next or resets the inputs for another try. clickNext sends
 * addAccount, and onAddStuInfo then opens the student form or posts a Flag that closes this
 * screen.
 */
package com.zaltedex.tuition.ui.activity.payfees;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.ConfigManager;
import app.user.state.Flag;
import app.annotation.BindPresenter;
import app.presenter.AccountPresenter;
import app.presenter.view.CheckAccountView;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.common.MvpActivity;
import com.zaltedex.tuition.common.enums.ResponseCode;
import com.zaltedex.tuition.entity.AddAcademyRequest;
import com.zaltedex.tuition.entity.AddStuInfoResponse;
import com.zaltedex.tuition.entity.CheckAccountResponse;
import com.zaltedex.tuition.entity.SchoolAccount;
import com.zaltedex.tuition.entity.SchoolBean;
import com.zaltedex.tuition.ui.widget.AppAlertDialog;
import com.zaltedex.tuition.ui.widget.CheckView;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindPresenter(P = AccountPresenter.class)
public class CheckAccountActivity extends MvpActivity<AccountPresenter> implements CheckAccountView {
    @BindView(R.id.titleBar)
    public CommonTitleBar titleBar;
    @BindView(R.id.tv_school_name)
    public TextView tvSchoolName;
    @BindView(R.id.tv_account_name)
    public TextView tvAccountName;
    @BindView(R.id.tv_bank_name)
    public TextView tvBankName;
    @BindView(R.id.tv_accountleft)
    public TextView tvAccountleft;
    @BindView(R.id.tv_account_centre)
    public TextView tvAccountCentre;
    @BindView(R.id.tv_account_right)
    public TextView tvAccountRight;
    @BindView(R.id.tv_bank_address)
    public TextView tvBankAddress;
    @BindView(R.id.tv_swift_code)
    public TextView tvSwiftCode;
    @BindView(R.id.tv_currency)
    public TextView tvCurrency;
    @BindView(R.id.check_box2)
    public CheckView check2box;
    @BindView(R.id.check_box3)
    public CheckView check3box;
    @BindView(R.id.iv_status)
    public ImageView ivStatus;
    @BindView(R.id.tv_check_tip)
    public TextView tvCheckTip;
    @BindView(R.id.btn_next)
    public Button btnNext;
    @BindView(R.id.threecode)
    public TextView threecode;
    @BindView(R.id.tv_three_code)
    public TextView tvThreeCode;
    @BindView(R.id.ll_threecode)
    public LinearLayout llThreecode;
    @BindView(R.id.ll_code)
    public LinearLayout llCode;

    /**
     * Comes from the "account" extra. initView reads its id and number right after
     * fillAccountInfo, so it must be present.
     */
    public SchoolAccount schoolAccount;
    public String countryCode, studyAbroadId;
    /**
     * From the "schoolInfo" extra. fillAccountInfo and submitAcademy dereference it without a
     * check.
     */
    public SchoolBean schoolBean;
    /**
     * Spins ivStatus while a digit check is pending. checkAccount starts it; onCheckAccount and
     * onDestroy cancel it.
     */
    public ObjectAnimator animator;
    /**
     * The account* strings hold the visible pieces of the masked number, and the box*Input strings
     * hold the typed digits. All start as "" so that an absent piece adds nothing when they are
     * concatenated.
     */
    public String accountLeft="",box3Input="",accountCentre="";

    public String accountRight="",box2Input="";
    /**
     * Each flag turns true when its box completes, and the check runs once both are true. box3Done
     * is preset to true whenever only box2 is shown.
     */
    public boolean box3Done,box2Done;

    @Override
    public void initView() {
        schoolAccount = (SchoolAccount) getIntent().getSerializableExtra("account");
        countryCode = getIntent().getStringExtra("threeCode");
        schoolBean = (SchoolBean) getIntent().getSerializableExtra("schoolInfo");
        studyAbroadId = getIntent().getStringExtra("studyAbroadId");

        // Rotation from 0 to 360 degrees every 2000 ms, repeated forever with a linear
        // interpolator, gives a constant spin.
        animator = ObjectAnimator.ofFloat(ivStatus, "rotation", 0.0F, 360.0F);
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new LinearInterpolator());

        // Must run before the listeners fire because it sets the account pieces and may preset
        // box3Done.
        fillAccountInfo();

        //校验银行账号
        AddAcademyRequest request = new AddAcademyRequest();
        // This sends the account number exactly as SchoolAccount holds it, with its mask.
        request.setAccountNo(schoolAccount.getAccountNo());
        request.setSchoolAccountId(schoolAccount.getId());
        presenter.verifyAccount(request);

        // The check fires from whichever box finishes second. For example, if box2 completes first
        // it only records its input; when box3 completes afterwards, box2Done is already true and
        // checkAccount runs.
        check3box.setOnCompleteListener(text -> {
            check2box.requestInputFocus();
            box3Done = true;
            box3Input = text;

            if (box2Done) {
                checkAccount();
            }
        });

        check2box.setOnCompleteListener(text -> {
            box2Done = true;
            box2Input = text;

            if (box3Done) {
                checkAccount();
            }
        });

        // The keyboard toggle is posted 500 ms later on llCode rather than done immediately.
        llCode.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }, 500);
    }

    @OnClick(R.id.tv_swift_code)
    public void clickShowCode() {
        View view = LayoutInflater.from(this).inflate(R.layout.app_alert, null);
        AppAlertDialog dialog = AppAlertDialog.create(this, view);
        dialog.setText2(R.id.tv_content, getString(R.string.swiftcode_tips));
        // The dialog can only be closed with the tv_iknow button, not by tapping outside it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setNarrowPadding();
        dialog.show();
        TextView textView1 = (TextView) view.findViewById(R.id.tv_iknow);
        textView1.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    @OnClick(R.id.btn_next)
    public void clickNext() {
        // btnNext is enabled only by a successful onCheckAccount and is disabled again on a failed
        // one.
        submitAcademy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_account);
        titleBar.setActivity(this).setTheme(CommonTitleBar.THEME.THEME_0285F0).setTitleResource(R.string.confirm_payment_account);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The animator repeats forever, so it is cancelled when the screen is destroyed.
        if (animator != null) {
            animator.cancel();
            ivStatus.clearAnimation();
        }
    }

    private void checkAccount() {
        // Both boxes are locked while the request is in flight. onCheckAccount unlocks them only
        // when attempts remain.
        check3box.setEnabled(false);
        check2box.setEnabled(false);

        // With the mask "12**34**56", the pieces are 12, 34 and 56; typing 78 and 90 gives
        // "1278349056". With "****1234", only the right piece exists, so the result is box2Input
        // followed by "1234".
        String account=accountLeft+box3Input+accountCentre+box2Input+accountRight;
        AddAcademyRequest request = new AddAcademyRequest();
        request.setSchoolAccountId(schoolAccount.getId());
        request.setAccountNo(account);
        presenter.checkAccount(request);

        tvCheckTip.setText(R.string.check_loading);
        ivStatus.setBackgroundResource(R.mipmap.check_loading);
        animator.start();

    }

    private void submitAcademy() {
        AddAcademyRequest request = new AddAcademyRequest();
        request.setStudyAbroadId(studyAbroadId);
        request.setName(schoolBean.getName());
        request.setNameChn(schoolBean.getNameChn());
        request.setAddress(schoolBean.getAddress());
        if (schoolBean.getCountryOrRegion() != null) {
            request.setRegion(schoolBean.getCountryOrRegion().getNameChn());
            request.setLogoPath(schoolBean.getCountryOrRegion().getLogoPath());
        }

        request.setAccountName(schoolAccount.getAccountName());
        request.setAccountNo(schoolAccount.getAccountNo());
        request.setBankName(schoolAccount.getBankName());
        request.setBankAddress(schoolAccount.getBankAddress());
        request.setSwiftCode(schoolAccount.getSwiftCode());
        request.setCurrencyCode(schoolAccount.getCurrencyCode());
        // schoolId is taken from the intent, not from schoolBean.
        request.setSchoolId(getIntent().getStringExtra("schoolId"));
        request.setSchoolAccountId(schoolAccount.getId());
        // The routing code shown on screen goes into the field that matches the country: USA to
        // aba, CAN to cc, AUS to bsb, and any other non-empty code to iban. An empty country code
        // sends none of them.
        if (!StringUtils.isEmpty(countryCode)) {
            if ("USA".equals(countryCode)) {
                request.setAbaCode(tvThreeCode.getText().toString());
            } else if ("CAN".equals(countryCode)) {
                request.setCcCode(tvThreeCode.getText().toString());
            } else if ("AUS".equals(countryCode)) {
                request.setBsbCode(tvThreeCode.getText().toString());
            } else {
                request.setIbanCode(tvThreeCode.getText().toString());
            }
        }
        presenter.addAccount(request);
    }

    private void fillAccountInfo() {
        tvSchoolName.setText(schoolBean.getNameChn());
        if (schoolAccount != null) {
            tvAccountName.setText(schoolAccount.getAccountName());
            tvBankName.setText(schoolAccount.getBankName());
            tvBankAddress.setText(schoolAccount.getBankAddress());
            tvSwiftCode.setText(schoolAccount.getSwiftCode());
            tvCurrency.setText(getString(R.string.bill_amount, schoolAccount.getCurrencyName(), schoolAccount.getCurrencyCode()));

            // The routing row is shown and filled only when ConfigManager has a label for this
            // country; otherwise tvThreeCode keeps its layout text.
            String threeCodeStr = ConfigManager.getInstance().getAccountLabel(countryCode);
            if (!StringUtils.isEmpty(threeCodeStr)) {
                llThreecode.setVisibility(View.VISIBLE);
                threecode.setText(threeCodeStr);
                if ("USA".equals(countryCode)) {
                    tvThreeCode.setText(schoolAccount.getAbaCode());
                } else if ("CAN".equals(countryCode)) {
                    tvThreeCode.setText(schoolAccount.getCcCode());
                } else if ("AUS".equals(countryCode)) {
                    tvThreeCode.setText(schoolAccount.getBsbCode());
                } else {
                    tvThreeCode.setText(schoolAccount.getIbanCode());
                }
            }

            // 按*拆分掩码账号，保留非空的可见部分
            String account=schoolAccount.getAccountNo();
            // Java's split drops trailing empty strings. The loop below also drops the leading and
            // inner empty strings left by runs of '*'.
            String temp[] = account.split("\\*");
            List<String> tempList=new ArrayList<>();
            Collections.addAll(tempList, temp);

            List<String> tempList2=new ArrayList<>();
            for (int i=0;i<tempList.size();i++){
                if (tempList.get(i).length()>0){
                    tempList2.add(tempList.get(i));
                }
            }
            // The three-part layout needs at least three visible parts, whatever the masked
            // string's length. Parts after the third are ignored.
            if (tempList2.size()>2){
                // Three pieces: box3 sits between left and centre, and box2 sits between centre
                // and right, matching the concatenation in checkAccount.
                accountLeft=tempList2.get(0);
                accountCentre=tempList2.get(1);
                accountRight=tempList2.get(2);
                check3box.prepare();
                check2box.prepare();
                tvAccountleft.setVisibility(View.VISIBLE);
                tvAccountleft.setText(accountLeft);
                tvAccountCentre.setText(accountCentre);
            }else if (tempList2.size()>1){
                check2box.prepare();
                check3box.setVisibility(View.GONE);
                box3Done=true;

                tvAccountleft.setVisibility(View.GONE);
                accountCentre=tempList2.get(0);
                accountRight=tempList2.get(1);
                tvAccountCentre.setText(accountCentre);
            }else if (tempList2.size()==1){
                // One piece: it becomes the right part and accountCentre stays "". With zero
                // pieces, no branch runs, no box is prepared and accountRight stays "".
                check2box.prepare();
                check3box.setVisibility(View.GONE);
                box3Done=true;

                tvAccountleft.setVisibility(View.GONE);
                accountRight=tempList2.get(0);
            }
            tvAccountRight.setText(accountRight);
        }
    }

    @Override
    public void onCheckAccount(CheckAccountResponse response) {
        runOnUiThread(() -> {
            // The spinner stops whatever the outcome.
            if(animator!=null){
                animator.cancel();
                ivStatus.clearAnimation();
            }
            if (ResponseCode.SUCCESS.getCode().equals(response.resultCode)) {//通过
                ivStatus.clearAnimation();
                // Only this branch enables Next.
                btnNext.setEnabled(true);
                tvCheckTip.setText(R.string.check_pass);
                ivStatus.setBackgroundResource(R.mipmap.check_pass);
                tvCheckTip.setTextColor(getResources().getColor(R.color.color_0285F0));
            } else {
                btnNext.setEnabled(false);
                tvCheckTip.setText(response.errorCodeDes);
                ivStatus.setBackgroundResource(R.mipmap.check_fail);
                tvCheckTip.setTextColor(getResources().getColor(R.color.color_FF3C30));
                if (response.getRemainTimes() == 0) {//无校验次数
                    check3box.setEnabled(false);
                    check2box.setEnabled(false);
                } else {//有校验次数
                    // If attempts remain, box2 is always cleared and reopened. tvAccountleft is
                    // visible only in the three-piece layout, so box3 is reopened only there;
                    // otherwise box3Done stays true so that box2 alone can retrigger the check.
                    check2box.setEnabled(true);
                    box2Done=false;
                    check2box.clearText();
                    if(tvAccountleft.getVisibility()==View.VISIBLE){
                        check3box.setEnabled(true);
                        box3Done=false;
                        check3box.clearText();
                        check3box.requestInputFocus();
                    }else {
                        box3Done=true;
                    }
                }
            }
        });
    }

    @Override
    public void onCheckAccountFailed(CheckAccountResponse response) {
        runOnUiThread(() -> {
            // Any non-success result locks both boxes for good and shows the server's error; a
            // success result here changes nothing.
            if (!ResponseCode.SUCCESS.getCode().equals(response.resultCode)) {
                check3box.setEnabled(false);
                check2box.setEnabled(false);
                tvCheckTip.setText(response.errorCodeDes);
                ivStatus.setBackgroundResource(R.mipmap.check_fail);
                tvCheckTip.setTextColor(getResources().getColor(R.color.color_FF3C30));
            }
        });
    }

    /**
     * Any Flag closes this screen, including the one this class posts itself from onAddStuInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(Flag event) {
        finish();
    }

    @Override
    public void onAddStuInfo(AddStuInfoResponse response) {
        runOnUiThread(() -> {
            hideLoading();
            if (ResponseCode.SUCCESS.getCode().equals(response.resultCode)) {
                // With no studyAbroadId, the student form opens with the id returned here.
                // Otherwise an enabled Flag is posted, which this class's onFinishEvent also
                // answers.
                if (StringUtils.isEmpty(studyAbroadId)) {
                    Intent intent = new Intent(this, AddStuInfoActivity.class);
                    intent.putExtra("studyAbroadId", response.getStudyAbroadId());
                    // threeCode is forwarded unchanged so the student form can pass it on.
                    intent.putExtra("threeCode",getIntent().getStringExtra("threeCode"));
                    startActivity(intent);
                } else {
                    EventBus.getDefault().post(new Flag(true));
                }
            } else {
                // On failure the error description is shown and the screen stays open.
                ToastUtils.show(this, response.errorCodeDes);
            }
        });
    }
}
