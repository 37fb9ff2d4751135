/*
 * Shows a school's payee and bank details for paying fees, lets the user choose among several
 * school accounts, and sends the chosen details to the server. initViews fills the screen from the
 * SchoolBean extra. When that school has an id, initViews asks the presenter for its accounts, and
 * onAcademyInfo passes them to showAccountPicker. Picking an account copies it into the views and
 * fields, and clickConfirm later reads those same views back into an AddAcademyRequest. The
 * three-letter country code saved in initViews decides which routing code (ABA, CC, BSB or IBAN)
 * the extra row shows and which request field receives it.
 */
package com.zaltedex.tuition.ui.activity.payfees;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import app.presenter.AcademyInfoPresenter;
import app.presenter.view.AcademyInfoView;
import app.common.ConfigManager;
import app.user.state.Flag;
import app.util2.FileUtil;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.common.MvpActivity;
import com.zaltedex.tuition.common.enums.ResponseCode;
import com.zaltedex.tuition.entity.AddAcademyRequest;
import com.zaltedex.tuition.entity.AddStuInfoResponse;
import com.zaltedex.tuition.entity.GetAcademyInfoRequest;
import com.zaltedex.tuition.entity.GetAcademyInfoResponse;
import com.zaltedex.tuition.entity.SchoolAccount;
import com.zaltedex.tuition.entity.SchoolBean;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

