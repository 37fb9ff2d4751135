/*
 * Shows the school chosen for a fee payment with its receiving bank accounts, lets the user pick
 * one account, and moves on to CheckAccountActivity. initData reads schoolId and studyAbroadId
 * from the launching intent and asks the presenter for the school's details. onAcademyInfo fills
 * in the school and its first account, builds the account picker, and stores the country code that
 * decides which routing code is shown. The picker callback and onAcademyInfo write the same fields
 * (selectedAccount, currencyName and the account views), and clickNext forwards whatever is
 * selected when it is clicked. A Flag event from the event bus closes the activity.
 */
package com.zaltedex.tuition.ui.activity.payfees;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;

import app.annotation.BindPresenter;
import app.common.ConfigManager;
import app.presenter.AcademyInfoPresenter;
import app.presenter.view.AcademyInfoView;
import app.user.state.Flag;
import app.util2.FileUtil;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.common.MvpActivity;
import com.zaltedex.tuition.common.enums.ResponseCode;
import com.zaltedex.tuition.entity.AddStuInfoResponse;
import com.zaltedex.tuition.entity.GetAcademyInfoRequest;
import com.zaltedex.tuition.entity.GetAcademyInfoResponse;
import com.zaltedex.tuition.entity.SchoolAccount;
import com.zaltedex.tuition.entity.SchoolBean;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;
import com.zaltedex.tuition.ui.widget.StepView;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements AcademyInfoView so that the reply to presenter.getAcademyInfo arrives in
 * onAcademyInfo below.
 */
