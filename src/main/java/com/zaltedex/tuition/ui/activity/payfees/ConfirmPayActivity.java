/*
 * Runs a payment confirmation screen. The user types a foreign-currency amount, picks a tuition
 * category, a payment mode and, for online payment, a bank, then sees the converted payable amount
 * and fees and submits an order. initView reads the intent extras, sets up the amount filter and
 * fills the category and bank lists from ConfigManager. Each keystroke that gives an in-range
 * amount sends a rate query to the presenter, and onPayRate writes the result back. clickNext
 * sends the choices stored in payType, tuitionType, bankCode and orderNo, and onOrderAccept opens
 * PaymentBankInfoActivity on success.
 */
package com.zaltedex.tuition.ui.activity.payfees;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import app.common.ConfigManager;
import app.user.state.Flag;
import app.annotation.BindPresenter;
import app.presenter.PayRatePresenter;
import app.presenter.view.PayRateView;
import core.lib.app.ui.input.AmountInputFilter;
import app.util2.InputStateManager;
import app.util2.FileUtil;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.common.MvpActivity;
import com.zaltedex.tuition.common.enums.ResponseCode;
import com.zaltedex.tuition.entity.ConfigLoadResponse;
import com.zaltedex.tuition.entity.OrderAcceptRequest;
import com.zaltedex.tuition.entity.OrderAcceptResponse;
import com.zaltedex.tuition.entity.QueryPayRateRequest;
import com.zaltedex.tuition.entity.QueryPayRateResponse;
import com.zaltedex.tuition.ui.widget.AppAlertDialog;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;
import com.zaltedex.tuition.ui.widget.WPButton;

import org.greenrobot.eventbus.Subscribe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认交易页面
 */
@BindPresenter(P = PayRatePresenter.class)//绑定presenter
public class ConfirmPayActivity extends MvpActivity<PayRatePresenter> implements PayRateView, TextWatcher {

    @BindView(R.id.titleBar)
    public CommonTitleBar titleBar;
    @BindView(R.id.et_account)
    public EditText etAccount;
    @BindView(R.id.tv_total_account)
    public TextView tvTotalAccount;
    @BindView(R.id.tv_fee_category)
    public TextView tvFeeCategory;
    @BindView(R.id.btn_next)
    public WPButton mNextBtn;
    @BindView(R.id.iv_offline)
    public ImageView ivOffline;
    @BindView(R.id.tv_offline)
    public TextView tvOffline;
    @BindView(R.id.iv_online)
    public ImageView ivOnline;
    @BindView(R.id.tv_online)
    public TextView tvOnline;
    @BindView(R.id.tv_bank_name)
    public TextView tvBankName;
    @BindView(R.id.tv_full_fee)
    public TextView tvFullFee;
    @BindView(R.id.tv_service_fee)
    public TextView tvServiceFee;
    @BindView(R.id.tv_simple_name)
    public TextView tvSimpleName;
    @BindView(R.id.ll_top)
    public LinearLayout llTop;
    @BindView(R.id.rl_center)
    public RelativeLayout rlCenter;
    @BindView(R.id.payment)
    public TextView payment;
    @BindView(R.id.tips)
    public TextView tvTips;
    @BindView(R.id.iv_bank_icon)
    public ImageView ivBankIcon;
    @BindView(R.id.tv_hint)
    public TextView tvHint;
    @BindView(R.id.iv_question)
    public ImageView ivQuestion;

    /**
     * Either replaced by the configured list or filled with two fixed entries in initView. The
     * category picker maps a picked position back into this list.
     */
    public List<ConfigLoadResponse.TuitionTypeListBean> tuitionTypeList = new ArrayList<>();    //学费类别
    /**
     * Replaced by the configured list in initView, and its first entry becomes the default bank.
     */
    public List<ConfigLoadResponse.OnlineSupportListBean> bankList = new ArrayList<>();  // 银行列表

