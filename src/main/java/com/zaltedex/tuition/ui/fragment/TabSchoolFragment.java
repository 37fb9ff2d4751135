/*
 * Shows a school's names, address, country and bank account details on a tab, and opens the school
 * editor for the record. initView reads the record id from the fragment arguments. showSchool
 * fills the views from a SchoolBean and keeps that bean. clickEdit then passes the kept bean and
 * the id to EditAcademyActivity. The annotated view fields are injected by the generated binding,
 * so they are usable only between binding and unbinding.
 */
package com.zaltedex.tuition.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.ConfigManager;
import app.annotation.BindPresenter;
import app.presenter.AbroadAuditPresenter;
import app.util2.StringUtils;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.common.MvpFragment;
import com.zaltedex.tuition.entity.SchoolBean;
import com.zaltedex.tuition.ui.activity.payfees.EditAcademyActivity;

@BindPresenter(P = AbroadAuditPresenter.class)
public class TabSchoolFragment extends MvpFragment<AbroadAuditPresenter> {
  @BindView(R.id.edit_school)
  public TextView editSchool;
  @BindView(R.id.tv_english)
  public TextView tvEnglish;
  @BindView(R.id.tv_chinese)
  public TextView tvChinese;
  @BindView(R.id.tv_academy_address)
  public TextView tvAcademyAddress;
  @BindView(R.id.tv_country_or_area)
  public TextView tvCountryOrArea;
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
  @BindView(R.id.tv_currency)
  public TextView tvCurrency;

  @BindView(R.id.threecode)
  public TextView threecode;
  @BindView(R.id.tv_three_code)
  public TextView tvThreeCode;
  @BindView(R.id.rl_three_code)
  public RelativeLayout rlThreeCode;
  @BindView(R.id.account_type)
  public TextView accountType;

  /**
   * Set only by showSchool; clickEdit sends it as it is, so it is null if the edit view is tapped
   * before any school was shown.
   */
  public SchoolBean school;
  public String studyAbroadId;

  @Override public int getLayoutId() {
    return R.layout.tab_school_info;
  }

  @Override
  public void initView() {
    Bundle bundle = getArguments();
    if (bundle != null) {
      studyAbroadId = bundle.getString("studyAbroadId");
    } else {
      // Without arguments the id becomes empty rather than null; if arguments exist but lack the
      // key, getString above returns null instead.
      studyAbroadId = "";
    }
  }

  /**
   * A school tab for the record, with the studyAbroadId argument that initView reads.
   */
  public static TabSchoolFragment newInstance(String studyAbroadId) {
    TabSchoolFragment ret = new TabSchoolFragment();
    Bundle aBundle = new Bundle();
    aBundle.putString("studyAbroadId", studyAbroadId);
    ret.setArguments(aBundle);
    return ret;
  }

  /**
   * Dereferences the bean, its country or region and its school account without checks, so all
   * three must be non-null.
   */
  public void showSchool(SchoolBean bean) {
    school = bean;
    tvEnglish.setText(bean.getName());
    tvChinese.setText(bean.getNameChn());
    tvAcademyAddress.setText(bean.getAddress());
    tvCountryOrArea.setText(bean.getCountryOrRegion().getNameChn());
    tvAccountName.setText(bean.getSchoolAccount().getAccountName());
    tvAccount.setText(bean.getSchoolAccount().getAccountNo());
    accountType.setText(bean.getSchoolAccount().getAccountTypeDesc());
    tvBankName.setText(bean.getSchoolAccount().getBankName());
    tvBankAddress.setText(bean.getSchoolAccount().getBankAddress());
    tvSwiftCode.setText(bean.getSchoolAccount().getSwiftCode());
    tvCurrency.setText(bean.getSchoolAccount().getCurrencyCode());
    // The three-letter country code picks both the label text from ConfigManager and which routing
    // code fills the row below.
    String countryCode = bean.getCountryOrRegion().getThreeCode();
    String accountLabel = ConfigManager.getInstance().getAccountLabel(countryCode);
    // An empty label skips the whole routing block and does not hide the row, so its visibility
    // stays as the layout or an earlier call left it.
    if (!StringUtils.isEmpty(accountLabel)) {
      rlThreeCode.setVisibility(View.VISIBLE);
      threecode.setText(accountLabel);
      // Country-specific routing code: ABA (USA), CC (CAN), BSB (AUS), otherwise IBAN
      if ("USA".equals(countryCode)) {
        tvThreeCode.setText(bean.getSchoolAccount().getAbaCode());
      } else if ("CAN".equals(countryCode)) {
        tvThreeCode.setText(bean.getSchoolAccount().getCcCode());
      } else if ("AUS".equals(countryCode)) {
        tvThreeCode.setText(bean.getSchoolAccount().getBsbCode());
      } else {
        // Equality is checked on the constant, so a null country code reaches this branch without
        // throwing; for example code "GBR" with a non-empty label shows the IBAN code.
        tvThreeCode.setText(bean.getSchoolAccount().getIbanCode());
      }
    }
  }

  /**
   * Called by the generated binding on a debounced click of the edit view.
   */
  @OnClick(R.id.edit_school)
  public void clickEdit() {
    Intent intent = new Intent(getActivity(), EditAcademyActivity.class);
    intent.putExtra("schoolInfo", school);
    intent.putExtra("studyAbroadId", studyAbroadId);
    startActivity(intent);
  }
}
