/*
 * A form for entering a school by hand and sending it with presenter.addAcademy. initView looks up
 * the fields, prefills the names and address from a SchoolBean extra, binds the required inputs to
 * btnNext through InputStateManager, and asks the presenter for the country list. onCors stores
 * the countries; pickCountry sets country and decides whether the extra bank-code row shows.
 * submit reads every field into an AddAcademyRequest, and the answer arrives in onAddStuInfo.
 * submit reads country, so a country must be picked first; a Flag event closes the screen.
 */
package com.zaltedex.tuition.ui.activity.payfees;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.annotation.BindPresenter;
import app.common.ConfigManager;
import app.presenter.AcademyPresenter;
import app.presenter.view.CorsStuInfoView;
import app.user.state.Flag;
import app.util2.FileUtil;
import app.util2.InputStateManager;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.common.MvpActivity;
import com.zaltedex.tuition.common.enums.ResponseCode;
import com.zaltedex.tuition.entity.AddAcademyRequest;
import com.zaltedex.tuition.entity.AddStuInfoResponse;
import com.zaltedex.tuition.entity.CorsResponse;
import com.zaltedex.tuition.entity.SchoolBean;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a school that the search did not find, by hand: its names, address, country and payee
 * account. Opened with the record's studyAbroadId when its school is changed, and with the school
 * found so far (schoolInfo) to start from.
 */