    public String studyAbroadId; //出海id
    public ConfigLoadResponse.CurrencyListBean currencyBean; //币种
    /**
     * Created once in initView and reused. onTextChanged overwrites its amount before each rate
     * query, so only the latest amount is held.
     */
    public QueryPayRateRequest payRateRequest; //查询汇率的请求体
    /**
     * Switched by clickOffline and clickOnline, and sent as-is with the order. The bank picker
     * opens only while it is "ONLINE".
     */
    public String payType = "OFFLINE";  //默认OFFLINE  ONLINE  OFFLINE
    public String tuitionType; // 学费类别
    /**
     * Starts as the first configured bank's code and is sent with every order, including OFFLINE
     * ones.
     */
    public String bankCode; // 银行代码
    public OptionsPickerView optionsPicker; //选择弹窗
    /**
     * Null until an order is accepted. It then holds the returned order number, which later
     * submits from this screen send back.
     */
    public String orderNo; //订单号
    public boolean showAllType; // 是否显示全部类型

    @Override
    public void initView() {
        // 读取传入的出海id 币种 是否显示全部类型
        studyAbroadId = getIntent().getStringExtra("studyAbroadId");
        // May be null. Every use below checks it, apart from the over-max listener, which can only
        // fire after a maximum has been set from it.
        currencyBean = (ConfigLoadResponse.CurrencyListBean) getIntent().getSerializableExtra("currencyBean");
        showAllType = getIntent().getBooleanExtra("isShowAllType", false);
        // The helper is given the next button and watches both the category label and the amount
        // field.
        InputStateManager _textWatcherLogic = new InputStateManager(this, mNextBtn);
        _textWatcherLogic.bind(tvFeeCategory);
        _textWatcherLogic.bind(etAccount);
        // Makes onTextChanged run on every edit, which drives the hint text and the rate queries.
        etAccount.addTextChangedListener(this);
        //金额过滤器
        AmountInputFilter _inputFilter = new AmountInputFilter();
        _inputFilter.setOnOverMaxListener(() -> {
            //设置超过最大金额时的提示
            tvHint.setText(getString(R.string.over_hint_max, currencyBean.getSupportMaxAmount(), currencyBean.getCurrencyName()));
            tvHint.setTextColor(getResources().getColor(R.color.color_FF3C30));
        });
        // The filter maximum parses the same supportMaxAmount string that checkAmountRange uses,
        // so both limits agree. Without a currency there is no maximum.
        if (currencyBean != null) {
            _inputFilter.setMaxValue(Double.parseDouble(currencyBean.getSupportMaxAmount()));
        }
        InputFilter _filters[] = {_inputFilter};
        // setFilters replaces any filters the field already had with this single amount filter.
        etAccount.setFilters(_filters);
        // 获取缓存中的配置数据
        if (ConfigManager.getInstance().getConfig() != null) {
                // The attention note is shown only when the note map is loaded. Otherwise the tips
                // view keeps its layout text.
                if (ConfigManager.getInstance().getNoteMap2() != null)
                    tvTips.setText(ConfigManager.getInstance().getNoteMap2().getORDER_ACCEPT_ATTENTION());
                //学费类别初始化
                if (showAllType) {
                    // The configured list replaces the field's initial list. The else branch
                    // appends to that initial empty list instead. Without any config the list
                    // stays empty, and clickSelect then opens nothing.
                    tuitionTypeList = ConfigManager.getInstance().getConfig().getTuitionTypeList();
                } else {
                    // 仅显示学费定金和其它
                    ConfigLoadResponse.TuitionTypeListBean _bean1 = new ConfigLoadResponse.TuitionTypeListBean();
                    _bean1.setTuitionType("TUITION_FEE_DEPOSIT");
                    _bean1.setTuitionTypeDesc("学费定金");
                    tuitionTypeList.add(_bean1);
                    ConfigLoadResponse.TuitionTypeListBean _bean2 = new ConfigLoadResponse.TuitionTypeListBean();
                    _bean2.setTuitionType("OTHER");
                    _bean2.setTuitionTypeDesc("其它");
                    tuitionTypeList.add(_bean2);
                }

            //银行列表初始化
            bankList = ConfigManager.getInstance().getConfig().getOnlineSupportList();
            // Needs a non-empty bank list, since index 0 is read here for the default name, icon
            // and code.
            tvBankName.setText(bankList.get(0).getBankName());
            Glide.with(this)
                    .load(bankList.get(0).getBankUrl())
                    .into(ivBankIcon);
            // Sets the default before the user touches the picker, so the order always carries a
            // bank code.
            bankCode = bankList.get(0).getBankCode();
        }
        // 美国时显示问号
        if (getIntent().getBooleanExtra("isUSA", false)) {
            ivQuestion.setVisibility(View.VISIBLE);
        }
        // 汇率查询请求
        payRateRequest = new QueryPayRateRequest();
        if (currencyBean!=null){
            tvSimpleName.setText(currencyBean.getCurrencySimpleName()); //传入的币种简写
            tvHint.setText(getString(R.string.please_input_accounts, currencyBean.getSupportMinAmount(), currencyBean.getSupportMaxAmount(), currencyBean.getCurrencyName()));
            // The fee preview starts at zero until the first rate reply arrives.
            tvFullFee.setText(getString(R.string.full_fee_hint, "0", currencyBean.getCurrencyName()));
            payRateRequest.setForeignCurrency(currencyBean.getCurrency());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_pay);
        // Binding must come before the title bar call below, because titleBar is null until
        // ButterKnife.bind assigns it.
        ButterKnife.bind(this);
        //导航栏
        titleBar.setActivity(this).setTheme(CommonTitleBar.THEME.THEME_WHITE).setTitle(getString(R.string.zaltedex_cashier_desk));
        //状态栏
        ImmersionBar.with(this).statusBarDarkFont(true, 0.5f).init();
    }

