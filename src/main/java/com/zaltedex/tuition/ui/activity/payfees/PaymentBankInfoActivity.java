/*
 * Collects a payer's name, bank card, ID number, phone and relation for a tuition order and sends
 * them to CardPresenter in steps. Leaving the card field, or picking a saved account, sends a card
 * check, and a successful CheckCardBinResponse stores the bank code and the checked card number.
 * clickNext needs that check to match the typed card before it sends the identity request. When
 * that request succeeds with isVerify, submitPay follows with order number, relation and remark,
 * and onSubmitPay opens phone verification or the result screen by pay type. orderInfo comes from
 * the launching intent or, when absent, from onOrderAccept after resendCode; card checks use its
 * order number once it is set.
 */
package com.zaltedex.tuition.ui.activity.payfees;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import app.config.IntentKeys;
import app.config.AppConfig;
import app.annotation.BindPresenter;
import app.presenter.CardPresenter;
import app.presenter.view.PaymentView;
import app.common.ConfigManager;
import app.user.state.Flag;
import app.util2.FileUtil;
import app.util2.StringUtils;
import app.util2.InputStateManager;
import app.util2.ToastUtils;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.common.MvpActivity;
import com.zaltedex.tuition.common.enums.ResponseCode;
import com.zaltedex.tuition.entity.AuthFourRequest;
import com.zaltedex.tuition.entity.AuthFourResponse;
import com.zaltedex.tuition.entity.CheckCardBinRequest;
import com.zaltedex.tuition.entity.CheckCardBinResponse;
import com.zaltedex.tuition.entity.ConfigLoadResponse;
import com.zaltedex.tuition.entity.LatestUserCardListBean;
import com.zaltedex.tuition.entity.OrderAcceptResponse;
import com.zaltedex.tuition.entity.ResendCodeRequest;
import com.zaltedex.tuition.entity.SubmitPayResponse;
import com.zaltedex.tuition.ui.activity.ForeBrowserActivity;
import com.zaltedex.tuition.ui.widget.AppAlertDialog;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;
import com.zaltedex.tuition.ui.widget.WPButton;
import com.zaltedex.tuition.ui.widget.WPCheckBox;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

/**
 * 交付学费
 */
@BindPresenter(P = CardPresenter.class)
public class PaymentBankInfoActivity extends MvpActivity<CardPresenter> implements PaymentView {