@BindPresenter(P = AcademyPresenter.class)
public class AddAcademyActivity extends MvpActivity<AcademyPresenter> implements CorsStuInfoView {
    public CommonTitleBar titleBar;
    public EditText etName, etNameChn, etAddress, etAccountName, etAccountNo, etBankName, etBankAddress,
            etSwiftCode, etCurrency, etThreeCode;
    public TextView tvCountry, threecode;
    public View llThreecode;
    public Button btnNext;
    /**
     * onCors fills this list. The picker lists the names in the same order, so a picked position
     * indexes straight into it.
     */
    public List<CorsResponse.CountryOrRegionsBean> countries = new ArrayList<>();
    /**
     * Only pickCountry sets this; submit and onAddStuInfo read its id, nameChn and threeCode.
     */
    public CorsResponse.CountryOrRegionsBean country;
    /**
     * Empty or absent for a new record. Otherwise it names the record whose school is being
     * changed, and it decides which path onAddStuInfo takes.
     */
    public String studyAbroadId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_academy);
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.titleBar);
        titleBar.setActivity(this).setTheme(CommonTitleBar.THEME.THEME_WHITE).setTitleResource(R.string.add_academy);
        etName = findViewById(R.id.et_name);
        etNameChn = findViewById(R.id.et_name_chn);
        etAddress = findViewById(R.id.et_address);
        tvCountry = findViewById(R.id.tv_country);
        etAccountName = findViewById(R.id.et_account_name);
        etAccountNo = findViewById(R.id.et_account_no);
        etBankName = findViewById(R.id.et_bank_name);
        etBankAddress = findViewById(R.id.et_bank_address);
        etSwiftCode = findViewById(R.id.et_swift_code);
        etCurrency = findViewById(R.id.et_currency);
        llThreecode = findViewById(R.id.ll_threecode);
        threecode = findViewById(R.id.threecode);
        etThreeCode = findViewById(R.id.et_three_code);
        btnNext = findViewById(R.id.btn_next);
        studyAbroadId = getIntent().getStringExtra("studyAbroadId");
        SchoolBean school = (SchoolBean) getIntent().getSerializableExtra("schoolInfo");
        // Without a schoolInfo extra, the form starts blank.
        if (school != null) {
            etName.setText(school.getName());
            etNameChn.setText(school.getNameChn());
            etAddress.setText(school.getAddress());
        }
        InputStateManager state = new InputStateManager(this, btnNext);
        // Only these inputs are bound. The Chinese name, the bank address and the extra code field
        // are not part of the set handed to InputStateManager.
        for (TextView input : new TextView[]{etName, etAddress, tvCountry, etAccountName, etAccountNo, etBankName, etSwiftCode, etCurrency}) {
            state.bind(input);
        }
        tvCountry.setOnClickListener(v -> pickCountry());
        btnNext.setOnClickListener(v -> submit());
        // Countries arrive asynchronously, so the picker has an empty list until onCors succeeds.
        presenter.loadCorsInfo();
    }

    private void pickCountry() {
        List<String> names = new ArrayList<>();
        for (CorsResponse.CountryOrRegionsBean c : countries) names.add(c.nameChn);
        FileUtil.buildPicker(this, names, position -> {
            country = countries.get(position);
            tvCountry.setText(country.nameChn);
            // The extra code row shows only when ConfigManager has a label for the country's
            // threeCode; an empty or missing label hides it.
            String label = ConfigManager.getInstance().getAccountLabel(country.threeCode);
            llThreecode.setVisibility(StringUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
            threecode.setText(label);
        }).show();
    }

    private void submit() {
        AddAcademyRequest request = new AddAcademyRequest();
        request.studyAbroadId = studyAbroadId;
        request.name = etName.getText().toString().trim();
        request.nameChn = etNameChn.getText().toString().trim();
        request.address = etAddress.getText().toString().trim();
        request.countryOrRegionId = country.id;
        request.region = country.nameChn;
        request.accountName = etAccountName.getText().toString().trim();
        request.accountNo = etAccountNo.getText().toString().trim();
        request.bankName = etBankName.getText().toString().trim();
        request.bankAddress = etBankAddress.getText().toString().trim();
        request.swiftCode = etSwiftCode.getText().toString().trim();
        request.currencyCode = etCurrency.getText().toString().trim();
        // The single code field is sent under a different name for each country: USA as abaCode,
        // CAN as ccCode, AUS as bsbCode. Any other country sends it as ibanCode, but only while
        // its row is visible; with the row hidden, no code is sent.
        String code = etThreeCode.getText().toString().trim();
        if ("USA".equals(country.threeCode)) {
            request.abaCode = code;
        } else if ("CAN".equals(country.threeCode)) {
            request.ccCode = code;
        } else if ("AUS".equals(country.threeCode)) {
            request.bsbCode = code;
        } else if (llThreecode.getVisibility() == View.VISIBLE) {
            request.ibanCode = code;
        }
        presenter.addAcademy(request);
    }

    @Override
    public void onCors(CorsResponse response) {
        // The answer may arrive off the main thread, so the view work is posted to it.
        runOnUiThread(() -> {
            hideLoading();
            if (ResponseCode.SUCCESS.getCode().equals(response.resultCode)) {
                countries = response.countryOrRegions;
            } else {
                ToastUtils.show(this, response.errorCodeDes);
            }
        });
    }

    /**
     * A new record goes on to the student's details; a changed one closes the school steps.
     */
    @Override
    public void onAddStuInfo(AddStuInfoResponse response) {
        runOnUiThread(() -> {
            hideLoading();
            if (ResponseCode.SUCCESS.getCode().equals(response.resultCode)) {
                // A new record has no studyAbroadId yet, so the id from the response is passed on
                // together with the chosen country's threeCode.
                if (StringUtils.isEmpty(studyAbroadId)) {
                    Intent intent = new Intent(this, AddStuInfoActivity.class);
                    intent.putExtra("studyAbroadId", response.getStudyAbroadId());
                    intent.putExtra("threeCode", country.threeCode);
                    startActivity(intent);
                } else {
                    // For a changed record, a Flag(true) is posted instead of starting the next
                    // screen.
                    EventBus.getDefault().post(new Flag(true));
                }
            } else {
                ToastUtils.show(this, response.errorCodeDes);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(Flag event) {
        finish();
    }
}
