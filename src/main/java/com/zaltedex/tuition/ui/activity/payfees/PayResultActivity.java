/*
 * Shows the outcome of a fee payment, taking either an online or an offline payment result from
 * the launching intent. initData reads both extras and sets the title. For an offline result with
 * order amounts, it also starts a countdown whose text is redrawn every second. renderPayState
 * then fills the status, amounts, payee account and step bar from whichever result is present,
 * trying the online one first. It also sets orderNo and orderAmountInfo, which the click handlers
 * read, so those handlers depend on it having run. The buttons open the transaction record detail
 * for orderNo, send a request through the presenter, or copy values to the clipboard, and the
 * screen moves to the record detail and closes when the countdown ends or onError receives a
 * success code.
 */
package com.zaltedex.tuition.ui.activity.payfees;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import app.config.IntentKeys;
import app.annotation.BindPresenter;
import app.presenter.TransRecordDetailPresenter;
import app.presenter.view.TransRecordDetailView;
import app.util2.Logger;
import app.util2.StringUtils;
import app.common.ConfigManager;
import app.user.state.Flag;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.common.BaseResp;
import com.zaltedex.tuition.common.MvpActivity;
import com.zaltedex.tuition.common.enums.ResponseCode;
import com.zaltedex.tuition.entity.OrderAmountInfoBean;
import com.zaltedex.tuition.entity.SubmitCodeResponse;
import com.zaltedex.tuition.entity.SubmitPayResponse;
import com.zaltedex.tuition.entity.TransRecordDetailRequest;
import com.zaltedex.tuition.entity.TransRecordDetailRespone;
import com.zaltedex.tuition.enums.PayState;
import com.zaltedex.tuition.ui.activity.transaction.TransRecordDetailActivity;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;
import com.zaltedex.tuition.ui.widget.stepview.HorizontalStepView;
import com.zaltedex.tuition.ui.widget.stepview.StepBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@BindPresenter(P = TransRecordDetailPresenter.class)
public class PayResultActivity extends MvpActivity<TransRecordDetailPresenter> implements TransRecordDetailView {

    @BindView(R.id.titleBar)
    public CommonTitleBar titleBar;
    @BindView(R.id.tv_pay_state)
    public TextView tvPayState;
    @BindView(R.id.tv_amount)
    public TextView tvAmount;
    @BindView(R.id.tv_seckill_minute)
    public TextView tvSeckillMinute;
    @BindView(R.id.tv_account)
    public TextView tvAccount;
    @BindView(R.id.tv_account_num)
    public TextView tvAccountNum;
    @BindView(R.id.tv_bank_name)
    public TextView tvBankName;
    @BindView(R.id.tv_trans_account)
    public TextView tvTransAccount;
    @BindView(R.id.tv_exc_rate)
    public TextView tvExcRate;
    @BindView(R.id.tv_charge)
    public TextView tvCharge;
    @BindView(R.id.tv_pay_account)
    public TextView tvPayAccount;
    @BindView(R.id.btn_view_order)
    public Button btnViewOrder;
    @BindView(R.id.btn_have_transfer)
    public Button btnHaveTrans;
    @BindView(R.id.iv_payicon)
    public ImageView ivPayicon;
    @BindView(R.id.ll_pay_account)
    public LinearLayout llPayAccount;
    @BindView(R.id.ll_remit)
    public LinearLayout llRemit;
    @BindView(R.id.ll_public)
    public LinearLayout llPublic;
    @BindView(R.id.tv_fail_reason)
    public TextView tvFailReason;
    @BindView(R.id.ll_fail)
    public LinearLayout llFail;
    @BindView(R.id.btn_copy_num)
    public TextView btnCopyNum;
    @BindView(R.id.view_line)
    public View viewLine;
    @BindView(R.id.step_view)
    public HorizontalStepView stepView;
    @BindView(R.id.copy_amount)
    public TextView copyAmount;