@BindPresenter(P = AcademyInfoPresenter.class)
public class EditAcademyActivity extends MvpActivity<AcademyInfoPresenter> implements AcademyInfoView {
    @BindView(R.id.titleBar)
    public CommonTitleBar titleBar;
    @BindView(R.id.tv_account)
    public TextView tvAccount;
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
    @BindView(R.id.tv_bank_name)
    public TextView tvBankName;
    @BindView(R.id.tv_bank_address)
    public TextView tvBankAddress;
    @BindView(R.id.tv_swift_code)
    public TextView tvSwiftCode;
    @BindView(R.id.tv_currency)
    public TextView tvCurrency;
    @BindView(R.id.btn_next)
    public Button btnNext;
    @BindView(R.id.iv_pull)
    public ImageView ivPull;
    @BindView(R.id.threecode)
    public TextView threecode;
    @BindView(R.id.tv_three_code)
    public TextView tvThreeCode;
    @BindView(R.id.ll_threecode)
    public LinearLayout llThreecode;
    @BindView(R.id.rl_english)
    public RelativeLayout rlEnglish;
    @BindView(R.id.rl_chinese)
    public RelativeLayout rlChinese;
    public OptionsPickerView accountPicker;
    /**
     * Account numbers in the same order as accounts, so a picker index also indexes accounts;
     * stays null until showAccountPicker sees at least two accounts.
     */
    public ArrayList<String> accountNos;
    /**
     * Accounts the picker can offer: the intent's single account when the school has no id, or the
     * accounts returned by getAcademyInfo otherwise.
     */
    public ArrayList<SchoolAccount> accounts = new ArrayList<>();
    public String schoolId;
    public String studyAbroadId;
    /**
     * Set only when the user picks from the picker; clickConfirm sends it as the school account
     * id.
     */
    public String schoolAccountId;
    public String accountType;//账户类型
    @BindView(R.id.tv_account_type)
    public TextView tvAccountType;
    /**
     * The account that came with the SchoolBean extra; its values fill the views before any picker
     * choice.
     */
    public SchoolAccount schoolAccount;
    public ArrayList<SchoolAccount> schoolAccountList = new ArrayList<>();
    /**
     * Three-letter country code from the school bean, e.g. "USA"; it selects which routing code
     * tvThreeCode shows and which request field that text is sent in.
     */
    public String countryThreeCode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_academy);
        // The title bar is used right after the layout is set, so the layout must contain
        // R.id.titleBar.
        titleBar.setActivity(this)
                .setTheme(CommonTitleBar.THEME.THEME_0285F0)
                .setTitleResource(R.string.pay_fees_info);
    }

    /**
     * 选择账户号码
     */
    private void showAccountPicker() {

        // With zero or one account there is nothing to choose, so the arrow is hidden and no
        // picker is built; accountNos keeps its old value, which keeps clickSelectAccount from
        // opening anything.
        if (accounts.size() < 2) {
            ivPull.setVisibility(View.GONE);
        } else {
            accountNos = new ArrayList<>();
            for (int i = 0; i < accounts.size(); i++) {
                accountNos.add(accounts.get(i).getAccountNo());
            }
            // The callback index points into accountNos and, since both lists share order, into
            // accounts; e.g. with three accounts, choosing the second row (index 1) copies
            // accounts.get(1) into every account view.
            accountPicker = FileUtil.buildPicker(this, accountNos, index -> {
                schoolAccountId = accounts.get(index).getId();
                tvAccountName.setText(accounts.get(index).getAccountName());
                tvAccount.setText(accounts.get(index).getAccountNo());
                tvAccountType.setText(accounts.get(index).getAccountTypeDesc());
                accountType = accounts.get(index).getAccountType();
                tvSwiftCode.setText(accounts.get(index).getSwiftCode());
                tvCurrency.setText(accounts.get(index).getCurrencyCode());
                tvBankAddress.setText(accounts.get(index).getBankAddress());
                tvBankName.setText(accounts.get(index).getBankName());
                // countryThreeCode is read when the user picks, not when the picker is built, so
                // the value initViews assigns after building it is already in place.
                if ("USA".equals(countryThreeCode)) {
                    tvThreeCode.setText(accounts.get(index).getAbaCode());
                } else if ("CAN".equals(countryThreeCode)) {
                    tvThreeCode.setText(accounts.get(index).getCcCode());
                } else if ("AUS".equals(countryThreeCode)) {
                    tvThreeCode.setText(accounts.get(index).getBsbCode());
                } else {
                    tvThreeCode.setText(accounts.get(index).getIbanCode());
                }

            });
        }
    }


    @Override
    public void initViews() {
        // Both extras come from the starting intent; without schoolInfo the screen stays empty and
        // schoolId stays null, so the next button only closes the screen.
        SchoolBean schoolBean = (SchoolBean) getIntent().getSerializableExtra("schoolInfo");
        studyAbroadId = getIntent().getStringExtra("studyAbroadId");
        if (schoolBean != null) {
            tvEnglishName.setText(schoolBean.getName());
            tvChineseName.setText(schoolBean.getNameChn());
            tvAcademyAddress.setText(schoolBean.getAddress());
            tvCountry.setText(schoolBean.getCountryOrRegion().getNameChn());
            schoolId = schoolBean.getSchoolId();

            schoolAccount = schoolBean.getSchoolAccount();
            // A school with an id loads its accounts from the server, and the picker is built
            // later in onAcademyInfo; a school without one offers only its own account, which
            // hides the arrow.
            if (!TextUtils.isEmpty(schoolId)) {
                GetAcademyInfoRequest request = new GetAcademyInfoRequest();
                request.setSchoolId(schoolId);
                presenter.getAcademyInfo(request);

            } else {
                accounts.add(schoolAccount);
                showAccountPicker();
            }
            // These run on both paths, so the bean's account shows at once while any server
            // request is still pending.
            tvAccountName.setText(schoolAccount.getAccountName());
            tvAccount.setText(schoolAccount.getAccountNo());
            tvAccountType.setText(schoolAccount.getAccountTypeDesc());
            accountType = schoolAccount.getAccountType();
            tvSwiftCode.setText(schoolAccount.getSwiftCode());
            tvCurrency.setText(schoolAccount.getCurrencyCode());
            tvBankAddress.setText(schoolAccount.getBankAddress());
            tvBankName.setText(schoolAccount.getBankName());
            countryThreeCode = schoolBean.getCountryOrRegion().getThreeCode();
            String abaName = ConfigManager.getInstance().getAccountLabel(countryThreeCode);
            // An empty label means the country has no routing-code row, so the row is hidden;
            // otherwise the label names the row and the matching code fills it.
            if (StringUtils.isEmpty(abaName)) {
                llThreecode.setVisibility(View.GONE);
            } else {
                llThreecode.setVisibility(View.VISIBLE);
                threecode.setText(abaName);
                if ("USA".equals(countryThreeCode)) {
                    tvThreeCode.setText(schoolAccount.getAbaCode());
                } else if ("CAN".equals(countryThreeCode)) {
                    tvThreeCode.setText(schoolAccount.getCcCode());
                } else if ("AUS".equals(countryThreeCode)) {
                    tvThreeCode.setText(schoolAccount.getBsbCode());
                } else {
                    tvThreeCode.setText(schoolAccount.getIbanCode());
                }

            }
        }


    }

    @Override
    public void onAcademyInfo(final GetAcademyInfoResponse response) {
        // View work is posted to the main thread because this callback is not assumed to arrive
        // there.
        runOnUiThread(() -> {
            hideLoading();
            // A missing or empty account list leaves the picker unbuilt; e.g. three returned
            // accounts give a three-row picker, while one returned account hides the arrow
            // instead.
            if (response.getSchool() != null && response.getSchool().getAccounts().size() > 0) {
                accounts.addAll(response.getSchool().getAccounts());
                showAccountPicker();
            }
        });
    }

    @OnClick(R.id.tv_account)
    public void clickSelectAccount() {
        // accountNos is non-null only after a picker was built, which already needs two or more
        // accounts, so this check also keeps accountPicker from being used while null.
        if (accountNos != null && accountNos.size() > 1) {
            accountPicker.show();
        }
    }

    @OnClick({R.id.rl_english, R.id.rl_chinese})
    public void clickEdit() {
        // Both name rows open the school search, passing studyAbroadId on.
        Intent intent = new Intent(this, SearchSchoolActivity.class);
        intent.putExtra("studyAbroadId", studyAbroadId);
        startActivity(intent);
    }

    @OnClick(R.id.btn_next)
    public void clickConfirm() {

        // Without a school id there is nothing to submit, so the screen just closes.
        if (TextUtils.isEmpty(schoolId)) {
            finish();
        } else {
            // Every value is read back from the views, so it reflects whichever account was shown
            // last, from the bean or the picker; only the account number is trimmed.
            AddAcademyRequest request = new AddAcademyRequest();
            request.setName(tvEnglishName.getText().toString());
            request.setNameChn(tvChineseName.getText().toString());
            request.setAccountName(tvAccountName.getText().toString());
            request.setAccountNo(tvAccount.getText().toString().trim());
            request.setAccountType(accountType);
            request.setSwiftCode(tvSwiftCode.getText().toString());
            request.setCurrencyCode(tvCurrency.getText().toString());
            request.setSchoolId(schoolId);
            request.setSchoolAccountId(schoolAccountId);
            request.setStudyAbroadId(studyAbroadId);
            request.setBankAddress(tvBankAddress.getText().toString());
            request.setBankName(tvBankName.getText().toString());
            // The routing code goes in the field that initViews and the picker show it for.
            if ("USA".equals(countryThreeCode)) {
                request.setAbaCode(tvThreeCode.getText().toString());
            } else if ("CAN".equals(countryThreeCode)) {
                request.setCcCode(tvThreeCode.getText().toString());
            } else if ("AUS".equals(countryThreeCode)) {
                request.setBsbCode(tvThreeCode.getText().toString());
            } else {
                request.setIbanCode(tvThreeCode.getText().toString());
            }
            presenter.addAcademy(request);
        }
    }

    /**
     * Any Flag event closes this screen; EventBus delivers it on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(Flag event) {
        finish();
    }


    @Override
    public void onAddStuInfo(final AddStuInfoResponse response) {
        // Only a resultCode equal to the SUCCESS code closes the screen; any other code keeps it
        // open and shows errorCodeDes as a toast.
        runOnUiThread(() -> {
            hideLoading();
            if (ResponseCode.SUCCESS.getCode().equals(response.resultCode)) {
                finish();
            } else {
                ToastUtils.show(this, response.errorCodeDes);
            }
        });
    }

}