    @BindView(R.id.titleBar)
    public CommonTitleBar titleBar;
    @BindView(R.id.tv_tips)
    public TextView tvTips;
    @BindView(R.id.iv_contacts)
    public ImageView ivContacts;
    @BindView(R.id.et_bank_card)
    public EditText etBankCard;
    @BindView(R.id.tv_bank_name)
    public TextView tvBankName;
    @BindView(R.id.et_idcard_num)
    public EditText etIdcardNum;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.select)
    public ImageView select;
    @BindView(R.id.tv_relation)
    public TextView tvRelation;
    @BindView(R.id.et_remark)
    public EditText etRemark;
    @BindView(R.id.tv_left_num)
    public TextView tvLeftNum;
    @BindView(R.id.btn_next)
    public WPButton mNextBtn;
    @BindView(R.id.rl_select)
    public RelativeLayout rlSelect;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.bank_icon)
    public ImageView bankIcon;
    @BindView(R.id.checkbox)
    public WPCheckBox checkbox;
    /**
     * Relation entries from the loaded config. The list stays empty when no config is loaded, and
     * its order matches the picker's rows, so a picked position indexes both lists.
     */
    public List<ConfigLoadResponse.PayerRationListBean> payerRationList = new ArrayList<>();
    /**
     * Passed to startActivityForResult in clickContacts and matched again in onActivityResult.
     */
    public static final int SELECT_ACCOUNT_REQUEST_CODE = 101;   //选择账户
    /**
     * Runs the 15-second risk notice; kept in a field so onDestroy can cancel it.
     */
    public CountDownTimer countDownTimer;
    /**
     * payerRation is set only by the relation picker; bankCode only by a successful card check,
     * together with checkedCardNo.
     */
    public String payerRation, bankCode; //关系、银行代码
    // The card number that bankCode was checked for.
    public String checkedCardNo;
    public AppAlertDialog mDialog;
    /**
     * Built only when payerRationList has entries; clickSelect tests the same size before showing
     * it, so it is never shown while null.
     */
    public OptionsPickerView optionPicker;
    public OrderAcceptResponse orderInfo; //订单信息
    /**
     * Created in initData and filled by clickNext with the card and identity fields. onAuthFour
     * then adds order number, relation and remark, and sends the same object to submitPay.
     */
    public AuthFourRequest authFourRequest;//四要素对象，用于交付


    /**
     * Wires the card check on focus loss and the 64-character limit on the remark. initData calls
     * it before setting the remark text, so that text already updates the counter.
     */
    private void initListeners() {
        //监听银行卡号
        etBankCard.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {//失去焦点后校验
                // Both name and card number must be non-blank, otherwise no check is sent.
                // clickNext reuses this path, so a tap with an empty name sends nothing.
                if (TextUtils.isEmpty(etName.getText().toString().trim()) || TextUtils.isEmpty(etBankCard.getText().toString().trim())) {
                    return;
                }
                CheckCardBinRequest request = new CheckCardBinRequest();
                request.setBankCardNo(etBankCard.getText().toString().trim());
                // Until onOrderAccept has set orderInfo, the order number is the one the screen was
                // opened with.
                request.setOrderNo(orderInfo != null ? orderInfo.getOrderNo().trim() : getIntent().getStringExtra(IntentKeys.ORDER_NUM));
                presenter.checkCardBin(request);
            }
        });
        //输入框监听
        etRemark.addTextChangedListener(new TextWatcher() {
            private int selectionStart;
            private int selectionEnd;
            private final int maxLength = 64;
            private CharSequence lastText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Kept so afterTextChanged can compare the full new text with the limit.
                lastText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over the limit, e.g. "12/64".
                tvLeftNum.setText(s.length() + "/" + maxLength);
                selectionStart = etRemark.getSelectionStart();
                selectionEnd = etRemark.getSelectionEnd();
                // Text past 64 characters loses the character just before the cursor: after typing
                // a 65th character at the end, selectionStart is 65 and delete(64, 65) removes it.
                if (lastText.length() > maxLength) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    etRemark.setText(s);
                    etRemark.setSelection(tempSelection);//恢复光标位置
                    ToastUtils.show(PaymentBankInfoActivity.this, "已达输入字数上限");
                }
            }

        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paybank_info);
        titleBar.setActivity(this).setTheme(CommonTitleBar.THEME.THEME_0285F0).setTitle(getString(R.string.payment_bankinfo));

    }

    @Override
    public void initData() {
        // The checkbox and the five inputs are each registered with an InputStateManager built
        // around the next button.
        InputStateManager stateManager = new InputStateManager(this, mNextBtn);
        stateManager.bind(checkbox);
        stateManager.bind(etName);
        stateManager.bind(etBankCard);
        stateManager.bind(etIdcardNum);
        stateManager.bind(etPhone);
        stateManager.bind(tvRelation);
        etName.requestFocus();
        initListeners();
        // The risk notice opens on every entry to this screen, before the order data is loaded.
        showRiskDialog();
        authFourRequest = new AuthFourRequest();
        if (ConfigManager.getInstance().getConfig() != null) {
            payerRationList = ConfigManager.getInstance().getConfig().getPayerRationList();//关系列表
            if (ConfigManager.getInstance().getNoteMap2() != null)
                tvTips.setText(ConfigManager.getInstance().getNoteMap2().getSUBMIT_PAY_NOTE_ATTENTION()); //注意事项
        }
        // The key "orderinfo" is a literal, unlike IntentKeys.ORDER_NUM used for the bare order
        // number.
        orderInfo = getIntent().getParcelableExtra("orderinfo");
        if (orderInfo == null) { //没有订单信息，按订单号重新获取
            ResendCodeRequest request = new ResendCodeRequest();
            request.setOrderNo(getIntent().getStringExtra(IntentKeys.ORDER_NUM));
            // orderInfo stays null here until onOrderAccept sets it; until then card checks take
            // the order number from the intent.
            presenter.resendCode(request);

        } else {
            etRemark.setText(orderInfo.getTradeMemo());
        }
        //关系选择
        if (payerRationList.size() > 0) {
            List<String> rationList = new ArrayList<>();
            for (ConfigLoadResponse.PayerRationListBean payerRationListBean : payerRationList) {
                rationList.add(payerRationListBean.getDesc());
            }
            // Both lists share indexes: position 2 shows rationList's third description and stores
            // the third entry's ration value.
            optionPicker = FileUtil.buildPicker(this, rationList, position -> {
                tvRelation.setText(rationList.get(position));
                payerRation = payerRationList.get(position).getRation(); //关系 枚举值
            });


        }
    }

    /**
     * 展示风险提示弹窗
     */
    private void showRiskDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        final View v = inflater.inflate(R.layout.dialog_risk_tips, null);
        // Outside touches don't close it; only the close text or the end of the timer does.
        mDialog = AppAlertDialog.create(this, v);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setNarrowPadding();
        mDialog.show();
        TextView tvClose = v.findViewById(R.id.tv_close);
        tvClose.setOnClickListener(v1 -> mDialog.dismiss());
        // 15 s 阅读提示
        countDownTimer = new CountDownTimer(15 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvClose.setText(PaymentBankInfoActivity.this.getString(R.string.agree_and_close, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                mDialog.dismiss();
            }
        };
        countDownTimer.start();
    }

    @OnClick(R.id.rl_select)
    public void clickSelect() {
        StringUtils.hideKeyboard(this); //收起键盘
        if (payerRationList.size() > 0) {
            optionPicker.show();
        }
    }

    @OnClick(R.id.btn_next)
    public void clickNext() {
        // The ID number is validated locally first; an invalid one stops here with a toast and
        // nothing is sent.
        if (!StringUtils.isIdCard(etIdcardNum.getText().toString().trim())) {
            ToastUtils.show(this, getString(R.string.idcard_illegal));
            return;
        }
        authFourRequest.setPayerBankCardNo(etBankCard.getText().toString());
        // bankCode is set only by a successful card check. A card number typed since then is
        // checked first, as leaving the field does, and the next tap sends it with its code.
        if (!etBankCard.getText().toString().equals(checkedCardNo)) {
            // Calls the field's own focus listener as if focus was lost, so the same blank checks
            // and request apply. On the first tap checkedCardNo is null, equals fails, and only
            // the card check is sent.
            etBankCard.getOnFocusChangeListener().onFocusChange(etBankCard, false);
            return;
        }
        authFourRequest.setPayerBankCode(bankCode);
        authFourRequest.setPayerIdenNo(etIdcardNum.getText().toString());
        authFourRequest.setPayerName(etName.getText().toString());
        authFourRequest.setPayerReservedMobile(etPhone.getText().toString());
        // onAuthFour takes the result. On failure it dismisses the progress; on the verified path
        // onSubmitPay does.
        presenter.authFour(authFourRequest);
    }

    @OnClick(R.id.iv_contacts)
    public void clickContacts() {
        // Saved accounts are passed along only when orderInfo exists; otherwise the account screen
        // opens without the list extra.
        Intent intent = new Intent(this, SelectAccountActivity.class);
        if (orderInfo != null) {
            intent.putParcelableArrayListExtra("accountlist", orderInfo.getLatestUserCardList());//带入已保存的账户信息
        }
        startActivityForResult(intent, SELECT_ACCOUNT_REQUEST_CODE);
    }

    @OnClick(R.id.tv_protocol)
    public void clickProtocol() {
        Intent intent = new Intent(getActivity(), ForeBrowserActivity.class);
        intent.putExtra(IntentKeys.BROWSER_KEY, AppConfig.getPayUrl());
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; any result that carries data counts as a choice.
        if (requestCode == SELECT_ACCOUNT_REQUEST_CODE && data != null) {
            LatestUserCardListBean select = data.getParcelableExtra("select_result");
            etName.setText(select.payerName);
            // The chosen card number is not written into the field here. It appears only when
            // onCheckCardBin succeeds and sets the text.
            CheckCardBinRequest request = new CheckCardBinRequest();
            request.setBankCardNo(select.payerBankCardNo);
            request.setOrderNo(orderInfo != null ? orderInfo.getOrderNo().trim() : getIntent().getStringExtra(IntentKeys.ORDER_NUM));
            presenter.checkCardBin(request);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from dismissing the dialog after the screen is gone.
        if (countDownTimer != null) countDownTimer.cancel();
        // A risk dialog still showing goes with the screen.
        if (mDialog != null) mDialog.dismiss();
    }

    /**
     * Any Flag event closes this screen, handled on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(Flag finishEvent) {
        finish();
    }

    @Override
    public void onCheckCardBin(CheckCardBinResponse response) {
        // The UI work is posted with runOnUiThread, as in the other presenter callbacks here.
        runOnUiThread(() -> {
            dismissProgress();
            if (ResponseCode.SUCCESS.getCode().equals(response.resultCode)) {
                bankCode = response.getBankInstCode();
                // Writing the returned number back into the field makes the field text equal
                // checkedCardNo, which is the test in clickNext.
                checkedCardNo = response.getPayerBankCardNo();
                etBankCard.setText(response.getPayerBankCardNo());
                tvBankName.setText(response.getBankName());
                Glide.with(this).load(response.getPayerBankUrl()).into(bankIcon);
            } else {
                ToastUtils.show(this, response.errorCodeDes);
                // On failure the field is cleared and focused and the icon background removed.
                // bankCode and checkedCardNo keep their earlier values, but the cleared text no
                // longer equals checkedCardNo.
                etBankCard.setText("");
                etBankCard.requestFocus();
                bankIcon.setBackgroundResource(0);
            }
        });

    }


    @Override
    public void onAuthFour(AuthFourResponse response) {
        runOnUiThread(() -> {
            // The progress stays up on the verified path because submitPay follows and onSubmitPay
            // dismisses it.
            if (ResponseCode.SUCCESS.getCode().equals(response.resultCode)) {
                if (response.isVerify()) {//校验成功则提交缴费
                    authFourRequest.setOrderNo(orderInfo.getOrderNo()); //订单号
                    authFourRequest.setPayerRation(payerRation);
                    authFourRequest.setTradeMemo(etRemark.getText().toString());//交易备注
                    presenter.submitPay(authFourRequest);
                }
            } else {
                dismissProgress();
                ToastUtils.show(this, response.errorCodeDes);
            }
        });
    }

    @Override
    public void onSubmitPay(SubmitPayResponse response) {

        runOnUiThread(() -> {
            dismissProgress();
            if (ResponseCode.SUCCESS.getCode().equals(response.resultCode)) {
                // Pay type "ONLINE" goes to phone verification with the masked mobile and order
                // number; any other type goes to the result screen with the whole response and
                // ISONLINE false.
                if (response.getOrderAmountInfo().getPayType().equals("ONLINE")) {//在线支付
                    Intent intent = new Intent(this, VerifyPhoneActivity.class);
                    intent.putExtra("phone", response.getPayerReservedMobileMask());//传入脱敏手机号
                    intent.putExtra("orderNo", response.getOrderNo());// 传入订单号
                    startActivity(intent);
                } else {//线下转账
                    Intent intent = new Intent(this, PayResultActivity.class);
                    intent.putExtra("resultOff", response); //传入转账信息对象
                    intent.putExtra("ISONLINE", false); //是否为线上转账
                    startActivity(intent);
                }
            } else {
                ToastUtils.show(this, response.errorCodeDes);
            }
        });
    }

    @Override
    public void onOrderAccept(OrderAcceptResponse response) {
        runOnUiThread(() -> {
            // From here on orderInfo supplies the order number for card checks, the saved-account
            // list and submitPay.
            etRemark.setText(response.getTradeMemo());
            orderInfo = response;
        });
    }
}