    // 收到结束事件时关闭页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(Flag _event) {
        // Any Flag event closes this screen. The event's contents are ignored.
        finish();
    }

    @Override
    public void onPrepareDialog(int id, Dialog dialog) {
        // Only delegates to the superclass and adds no behaviour.
        super.onPrepareDialog(id, dialog);
    }

    //点击 --------------------------------------------
    @OnClick(R.id.tv_fee_category)
    public void clickSelect() {
        StringUtils.hideKeyboard(this);
        // With no categories loaded the tap does nothing.
        if (tuitionTypeList != null && tuitionTypeList.size() > 0) {
            ArrayList<String> _datas = new ArrayList<>();
            for (int i = 0; i < tuitionTypeList.size(); i++) {
                _datas.add(tuitionTypeList.get(i).getTuitionTypeDesc());
            }
            // A new picker is built on each tap from the current descriptions. The callback
            // indexes the same list, so positions line up as long as the list is not swapped in
            // between.
            optionsPicker = FileUtil.buildPicker(this, _datas, position -> {
                // The stored code is what the order sends, while the label text is what the
                // watching helper sees.
                tuitionType = tuitionTypeList.get(position).getTuitionType();
                tvFeeCategory.setText(tuitionTypeList.get(position).getTuitionTypeDesc());
            });
            optionsPicker.show();
        }
    }

    @OnClick(R.id.btn_next)
    public void clickNext() {
        // An out-of-range amount only shows a toast and nothing is sent. The range check parses
        // the typed text.
        if ("MIN".equals(checkAmountRange(etAccount.getText().toString())) || "MAX".equals(checkAmountRange(etAccount.getText().toString()))) {
            ToastUtils.show(this,R.string.over_hint);
        } else {
            // Fields not yet chosen are sent as they stand. tuitionType stays null if no category
            // was picked, and orderNo is null before the first accepted order.
            OrderAcceptRequest _request = new OrderAcceptRequest();
            _request.setStudyAbroadId(studyAbroadId);
            _request.setPayType(payType);//线上线下
            // The typed text is sent unchanged, so "100.00" and "100" reach the server as
            // different strings.
            _request.setForeignCurrencyAmount(etAccount.getText().toString());//外币金额
            //如果没有币种 则不设置
            if (currencyBean!=null){
                _request.setForeignCurrency(currencyBean.getCurrency());
            }
            _request.setTuitionType(tuitionType); //学费类别
            _request.setOnlineBankType(bankCode);
            _request.setOrderNo(orderNo);
            // The reply arrives in onOrderAccept.
            presenter.acceptOrder(_request);
        }
    }

    @OnClick(R.id.rl_offline)
    public void clickOffline() {
        tvOffline.setTextColor(getResources().getColor(R.color.color_0285F0));
        ivOffline.setBackgroundResource(R.mipmap.circle_check_on);
        tvOnline.setTextColor(getResources().getColor(R.color.color_333333));
        ivOnline.setBackgroundResource(R.mipmap.circle_check_off);
        // Only the highlight and the mode change here. The chosen bankCode is kept and still sent
        // with the order.
        payType = "OFFLINE";
    }

    @OnClick(R.id.ll_online)
    public void clickOnline() {
        tvOffline.setTextColor(getResources().getColor(R.color.color_333333));
        ivOffline.setBackgroundResource(R.mipmap.circle_check_off);
        tvOnline.setTextColor(getResources().getColor(R.color.color_0285F0));
        ivOnline.setBackgroundResource(R.mipmap.circle_check_on);
        // Switching to online is what lets clickSelectBank open its picker.
        payType = "ONLINE";
    }

    @OnClick(R.id.tv_bank_name)
    public void clickSelectBank() {
        // In OFFLINE mode a tap on the bank name is ignored.
        if ("ONLINE".equals(payType)) {
            if (bankList.size() > 0) {
                ArrayList<String> _datas = new ArrayList<>();
                for (int i = 0; i < bankList.size(); i++) {
                    _datas.add(bankList.get(i).getBankName());
                }
                // The bank label, code and icon are updated together from the same position, so
                // all three always show the same bank.
                optionsPicker = FileUtil.buildPicker(this, _datas, position -> {
                    tvBankName.setText(bankList.get(position).getBankName());
                    bankCode = bankList.get(position).getBankCode();
                    Glide.with(this)
                            .load(bankList.get(position).getBankUrl())
                            .into(ivBankIcon);
                });
                optionsPicker.show();
            }
        }
    }

    @OnClick(R.id.tv_full_fee)
    public void clickShowTips() {
        // A fresh dialog is inflated on each tap, with no parent.
        View inflate = LayoutInflater.from(this).inflate(R.layout.app_alert, null);
        AppAlertDialog _dialog = AppAlertDialog.create(this, inflate);
        _dialog.setText2(R.id.tv_content, getString(R.string.full_fee_tips));
        // An outside touch does not close the dialog, so the button wired below is the way to
        // dismiss it.
        _dialog.setCanceledOnTouchOutside(false);
        _dialog.setNarrowPadding();
        _dialog.show();
        TextView tv_iknow = inflate.findViewById(R.id.tv_iknow);
        // The button is looked up in the inflated view after show and closes this dialog instance.
        tv_iknow.setOnClickListener(_view -> {
            _dialog.dismiss();
        });
    }

    // 类型说明提示
    @OnClick(R.id.iv_question)
    public void clickTypeExplain() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.app_alert, null);
        AppAlertDialog _dialog = AppAlertDialog.create(this, inflate);
        _dialog.setText2(R.id.tv_content,getString(R.string.i20_explain));
        _dialog.setCanceledOnTouchOutside(false);
        // Same alert layout as clickShowTips, but with the explanation text and the wide padding.
        _dialog.setWidePadding();
        _dialog.show();
        TextView tv_iknow = inflate.findViewById(R.id.tv_iknow);
        tv_iknow.setOnClickListener(_view -> {
            _dialog.dismiss();
        });

    }

    //输入框变化---------------------------------------------
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence _charSequence, int start, int before, int count) {
        // Clearing the field resets the three amounts to zero without a rate query. The hint keeps
        // whatever text and colour it last had.
        if (_charSequence.length() == 0) {
            if (currencyBean != null) {
                tvFullFee.setText(getString(R.string.full_fee_hint, "0", currencyBean.getCurrencyName()));
            }
            tvTotalAccount.setText(getString(R.string.rmb_account, "0"));
            tvServiceFee.setText(getString(R.string.service_fee_hint, "0"));

        } else {
            // Without a currency, non-empty input updates nothing, because there is no range to
            // check and no currency to quote.
            if (currencyBean != null) {
                // Example with a minimum of 100 and a maximum of 50000. Typing "1", then "10"
                // gives "MIN", a red hint and no query. "100" gives "", a grey hint and a query.
                // Out-of-range input leaves the last quoted amounts on screen.
                if ("MIN".equals(checkAmountRange(_charSequence.toString()))) {
                    tvHint.setText(getString(R.string.over_hint_min, currencyBean.getSupportMinAmount(), currencyBean.getCurrencyName()));
                    tvHint.setTextColor(getResources().getColor(R.color.color_FF3C30));
                } else if ("MAX".equals(checkAmountRange(_charSequence.toString()))) {
                    tvHint.setText(getString(R.string.over_hint_max, currencyBean.getSupportMaxAmount(), currencyBean.getCurrencyName()));
                    tvHint.setTextColor(getResources().getColor(R.color.color_FF3C30));
                } else {
                    tvHint.setText(getString(R.string.please_input_accounts, currencyBean.getSupportMinAmount(), currencyBean.getSupportMaxAmount(), currencyBean.getCurrencyName()));
                    tvHint.setTextColor(getResources().getColor(R.color.color_B2B2B2));
                    // Every in-range keystroke sends its own query with the current full text.
                    payRateRequest.setForeignCurrencyAmount(_charSequence.toString());
                    presenter.queryPayRate(payRateRequest);
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    //查询汇率结果回调--------------------------------------------

    @Override
    public void onPayRate(QueryPayRateResponse response) {
        // Hops to the UI thread before touching views, so the presenter may call this from any
        // thread.
        runOnUiThread(() -> {
            hideLoading();
            tvTotalAccount.setText(getString(R.string.rmb_account, response.getPaybleAmount()));
            if (currencyBean != null) {
                // The full-fee line is updated only when a currency name is available to format
                // with.
                tvFullFee.setText(getString(R.string.full_fee_hint, response.getForeignEnoughFee(), currencyBean.getCurrencyName()));
            }
            tvServiceFee.setText(getString(R.string.service_fee_hint, response.getMerchantChargeFee()));
        });
    }

    //下单结果回调----------------------------------------

    @Override
    public void onOrderAccept(OrderAcceptResponse response) {
        runOnUiThread(() -> {
            hideLoading();
            // Success is a match on the result code, and any other code shows the server's error
            // description.
            if (ResponseCode.SUCCESS.getCode().equals(response.resultCode)) {
                // 成功 跳转下一页面
                Intent _intent = new Intent(this, PaymentBankInfoActivity.class);
                _intent.putExtra("orderinfo", response);
                // Stored before leaving, so a later submit from this screen reuses the same order
                // number.
                orderNo = response.getOrderNo();
                startActivity(_intent);
            } else {
                // 提示错误信息
                ToastUtils.show(this, response.errorCodeDes);
            }
        });
    }

    //判断是否超出阈值
    private String checkAmountRange(String s) {
        // Returns "MIN" below the currency's minimum, "MAX" above its maximum and "" otherwise,
        // and both bounds count as in range. Comparison is by value, so "100.00" equals "100".
        // With min 100 and max 50000: "99.99" gives "MIN", "50000" gives "", "50000.01" gives
        // "MAX". Without a currency there is no range, so it gives "". Needs s parseable as a
        // decimal, else the BigDecimal constructor throws.
        if (currencyBean == null) {
            return "";
        }
        BigDecimal b1 = new BigDecimal(s);
        // Both bounds are parsed again on each call from the currency's strings, so they must also
        // be decimal text.
        BigDecimal b2 = new BigDecimal(currencyBean.getSupportMinAmount());
        BigDecimal b3 = new BigDecimal(currencyBean.getSupportMaxAmount());
        if (b1.compareTo(b2) < 0) {
            return "MIN";
        } else if (b1.compareTo(b3) > 0) {
            return "MAX";
        } else {
            return "";
        }
    }
}
