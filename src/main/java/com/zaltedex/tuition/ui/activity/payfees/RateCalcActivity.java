/*
 * Converts a typed amount with a chosen currency rate and shows the list of rates. RatePresenter
 * reads the launching intent and delivers the rates through onRateList, which stores them and
 * calls showUsdRates. onRateSelected or a pick in CurrencyDialog then sets selectedRate and
 * currencyIndex and refreshes the currency header. Each edit of the amount, and each dialog pick,
 * calls calculateConvertedAmount with the current rate and the trimmed text. onError writes its
 * message into the converted-amount view.
 */
package com.zaltedex.tuition.ui.activity.payfees;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import app.config.AppConfig;
import app.annotation.BindPresenter;
import app.presenter.RatePresenter;
import app.presenter.view.RateView;
import app.ui.dialog.DecimalInputFilter;
import app.ui.dialog.CurrencyDialog;
import app.ui.dialog.CurrencySelectListener;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.common.MvpActivity;
import com.zaltedex.tuition.entity.RateBean;
import com.zaltedex.tuition.ui.adapter.ListRateAdapter;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;
import com.zaltedex.tuition.ui.widget.refresh.IRecycleView;

import java.util.List;

//汇率计算
@BindPresenter(P = RatePresenter.class)
public class RateCalcActivity extends MvpActivity<RatePresenter> implements RateView,CurrencySelectListener {
  @BindView(R.id.iv_china)
  public ImageView ivChina;
  @BindView(R.id.et_rate)
  public EditText etRate;
  @BindView(R.id.tv_cn_amount)
  public TextView tvCnAmount;
  @BindView(R.id.iv_country)
  public ImageView ivCountry;
  @BindView(R.id.tv_country)
  public TextView tvCountry;
  @BindView(R.id.tv_country_symbol)
  public TextView tvCountrySymbol;
  @BindView(R.id.tv_real_toRMB)
  public TextView tvRealToRMB;
  @BindView(R.id.layout_select_currency)
  public LinearLayout layoutSelectCurrency;
  @BindView(R.id.list_rate_list)
  public IRecycleView listRateList;
  @BindView(R.id.ll_layout)
  public LinearLayout llLayout;
  @BindView(R.id.titleBar)
  public CommonTitleBar titleBar;
  @BindView(R.id.iv_next)
  public ImageView ivNext;
  public ListRateAdapter rateAdapter;
  /**
   * Null until a rate is selected; the amount listener passes it to the presenter as it is.
   */
  public RateBean selectedRate; //选中汇率
  public int currencyIndex;//选中币种index
  /**
   * Set only from a non-empty list, so showCurrency cannot open the dialog before rates arrive.
   */
  public List<RateBean> rateList;
  @Override
  public void initData() {
    titleBar.setActivity(this)
            .setTheme(CommonTitleBar.THEME.THEME_WHITE)
            .setTitle(getString(R.string.rate_list));
    rateAdapter = new ListRateAdapter(getActivity());
    rateAdapter.bindToRecyclerView(listRateList);
    // DecimalInputFilter limits what can be typed into the amount field.
    InputFilter[] filters = {new DecimalInputFilter()};
    etRate.setFilters(filters); //限制输入
    etRate.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // The null check skips the calculation once the bound field has been set to null.
        if (etRate!=null)
        presenter.calculateConvertedAmount(selectedRate, s.toString().trim());
      }
    });
    Glide.with(this).load(AppConfig.flagImageUrl).into(ivChina);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_rate_calc);
    ImmersionBar.with(this).statusBarDarkFont(true, 0.5f).init();
    presenter.handleRateIntent(getIntent());
  }

  @OnClick(R.id.layout_select_currency)
  public void showCurrency() {  //选择币种
    // No dialog opens before onRateList has stored a non-empty list.
    if (rateList!=null&&rateList.size()>0){
      // The activity is given to the dialog as its CurrencySelectListener, and onCurrencySelected
      // is that interface's method here.
      CurrencyDialog currencyDialog = new CurrencyDialog(getContext(),R.style.currencyDialog_style,this);
      currencyDialog.show();
      // currencyIndex goes along so the dialog receives the current choice.
      currencyDialog.setData(rateList,currencyIndex);
    }
  }

  @Override
  public void onRateSelected(int index, RateBean rateBean) {
    currencyIndex = index;
    selectedRate = rateBean;
    runOnUiThread(() -> {
      Glide.with(this).load(selectedRate.getCurrencyUrl()).into(ivCountry);
      tvCountry.setText(selectedRate.getCurrencyName());
      tvCountrySymbol.setText(selectedRate.getCurrency());
      // count_rate2 is filled with the currency name and the real rate as text.
      tvRealToRMB.setText(getString(R.string.count_rate2, selectedRate.getCurrencyName(),
        String.valueOf(selectedRate.getRealRate())));
    });
  }

  @Override
  public void onRateList(List<RateBean> list) {
    if (list!=null&&list.size()>0){
      // Rows are appended, so the adapter keeps anything added earlier.
      rateAdapter.addData(list);
      this.rateList = list;
      presenter.showUsdRates(list); //显示初始汇率
    }
  }

  @Override
  public void onCurrencySelected(RateBean rate, int index) {
    if (rate!=null){
      selectedRate = rate;
      Glide.with(this).load(selectedRate.getCurrencyUrl()).into(ivCountry);
      currencyIndex = index;
      tvCountry.setText(selectedRate.getCurrencyName());
      tvCountrySymbol.setText(selectedRate.getCurrency());
      tvRealToRMB.setText(getString(R.string.count_rate2, selectedRate.getCurrencyName(),
        String.valueOf(selectedRate.getRealRate())));
      // Recomputes with the amount already typed, so switching currency updates the result without
      // another edit.
      presenter.calculateConvertedAmount(selectedRate, etRate.getText().toString().trim());
    }
  }

  @Override
  public void onError(String msg) {
    // Errors replace the converted amount text rather than showing a toast.
    tvCnAmount.setText(msg);
  }
}