    /**
     * Both results come from the intent in initData, and either may be null.
     */
    public SubmitPayResponse offlineResult;
    public SubmitCodeResponse onlineResult;
    /**
     * Amount details of whichever result renderPayState used; null until then, or when that result
     * carries none.
     */
    public OrderAmountInfoBean orderAmountInfo;
    /**
     * Order number used for the record detail screen and the transfer request; set only in
     * renderPayState.
     */
    public String orderNo;
    public String offLineAttention;
    /**
     * Created only on the offline path; null otherwise, which onDestroy checks.
     */
    public CountDownTimer countDownTimer;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payresult);
        // The title bar is set up right after the layout, with its left control hidden.
        titleBar.setActivity(this)
                .setTheme(CommonTitleBar.THEME.THEME_WHITE)
                .setLeftVisibility(View.GONE);
        // Dark status bar icons to suit the white title bar theme.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.5F).init();
    }

    @Override
    public void initData() {
        // This attention text is appended under the countdown by showRemitCountdown; it is read
        // before the timer starts, so the first tick already has it.
        offLineAttention = ConfigManager.getInstance().getNoteMap2().getOFF_LINE_ATTENTION();
        offlineResult = (SubmitPayResponse) getIntent().getSerializableExtra("resultOff");
        onlineResult = (SubmitCodeResponse) getIntent().getSerializableExtra("resultOn");
        // The offline title and countdown need both the offline result and its amount info. If
        // both extras are present the title is the offline one, while renderPayState still prefers
        // the online result.
        if (offlineResult != null && offlineResult.getOrderAmountInfo() != null) {
            titleBar.setTitleResource(R.string.offline_tip);
            tvSeckillMinute.setVisibility(View.VISIBLE);
            // expireMinute is the countdown length in minutes; for example, 30 gives a 1,800,000
            // ms timer.
            startCountdown(offlineResult.getOrderAmountInfo().getExpireMinute());
        } else {
            titleBar.setTitleResource(R.string.pay_result);
        }
        renderPayState();
        // Posts a Flag event to any EventBus subscribers once the screen is filled in.
        EventBus.getDefault().post(new Flag());
    }


    /**
     * Fills in the pay state, the amounts and the step view from the online or offline result.
     */
    private void renderPayState() {
        // Steps are added in display order. stepBean1 only joins the list on the offline path, so
        // online payments show four steps and offline ones five.
        List<StepBean> stepsBeanList = new ArrayList<>();
        // The first step starts as current and all others as undone; for online results its label
        // is replaced with a string resource.
        StepBean stepBean0 = new StepBean("\u5f85\u8f6c\u8d26", StepBean.STEP_CURRENT);
        StepBean stepBean1 = new StepBean("\u652f\u4ed8\u6210\u529f", StepBean.STEP_UNDO);
        StepBean stepBean2 = new StepBean("\u5ba1\u6838\u901a\u8fc7", StepBean.STEP_UNDO);
        StepBean stepBean3 = new StepBean("\u6c47\u6b3e\u6210\u529f", StepBean.STEP_UNDO);
        StepBean stepBean4 = new StepBean("\u5df2\u5230\u8d26", StepBean.STEP_UNDO);
        stepsBeanList.add(stepBean0);

        if (onlineResult != null) {
            stepBean0.setName(getString(R.string.paystate_wait_pay));
            orderNo = onlineResult.getOrderNo();
            orderAmountInfo = onlineResult.getOrderAmountInfo();
            // Missing amount info is treated like an unknown status.
            String payStatus = orderAmountInfo == null ? null : orderAmountInfo.getPayStatus();
            llPayAccount.setVisibility(View.VISIBLE);
            llRemit.setVisibility(View.GONE);
            // The status is compared as a raw string. Any value other than these three, or none,
            // leaves the text and icon as the layout defines them.
            if ("PAYING".equals(payStatus)) {
                tvPayState.setText(R.string.pay_padding);
                ivPayicon.setImageResource(R.mipmap.pay_padding);
            } else if ("FAIL".equals(payStatus)) {
                tvPayState.setText(R.string.pay_fail);
                ivPayicon.setImageResource(R.mipmap.pay_fail);
                llFail.setVisibility(View.VISIBLE);
                llPublic.setVisibility(View.GONE);
                tvFailReason.setText(onlineResult.errorCodeDes);
                // On failure the main button reads continue_pay, and clickBtn then only closes the
                // screen instead of opening the record.
                btnViewOrder.setText(R.string.continue_pay);
            } else if ("PAYFINISH".equals(payStatus)) {
                tvPayState.setText(R.string.pay_success);
                ivPayicon.setImageResource(R.mipmap.pay_sucess);
            }
        } else if (offlineResult != null) {
            stepsBeanList.add(stepBean1);
            orderNo = offlineResult.getOrderNo();
            orderAmountInfo = offlineResult.getOrderAmountInfo();
            String payStatus = orderAmountInfo == null ? null : orderAmountInfo.getPayStatus();
            // While an offline order is paying or set to continue, the have-transferred button
            // appears and the view-order button takes an outlined style.
            if (PayState.PAYING.toString().equals(payStatus)
                    || PayState.CONTINUEPAY.toString().equals(payStatus)) {
                btnHaveTrans.setVisibility(View.VISIBLE);
                btnViewOrder.setBackgroundResource(R.drawable.corner_btn_stroke);
                btnViewOrder.setTextColor(ContextCompat.getColor(this, R.color.color_0285F0));
            }
            // Offline status text and icon are set whatever payStatus is.
            tvPayState.setText(R.string.wait_remittance);
            ivPayicon.setImageResource(R.mipmap.pay_padding);
            llPayAccount.setVisibility(View.GONE);
            llRemit.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.GONE);
            // Payee bank details fill the remit section; without them those views keep their
            // layout text.
            SubmitPayResponse.PayeeAccountBean payeeAccountBean = offlineResult.getPayeeAccount();
            if (payeeAccountBean != null) {
                tvAccountNum.setText(payeeAccountBean.getZaltedexAccountNo());
                tvBankName.setText(payeeAccountBean.getZaltedexAccountBankName());
                setAccountText(payeeAccountBean.getZaltedexAccountName());
            }
        }
        // Amount rows are filled on either path whenever amount info exists.
        if (orderAmountInfo != null) {
            tvAmount.setText(getString(R.string.rmb_account, orderAmountInfo.getPayableAmount()));
            // Amount and currency name are joined with no separator.
            tvTransAccount.setText(orderAmountInfo.getForeignCurrencyAmount() + orderAmountInfo.getForeignCurrencyName());
            tvExcRate.setText(getString(R.string.count_rate, orderAmountInfo.getForeignCurrency(), orderAmountInfo.getRealTimeRate()));
            tvCharge.setText(getString(R.string.charge_fee, orderAmountInfo.getMerchantChargeFee()));
            tvPayAccount.setText(getString(R.string.charge_fee, orderAmountInfo.getPaidAmount()));
        }

        // The remaining steps are appended after the optional second one, which keeps the step
        // order fixed.
        stepsBeanList.add(stepBean2);
        stepsBeanList.add(stepBean3);
        stepsBeanList.add(stepBean4);
        stepView.setStepViewTexts(stepsBeanList);

    }

    /**
     * Shows the account name followed by a small clickable "copy" label.
     */
    private void setAccountText(final String account) {
        // The copy label is appended after the name, so the spans below cover indices from
        // account.length() to the end. For a 10-character name and a 2-character label, that is
        // indices 10 to 12.
        SpannableString ss = new SpannableString(account + getString(R.string.copy));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the label blue, with no underline and no shadow.
                ds.setColor(getResources().getColor(R.color.color_0285F0));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }

            @Override
            public void onClick(View widget) {
                // Copies only the account name, not the label.
                StringUtils.copyToClipboard(PayResultActivity.this, account);
            }
        };
        ss.setSpan(clickableSpan, account.length(), ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Draws the label at 10 dp; the true flag makes the size density-independent.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(10, true);
        ss.setSpan(ass, account.length(), ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAccount.setText(ss);
        // A transparent highlight hides the tap highlight on the label.
        tvAccount.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // Needed for the clickable span to receive clicks
        tvAccount.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Opens the record detail for orderNo unless the payment failed, and then always closes this
     * screen. With no amount info, the detail is still opened.
     */
    @OnClick(R.id.btn_view_order)
    public void clickBtn() {
        if (orderAmountInfo == null || !"FAIL".equals(orderAmountInfo.getPayStatus())) {
            Intent intent = new Intent(this, TransRecordDetailActivity.class);
            intent.putExtra(IntentKeys.TRANSRECORD_ID, orderNo);
            startActivity(intent);
        }
        finish();

    }

    /**
     * Asks the presenter to submit the record for orderNo. onTransRecordDetail does nothing here;
     * onError moves on when the result code is the success code.
     */
    @OnClick(R.id.btn_have_transfer)
    public void clickBtnTransfer() {
        TransRecordDetailRequest request = new TransRecordDetailRequest();
        request.setOrderNo(orderNo);
        presenter.submitTransRecordDetail(request);
    }

    /**
     * Copies whatever the account number view shows, which is filled only on the offline path.
     */
    @OnClick(R.id.btn_copy_num)
    public void clickCopy() {
        StringUtils.copyToClipboard(this, tvAccountNum.getText().toString());
    }


    /**
     * Does nothing before amount info is known.
     */
    @OnClick(R.id.copy_amount)
    public void clickCopyAmount() {
        if (orderAmountInfo != null) {
            StringUtils.copyToClipboard(this, orderAmountInfo.getPayableAmount());
        }
    }

    @Override
    public void onTransRecordDetail(TransRecordDetailRespone bean) {

    }

    /**
     * runOnUiThread keeps the view work on the main thread whichever thread delivers the callback.
     * Loading is hidden, and only a code equal to ResponseCode.SUCCESS leads to the record detail;
     * any other code leaves the screen as it is.
     */
    @Override
    public void onError(final BaseResp bean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                if (ResponseCode.SUCCESS.getCode().equals(bean.resultCode)) {
                    goToTransRecordDetail();
                }
            }
        });


    }

    /**
     * Cancelling stops later ticks and onFinish, which would otherwise update views and start the
     * record detail after this screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Formats the minutes and seconds into remit_endtime_tips and wraps them in a larger red font
     * tag. The configured attention text is appended, and the whole string is rendered as HTML.
     */
    private void showRemitCountdown(int min, int sec) {
        Logger.log(PayResultActivity.class.getSimpleName(), min + "\u5206" + sec + "\u79d2");
        String m = getString(R.string.remit_endtime_tips, min, sec);
        String countDown = "\u8bf7\u5728<big><font color=\"#f94c42\" font-size=\"16dp\">" + m + "</font></big>";
        String text = countDown + offLineAttention;
        tvSeckillMinute.setText(Html.fromHtml(text));
    }

    /**
     * Ticks every second from min minutes down to zero, and each tick splits the remaining
     * milliseconds into days, hours, minutes and seconds.
     */
    private void startCountdown(int min) {
        countDownTimer = new CountDownTimer(min * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For 5,430,000 ms left, this gives day 0, hour 1 (3,600,000 ms), minute 30
                // (1,800,000 ms) and second 30 (30,000 ms).
                long day = millisUntilFinished / (1000 * 60 * 60 * 24);
                long hour = (millisUntilFinished - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                long minute = (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)) / (1000 * 60);
                long second = (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - minute * (1000 * 60)) / 1000;
                // The hours and days are counted into the minutes shown, e.g. 1 hour 30 minutes
                // shows 90 minutes.
                showRemitCountdown((int) (day * 24 * 60 + hour * 60 + minute), (int) second);
            }

            @Override
            public void onFinish() {
                Logger.log(PayResultActivity.class.getSimpleName(), "\u5012\u8ba1\u65f6\u7ed3\u675f");
                // When time runs out, the screen moves to the record detail and closes.
                goToTransRecordDetail();
            }
        };
        countDownTimer.start();
    }

    /**
     * Shared by the end of the timer and the success branch of onError; finish removes this screen
     * once the detail is started.
     */
    private void goToTransRecordDetail() {
        Intent intent = new Intent(this, TransRecordDetailActivity.class);
        intent.putExtra(IntentKeys.TRANSRECORD_ID, orderNo);
        startActivity(intent);
        finish();
    }
}