@BindPresenter(P = AcademyInfoPresenter.class)
public class ConfirmAcademyActivity extends MvpActivity<AcademyInfoPresenter> implements
                                                                              AcademyInfoView {

    @BindView(R.id.titleBar)
    public CommonTitleBar titleBar;
    @BindView(R.id.tv_currnet_academy)
    public TextView tvCurrnetAcademy;
    @BindView(R.id.tv_english_name)
    public TextView tvEnglishName;
    @BindView(R.id.tv_chinese_name)
    public TextView tvChineseName;
    @BindView(R.id.tv_academy_address)
    public TextView tvAcademyAddress;
    @BindView(R.id.tv_country)
    public TextView tvCountry;
    @BindView(R.id.tv_account_name)
    public TextView tvAccountName;
    @BindView(R.id.tv_account)
    public TextView tvAccount;
    @BindView(R.id.tv_swift_code)
    public TextView tvSwiftCode;
    @BindView(R.id.tv_currency)
    public TextView tvCurrency;
    @BindView(R.id.btn_next)
    public Button btnNext;
    @BindView(R.id.tv_byself)
    public TextView tvByself;
    @BindView(R.id.step_view)
    public StepView stepView;
    @BindView(R.id.tv_bank_name)
    public TextView tvBankName;
    @BindView(R.id.tv_bank_address)
    public TextView tvBankAddress;
    @BindView(R.id.frame)
    public RelativeLayout frame;
    @BindView(R.id.rl_search)
    public RelativeLayout rlSearch;
    @BindView(R.id.iv_arrow)
    public ImageView ivArrow;
    @BindView(R.id.ll_info)
    public LinearLayout llInfo;
    @BindView(R.id.threecode)
    public TextView threecode;
    @BindView(R.id.tv_three_code)
    public TextView tvThreeCode;
    @BindView(R.id.ll_threecode)
    public LinearLayout llThreecode;
    @BindView(R.id.account_type)
    public TextView tvAccountType;

    /**
     * Null until a successful response arrives, and forwarded as it stands by clickNext and
     * clickBySelf.
     */
    public SchoolBean                      school;
    /**
     * Three-letter country code of the school; it picks which routing code tvThreeCode shows and
     * is passed on as the threeCode extra.
     */
    public String                          countryThreeCode;
    public String                          currencyName;
    public String                          studyAbroadId;
    /**
     * Filled only in onAcademyInfo. Its order matches the picker entries, so a picker index maps
     * straight to an account.
     */
    public ArrayList<SchoolAccount>        accounts = new ArrayList<>();
    /**
     * Set to the first account on load and replaced by each picker choice; it stays null if the
     * school has no accounts.
     */
    public SchoolAccount                   selectedAccount;
    public OptionsPickerView              accountPicker;

    /**
     * Builds the picker from account numbers, where entry i belongs to accounts.get(i), so both
     * lists must keep the same order. The callback reads countryThreeCode only when the user
     * picks, so it sees the value onAcademyInfo sets after this method returns.
     */
    private void showAccountPicker() {
        ArrayList<String> accList = new ArrayList<>();
        for (int i = 0; i < accounts.size(); i++) {
            accList.add(accounts.get(i).getAccountNo());
        }
        accountPicker = FileUtil.buildPicker(this, accList, index -> {
            selectedAccount = accounts.get(index);
            tvAccountName.setText(selectedAccount.getAccountName());
            tvAccount.setText(selectedAccount.getAccountNo());
            tvAccountType.setText(selectedAccount.getAccountTypeDesc());
            tvSwiftCode.setText(selectedAccount.getSwiftCode());
            tvBankAddress.setText(selectedAccount.getBankAddress());
            tvBankName.setText(selectedAccount.getBankName());
            // If no currency is configured for the code, currencyName is null. Both the label and
            // the account then get that value.
            currencyName = null;
            if (ConfigManager.getInstance().getCurrency(selectedAccount.getCurrencyCode()) != null) {
                currencyName =
                        ConfigManager.getInstance()
                                .getCurrency(selectedAccount.getCurrencyCode())
                                .getCurrencyName();
            }
            tvCurrency.setText(
                    getString(R.string.bill_amount, currencyName, selectedAccount.getCurrencyCode()));
            // The currency name is also stored on the account object, which clickNext passes to
            // the next screen.
            selectedAccount.setCurrencyName(currencyName);

            // The country code picks the routing code: ABA for USA, CC for CAN, BSB for AUS, and
            // IBAN for every other value, including null. The same chain in onAcademyInfo must
            // stay in step with this one.
            if ("USA".equals(countryThreeCode)) {
                tvThreeCode.setText(selectedAccount.getAbaCode());
            }
            else if ("CAN".equals(countryThreeCode)) {
                tvThreeCode.setText(selectedAccount.getCcCode());
            }
            else if ("AUS".equals(countryThreeCode)) {
                tvThreeCode.setText(selectedAccount.getBsbCode());
            }
            else {
                tvThreeCode.setText(selectedAccount.getIbanCode());
            }
        });
    }

    @Override
    public void initData() {
        stepView.setSteps(0);
        // setFlags replaces the paint's whole flag set, so anti-aliasing is switched back on
        // separately afterwards.
        tvByself.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvByself.getPaint().setAntiAlias(true);
        studyAbroadId = getIntent().getStringExtra("studyAbroadId");
        //请求接口
        GetAcademyInfoRequest request = new GetAcademyInfoRequest();
        // clickNext reads the same schoolId extra again, so the intent must keep it.
        request.setSchoolId(getIntent().getStringExtra("schoolId"));
        // The reply comes back through onAcademyInfo, which also hides the loading indicator.
        presenter.getAcademyInfo(request);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_academy);
        // titleBar is used right after setContentView, so it must already be bound at this point
        // or this call hits null.
        titleBar.setActivity(this)
                .setTheme(CommonTitleBar.THEME.THEME_0285F0)
                .setTitleResource(R.string.confirm_academy);
    }

    @OnClick(R.id.btn_next)
    public void clickNext() {
        // Extras are read at click time. If no response has arrived yet, or the school has no
        // accounts, the school or account extra is sent as null.
        Intent intent = new Intent(this, CheckAccountActivity.class);
        intent.putExtra("studyAbroadId", studyAbroadId);
        intent.putExtra("schoolId", getIntent().getStringExtra("schoolId"));
        intent.putExtra("account", selectedAccount);
        intent.putExtra("schoolInfo", school);
        intent.putExtra("threeCode",countryThreeCode);
        startActivity(intent);
    }

    @OnClick(R.id.tv_byself)
    public void clickBySelf() {
        // Alternative path to AddAcademyActivity that passes the loaded school and studyAbroadId
        // but no account.
        Intent intent = new Intent(this, AddAcademyActivity.class);
        intent.putExtra("schoolInfo", school);
        intent.putExtra("studyAbroadId", studyAbroadId);
        startActivity(intent);
    }

    @OnClick(R.id.ll_account)
    public void clickSelectAccount() {
        // The picker opens only when there are two or more accounts. accounts grows only inside
        // onAcademyInfo, which builds accountPicker right after, so the picker exists whenever
        // this check passes.
        if (accounts.size() > 1) {
            accountPicker.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(Flag flag) {
        finish();
    }

    @Override
    public void onAcademyInfo(GetAcademyInfoResponse response) {
        // The work is posted to the UI thread because the views below may only be touched there.
        runOnUiThread(() -> {
            hideLoading();
            // Only a SUCCESS result code fills the screen; any other code shows errorCodeDes as a
            // toast and leaves the fields unchanged.
            if (ResponseCode.SUCCESS.getCode().equals(response.resultCode)) {
                school = response.getSchool();
                if (school.getAccounts() != null) {
                    // A null account list leaves accounts empty, and the picker is then built with
                    // no entries.
                    accounts.addAll(school.getAccounts());
                }
                // The picker is built before countryThreeCode is set below; its callback reads
                // that field only later, when the user makes a choice.
                showAccountPicker();
                tvCurrnetAcademy.setText(
                        getString(R.string.bill_amount, school.getNameChn(), school.getName()));
                tvEnglishName.setText(school.getName());
                tvChineseName.setText(school.getNameChn());
                tvAcademyAddress.setText(school.getAddress());
                tvCountry.setText(school.getCountryOrRegion().getNameChn());
                // school.getCountryOrRegion() must be non-null here, since both this line and the
                // one above call it without a check.
                countryThreeCode = school.getCountryOrRegion().getThreeCode();
                // The routing-code row becomes visible only when a non-empty label is configured
                // for the country; otherwise llThreecode keeps its layout visibility.
                String label = ConfigManager.getInstance().getAccountLabel(countryThreeCode);
                if (!StringUtils.isEmpty(label)) {
                    llThreecode.setVisibility(View.VISIBLE);
                    threecode.setText(label);
                }
                if (school.getAccounts() != null && school.getAccounts().size() > 0) {
                    // The first account is preselected so clickNext has an account to pass even if
                    // the picker is never opened.
                    selectedAccount = school.getAccounts().get(0);
                    tvAccountName.setText(selectedAccount.getAccountName());
                    tvAccountType.setText(selectedAccount.getAccountTypeDesc());
                    tvAccount.setText(selectedAccount.getAccountNo());
                    tvSwiftCode.setText(selectedAccount.getSwiftCode());
                    tvBankName.setText(selectedAccount.getBankName());
                    tvBankAddress.setText(selectedAccount.getBankAddress());
                    // currencyName is set only when the config knows the account's currency code.
                    if (ConfigManager.getInstance()
                            .getCurrency(selectedAccount.getCurrencyCode()) != null) {
                        currencyName = ConfigManager.getInstance()
                                .getCurrency(selectedAccount.getCurrencyCode())
                                .getCurrencyName();
                    }
                    selectedAccount.setCurrencyName(currencyName);
                    tvCurrency.setText(getString(R.string.bill_amount,
                            currencyName,
                            selectedAccount.getCurrencyCode()));
                    // With exactly one account the arrow is hidden and the number recolored, which
                    // matches clickSelectAccount opening no picker in that case.
                    if (school.getAccounts().size() == 1) {
                        ivArrow.setVisibility(View.GONE);
                        tvAccount.setTextColor(getResources().getColor(R.color.color_333333));
                    }
                    // Same country-to-routing-code chain as in the picker callback.
                    if ("USA".equals(countryThreeCode)) {
                        tvThreeCode.setText(selectedAccount.getAbaCode());
                    }
                    else if ("CAN".equals(countryThreeCode)) {
                        tvThreeCode.setText(selectedAccount.getCcCode());
                    }
                    else if ("AUS".equals(countryThreeCode)) {
                        tvThreeCode.setText(selectedAccount.getBsbCode());
                    }
                    else {
                        tvThreeCode.setText(selectedAccount.getIbanCode());
                    }
                }
            }
            else {
                ToastUtils.show(this, response.errorCodeDes);
            }
        });
    }

    /**
     * Nothing on this screen reacts to this reply.
     */
    @Override
    public void onAddStuInfo(AddStuInfoResponse addStuInfoResponse) {
    }
}
