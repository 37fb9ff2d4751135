/*
 * Shows one tuition payment order's details. initData reads the order number from the launching
 * intent, and loadDetail hands it to the presenter. onTransRecordDetail then fills the step bar,
 * amounts, payment method, payee and order sections, and keeps the response for the click
 * handlers. Offline orders that are waiting, paying, continuing or transferred get a one-second
 * countdown that rewrites the deadline text and reloads the detail when it ends. The refresh icon,
 * a success code in onError and the countdown's end each cancel the running timer before
 * reloading, because a new load may store a new timer in the same field.
 */
package com.zaltedex.tuition.ui.activity.transaction;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;

import app.common.ConfigManager;
import app.config.IntentKeys;
import app.annotation.BindPresenter;
import app.presenter.TransRecordDetailPresenter;
import app.presenter.view.TransRecordDetailView;
import app.util2.Logger;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.common.BaseResp;
import com.zaltedex.tuition.common.MvpActivity;
import com.zaltedex.tuition.common.enums.ResponseCode;
import com.zaltedex.tuition.entity.TransRecordDetailRequest;
import com.zaltedex.tuition.entity.TransRecordDetailRespone;
import com.zaltedex.tuition.enums.PayState;
import com.zaltedex.tuition.enums.PayType;
import com.zaltedex.tuition.ui.activity.payfees.PaymentBankInfoActivity;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;
import com.zaltedex.tuition.ui.widget.stepview.HorizontalStepView;
import com.zaltedex.tuition.ui.widget.stepview.StepBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 交易记录详情
 */
@BindPresenter(P = TransRecordDetailPresenter.class)
public class TransRecordDetailActivity extends MvpActivity<TransRecordDetailPresenter> implements TransRecordDetailView {
    /**
     * Made visible by updateStepView only when the status list has two or more entries; nothing in
     * this class hides it again.
     */
    @BindView(R.id.rl_step)
    public RelativeLayout rlStep;
    @BindView(R.id.step_view)
    public HorizontalStepView stepView;
    @BindView(R.id.titleBar)
    public CommonTitleBar titleBar;
    @BindView(R.id.tv_pay_state)
    public TextView tvPayState;
    @BindView(R.id.layout_wait_pay)
    public LinearLayout layoutWaitPay;
    @BindView(R.id.tv_wait_pay_amount)
    public TextView tvWaitPayAmount;
    @BindView(R.id.ll_pay_amount)
    public LinearLayout llPayAmount;
    @BindView(R.id.ll_supplement)
    public LinearLayout llSupplement;
    @BindView(R.id.tv_pay_amount)
    public TextView tvPayAmount;
    @BindView(R.id.layout_pay)
    public RelativeLayout layoutPay;
    @BindView(R.id.tv_payType)
    public TextView tvPayType;
    @BindView(R.id.line)
    public View line;
    @BindView(R.id.layout_online)
    public LinearLayout layoutOnline;
    @BindView(R.id.ll_account)
    public LinearLayout llAccount;
    @BindView(R.id.tv_account_name)
    public TextView tvAccountName;
    @BindView(R.id.layout_offline)
    public LinearLayout layoutOffline;
    @BindView(R.id.tv_recevier_account)
    public TextView tvRecevierAccount;
    @BindView(R.id.tv_recevier_bankname)
    public TextView tvRecevierBankname;
    @BindView(R.id.tv_expense)
    public TextView tvExpense;
    @BindView(R.id.tv_expense_all)
    public TextView tvExpenseAll;
    @BindView(R.id.btn_next)
    public Button btnNext;
    @BindView(R.id.tv_endtime)
    public TextView tvEndtime;
    @BindView(R.id.tv_symbol)
    public TextView tvSymbol;
    /**
     * Shows the foreign currency amount, but tapping it copies the order's wait-paid amount
     * (clickCopyAmount).
     */
    @BindView(R.id.tv_account)
    public TextView tvAccount;
    @BindView(R.id.tv_transRecord_num)
    public TextView tvTransRecordNum;
    @BindView(R.id.ll_threecode)
    public LinearLayout llThreecode;
    @BindView(R.id.tv_recever_bankname)
    public TextView tvReceverBankname;
    @BindView(R.id.tv_swifi_code)
    public TextView tvSwifiCode;
    /**
     * Holds the payee's country-specific bank code chosen in onTransRecordDetail; threecode holds
     * that code's label from ConfigManager.
     */
    @BindView(R.id.tv_three_code)
    public TextView tvThreeCode;
    @BindView(R.id.tv_rate_real)
    public TextView tvRateReal;
    /**
     * Shows the student's masked identity number, not a government name.
     */
    @BindView(R.id.tv_governmment)
    public TextView tvGovernmment;
    @BindView(R.id.tv_recevierNum)
    public TextView tvRecevierNum;
    /**
     * Shows the student's Chinese name, not an ID.
     */
    @BindView(R.id.tv_studentId)
    public TextView tvStudentId;
    @BindView(R.id.tv_revierName)
    public TextView tvRevierName;
    @BindView(R.id.btn_copy_recevier_account)
    public TextView btnCopyRecevierAccount;
    @BindView(R.id.tv_goufuhui_num)
    public TextView tvGoufuhuiNum;
    @BindView(R.id.threecode)
    public TextView threecode;
    /**
     * Hidden once the business code row (layoutGouhui) is shown for a finished order.
     */
    @BindView(R.id.view)
    public View view;
    @BindView(R.id.tv_supplement_total)
    public TextView tvSupplementTotal;
    @BindView(R.id.tv_supplement_paid)
    public TextView tvSupplementPaid;
    @BindView(R.id.tv_supplement_wait)
    public TextView tvSupplementWait;
    @BindView(R.id.tv_reader)
    public TextView tvReader;


    /**
     * Order number from the intent; every reload and the transfer submit send this value rather
     * than the one in response.
     */
    public String orderNo;
    /**
     * Note text appended after the deadline on every countdown tick; set only for offline orders
     * when ConfigManager has the note map, otherwise it keeps its earlier value or stays null.
     */
    public String offlineAttention;
    /**
     * Last response with a success code; null until the first successful load, so every click
     * handler checks it first.
     */
    public TransRecordDetailRespone response;
    /*当前步骤描述*/
    public String currentStepDesc;
    /**
     * Running countdown, or null after a refresh, success reload or finish has cancelled it;
     * onDestroy cancels it but leaves the reference.
     */
    public CountDownTimer countDownTimer;
    @BindView(R.id.layout_gouhui)
    public LinearLayout layoutGouhui;

    /**
     * time is in seconds; for example, 90 gives a 90,000 ms timer whose onTick fires about once a
     * second until onFinish.
     */
    private void startCountdown(int time) {
        countDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            /*根据剩余毫秒数计算剩余的分钟和秒数*/
            public void onTick(long millisUntilFinished) {
                long leave = millisUntilFinished;
                // Splits the remaining milliseconds into days, hours, minutes and seconds; the days
                // and hours are counted into the minutes shown.
                // Example: 3,725,000 ms is 1 h 2 min 5 s and shows as 62 min 5 s.
                long day1 = leave / (24 * 60 * 60 * 1000);
                long hour1 = (leave - day1 * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
                long minute1 = (leave - day1 * 24 * 60 * 60 * 1000 - hour1 * 60 * 60 * 1000) / (60 * 1000);
                long second1 = (leave - day1 * 24 * 60 * 60 * 1000 - hour1 * 60 * 60 * 1000 - minute1 * 60 * 1000) / 1000;
                showEndTime((int) (day1 * 24 * 60 + hour1 * 60 + minute1), (int) second1);
            }

            @Override
            /*在这个方法中处理时间完成后要处理的逻辑*/
            public void onFinish() {
                Logger.log("TransRecordDetailActivity", "倒计时结束");
                // The timer has already run out; nulling it marks that no countdown runs before
                // loadDetail fetches the order again, which may start a new one if the order is
                // still open.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                loadDetail();
            }
        };
        countDownTimer.start();
    }


    @Override
    public void initData() {
        // getStringExtra returns null when the extra is absent, and that null is then sent in
        // every request.
        orderNo = getIntent().getStringExtra(IntentKeys.TRANSRECORD_ID);
        titleBar.setOnTitleBarClickListener(new CommonTitleBar.SimpleTitleBarListener() {
            @Override
            public void onBackClick() {
                super.onBackClick();
                finish();
            }

            @Override
            public void onImgExtraClick() {
                super.onImgExtraClick();
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                loadDetail();
            }
        });
        // First load of the detail for this screen.
        loadDetail();
    }

    /**
     * Builds a request holding only orderNo; the result is applied in onTransRecordDetail.
     */
    private void loadDetail() {
        TransRecordDetailRequest transRecordDetailRequest = new TransRecordDetailRequest();
        transRecordDetailRequest.setOrderNo(orderNo);
        presenter.loadTransRecordDetail(transRecordDetailRequest);
    }

    /**
     * 更新步骤数据
     */
    private void updateStepView() {
        // With no list or a single step, the bar is left untouched and currentStepDesc keeps
        // whatever an earlier load set (null on the first).
        if (response == null || response.getStatusShowList() == null || response.getStatusShowList().size() <= 1) {
            return;
        }
        rlStep.setVisibility(View.VISIBLE);
        List<TransRecordDetailRespone.OrderPayStatusBean> statusShowList = this.response.getStatusShowList();
        List<StepBean> stepsBeanList = new ArrayList<>();

        /*1已完成，0当前步骤，-1未到达*/
        int state = 0;
        /*是否已经找到当前步骤*/
        boolean waitPayStep = false;
        // Worked example: states 1,1,0,0 become done, current, undo, undo; states 1,1,1 become
        // done, done, current, and the current step's text goes into currentStepDesc.
        for (int i = 0; i < statusShowList.size(); i++) {

            // The current step is the last "1" that is directly followed by a "0"; waitPayStep
            // makes sure only the first such pair counts.
            if (statusShowList.get(i).getState().equals("1") && i < statusShowList.size() - 1 && statusShowList.get(i + 1).getState().equals("0") && !waitPayStep) {
                waitPayStep = true;
                state = StepBean.STEP_CURRENT;
            } else if (i == statusShowList.size() - 1 && statusShowList.get(i).getState().equals("1")) {
                state = StepBean.STEP_CURRENT;
            } else {
                // Before the current step is found, entries count as done (literal 1); after it,
                // they are shown as not reached.
                if (waitPayStep == false) {
                    state = 1;
                } else if (waitPayStep == true) {
                    state = StepBean.STEP_UNDO;
                }
            }
            if (state == StepBean.STEP_CURRENT) {
                this.currentStepDesc = statusShowList.get(i).getDesc();
            }
            stepsBeanList.add(new StepBean(statusShowList.get(i).getDesc(), state));
        }
        // Replaces the step bar's contents with the list built above, one StepBean per status
        // entry in the same order.
        stepView
                .setStepViewTexts(stepsBeanList);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_details);
        // Fills every @BindView field; titleBar and all other views used below and in initData
        // need this binding first.
        ButterKnife.bind(this);
        // The right image is the refresh icon whose click the listener in initData turns into a
        // reload.
        titleBar.setActivity(getActivity())
                .setTheme(CommonTitleBar.THEME.THEME_WHITE)
                .setTitle(getString(R.string.transrecord_detail))
                .setRightImgResource(R.mipmap.refresh);

        // Dark status bar icons to suit the white title bar theme.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further ticks, so showEndTime and loadDetail are not run after the activity is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @OnClick(R.id.btn_next)
    public void toPay() {
        // Does nothing until a successful load has stored an order.
        if (response != null && response.getOrder() != null) {
            /*线下支付中或继续支付时提交已转账*/
            if (PayType.OFFLINE.toString().equals(response.getOrder().getPayType()) && PayState.PAYING.toString().equals(response.getOrder().getPayStatus()) || PayState.CONTINUEPAY.toString().equals(response.getOrder().getPayStatus())) {
                // && binds tighter than ||, so this branch runs for offline orders in PAYING and
                // for CONTINUEPAY orders of any pay type; it submits the order number to mark the
                // transfer as made.
                TransRecordDetailRequest transRecordDetailRequest = new TransRecordDetailRequest();
                transRecordDetailRequest.setOrderNo(orderNo);
                presenter.submitTransRecordDetail(transRecordDetailRequest);
            } else {
                // Every other state opens the bank info screen with the order number taken from
                // the response.
                Intent intent = new Intent(this, PaymentBankInfoActivity.class);
                intent.putExtra(IntentKeys.ORDER_NUM, response.getOrder().getOrderNo());
                startActivity(intent);
            }
        }
    }

    @Override
    public void onError(BaseResp baseResp) {
        // Runs on the UI thread; only a result code equal to the success code reloads the detail,
        // after cancelling the timer, and any other code is ignored.
        runOnUiThread(() -> {
            if (ResponseCode.SUCCESS.getCode().equals(baseResp.resultCode)) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                loadDetail();
            }
        });
    }

    @OnClick(R.id.btn_copy_recevier_account)
    public void clickCopyRecevierAccount() {
        if (response != null && response.getAccount() != null) {
            // Copies the receiving account number shown in tvRecevierAccount.
            StringUtils.copyToClipboard(TransRecordDetailActivity.this, response.getAccount().getZaltedexAccountNo());
        }
    }

    @OnClick(R.id.tv_account)
    public void clickCopyAmount() {
        if (response != null && response.getOrder() != null) {
            // Copies the amount still to pay as returned by the order.
            StringUtils.copyToClipboard(TransRecordDetailActivity.this, response.getOrder().getWaitPaidAmount());
        }
    }

    @OnClick(R.id.tv_reader)
    public void clickRead() {
        // The certificate screen needs the order number from a loaded response.
        if (response == null || response.getOrder() == null) {
            return;
        }
        Intent intent = new Intent(this, TransRecordCertificateActivity.class);
        intent.putExtra(IntentKeys.ORDER_NUM, response.getOrder().getOrderNo());
        startActivity(intent);
    }

    private void bindAccountName(String name) {
        // Text is the account name followed by the localized copy label; only the label becomes
        // clickable.
        SpannableString spannableString = new SpannableString(name + getString(R.string.copy));
        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                // Copies the account name from the stored response, not the name argument passed
                // in.
                if (response != null && response.getAccount() != null) {
                    StringUtils.copyToClipboard(TransRecordDetailActivity.this, response.getAccount().getZaltedexAccountName());
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the copy label in the link colour without underline or shadow.
                ds.setColor(getResources().getColor(R.color.color_0285F0));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }

        }, name.length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Span range example: a 3-character name with a 2-character label makes indices 3 to 5
        // clickable.
        tvAccountName.setText(spannableString);
        // Transparent highlight keeps the text from flashing a background colour when the label is
        // tapped.
        tvAccountName.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan.
        tvAccountName.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void showEndTime(int minue, int second) {
        // The countdown part is wrapped in big red font markup; the trailing offlineAttention
        // follows the closing tags, so it keeps the normal style.
        String startHtml = "请在<big><font color=\"#f94c42\" font-size=\"16dp\">";
        String endHtml = "</font></big>";

        // remit_endtime_tips is formatted with the minute count first, then seconds, for example
        // 62 and 5.
        String str = startHtml + getString(R.string.remit_endtime_tips, minue, second) + endHtml + offlineAttention;
        tvEndtime.setText(Html.fromHtml(str));
    }

    @Override
    public void onTransRecordDetail(TransRecordDetailRespone respone) {
        // Runs on the UI thread; every non-success code only shows a toast with the error
        // description.
        runOnUiThread(() -> {
            hideLoading();
            if (ResponseCode.SUCCESS.getCode().equals(respone.resultCode)) {
                // Stored before anything else so updateStepView and the click handlers read this
                // response.
                response = respone;

                // This only checks for a non-empty list; updateStepView itself still skips lists
                // with fewer than two steps.
                if (respone.getStatusShowList() != null && response.getStatusShowList().size() > 0) {
                    updateStepView();
                }
                /*交易记录详情*/
                tvPayState.setText(currentStepDesc);
                // The amount to pay is shown for waiting, transferred, paying and continuing
                // orders.
                if (PayState.WAITPAY.toString().equals(respone.getOrder().getPayStatus()) || PayState.TRANED.toString().equals(respone.getOrder().getPayStatus()) || PayState.PAYING.toString().equals(respone.getOrder().getPayStatus()) || PayState.CONTINUEPAY.toString().equals(respone.getOrder().getPayStatus())) {
                    layoutWaitPay.setVisibility(View.VISIBLE);
                    tvWaitPayAmount.setText(getString(R.string.rmb_account, respone.getOrder().getWaitPaidAmount()));
                } else {
                    layoutWaitPay.setVisibility(View.GONE);
                }
                // The payable amount row appears only while the payment continues or after it has
                // finished.
                if (PayState.CONTINUEPAY.toString().equals(respone.getOrder().getPayStatus()) || PayState.PAYFINISH.toString().equals(respone.getOrder().getPayStatus())) {
                    llPayAmount.setVisibility(View.VISIBLE);
                    tvPayAmount.setText(getString(R.string.charge_fee, respone.getOrder().getPayableAmount()));
                } else {
                    llPayAmount.setVisibility(View.GONE);
                }
                // The pay button area is shown only for WAITPAY here; the offline branch below may
                // show it again.
                if (PayState.WAITPAY.toString().equals(respone.getOrder().getPayStatus())) {
                    layoutPay.setVisibility(View.VISIBLE);
                } else {
                    layoutPay.setVisibility(View.GONE);
                }
                // Online orders show the online section while waiting or paying and grey out the
                // state text once paid.
                if (PayType.ONLINE.toString().equals(respone.getOrder().getPayType())) {
                    tvPayType.setText(getResources().getText(R.string.online_pay));
                    if (PayState.WAITPAY.toString().equals(respone.getOrder().getPayStatus()) || PayState.PAYING.toString().equals(respone.getOrder().getPayStatus())) {
                        line.setVisibility(View.VISIBLE);
                        layoutOnline.setVisibility(View.VISIBLE);
                    } else if (PayState.PAY_SUCCESS.toString().equals(respone.getOrder().getPayStatus())) {
                        tvPayState.setTextColor(getResources().getColor(R.color.color_B2B2B2));
                    }
                } else if (PayType.OFFLINE.toString().equals(respone.getOrder().getPayType())) {
                    // Read before the countdown starts, because showEndTime appends this note on
                    // every tick.
                    if (ConfigManager.getInstance().getNoteMap2() != null) {
                        offlineAttention = ConfigManager.getInstance().getNoteMap2().getOFF_LINE_ATTENTION();
                    }
                    tvPayType.setText(getResources().getText(R.string.offline_pay));
                    // The supplement amounts show again below only while the payment continues.
                    llSupplement.setVisibility(View.GONE);
                    // Offline paying or continuing orders show the button as a transfer notice,
                    // which toPay turns into a submit.
                    if (PayState.PAYING.toString().equals(respone.getOrder().getPayStatus()) || PayState.CONTINUEPAY.toString().equals(respone.getOrder().getPayStatus())) {
                        layoutPay.setVisibility(View.VISIBLE);
                        btnNext.setText(R.string.have_transfer);
                    }
                    if (PayState.WAITPAY.toString().equals(respone.getOrder().getPayStatus()) || PayState.PAYING.toString().equals(respone.getOrder().getPayStatus()) || PayState.CONTINUEPAY.toString().equals(respone.getOrder().getPayStatus()) || PayState.TRANED.toString().equals(respone.getOrder().getPayStatus())) {
                        /*待支付、支付中、继续支付、已转账 根据待缴纳剩余时间计算*/
                        startCountdown(respone.getOrder().getExpireTime());
                        // The deadline text appears once the countdown has started; its content
                        // comes from the first tick.
                        tvEndtime.setVisibility(View.VISIBLE);
                        // Only continuing orders list the total, the amount paid and the amount
                        // still due.
                        if (PayState.CONTINUEPAY.toString().equals(respone.getOrder().getPayStatus())) {
                            llSupplement.setVisibility(View.VISIBLE);
                            tvSupplementTotal.setText(getString(R.string.rmb_account, respone.getOrder().getPayableAmount()));
                            tvSupplementPaid.setText(getString(R.string.rmb_account, respone.getOrder().getPaidAmount()));
                            tvSupplementWait.setText(getString(R.string.rmb_account, respone.getOrder().getWaitPaidAmount()));
                        }
                        layoutOnline.setVisibility(View.VISIBLE);
                        // Without account data the receiving account block is not shown and the
                        // name keeps its previous text.
                        if (respone.getAccount() != null) {
                            layoutOffline.setVisibility(View.VISIBLE);
                            // bindAccountName below replaces this plain text with the name plus
                            // its copy link.
                            tvAccountName.setText(respone.getAccount().getZaltedexAccountName());
                            tvRecevierAccount.setText(respone.getAccount().getZaltedexAccountNo());
                            tvRecevierBankname.setText(respone.getAccount().getZaltedexAccountBankName());

                            /*将text name 变为可复制状态*/
                            bindAccountName(respone.getAccount().getZaltedexAccountName());
                        }
                    } else if (PayState.PAY_SUCCESS.toString().equals(respone.getOrder().getPayStatus())) {
                        // Paid and failed offline orders show the account row instead of the
                        // countdown and transfer details.
                        llAccount.setVisibility(View.VISIBLE);
                    } else if (PayState.FAIL.toString().equals(respone.getOrder().getPayStatus())) {
                        llAccount.setVisibility(View.VISIBLE);
                    }
                }
                /*订单信息*/
                tvSymbol.setText(respone.getOrder().getForeignCurrencySimpleName());
                // Amount and currency name come straight from the order strings, unformatted.
                tvAccount.setText(respone.getOrder().getForeignCurrencyAmount());
                tvTransRecordNum.setText(respone.getOrder().getOrderNo());
                // Rate line combines the foreign currency with the real-time rate through the
                // count_rate format.
                tvRateReal.setText(getString(R.string.count_rate, respone.getOrder().getForeignCurrency(), respone.getOrder().getRealTimeRate()));
                tvExpense.setText(getString(R.string.charge_fee, respone.getOrder().getMerchantChargeFee()));
                tvExpenseAll.setText(getString(R.string.bill_amount, respone.getOrder().getForeignCurrencySimpleName(), respone.getOrder().getForeignEnoughFee()));
                /*缴费信息*/
                tvStudentId.setText(respone.getOrderInfo().getStudentChName());
                // Student and payee rows are filled from getOrderInfo for every pay type and
                // state.
                tvGovernmment.setText(respone.getOrderInfo().getStudentIdentNoMask());
                tvRevierName.setText(respone.getOrderInfo().getPayeeAccountName());
                tvRecevierNum.setText(respone.getOrderInfo().getPayeeAccountNo());
                tvReceverBankname.setText(respone.getOrderInfo().getPayeeBankName());
                tvSwifiCode.setText(respone.getOrderInfo().getPayeeSwiftCode());
                // An empty label for the payee's country type hides the code row entirely.
                String name = ConfigManager.getInstance().getAccountLabel(respone.getOrderInfo().getPayeeCountryType());

                if (StringUtils.isEmpty(name)) {
                    llThreecode.setVisibility(View.GONE);
                } else {
                    llThreecode.setVisibility(View.VISIBLE);
                    threecode.setText(name);
                    // USA uses the ABA number, CAN the CC code and AUS the BSB number; any other
                    // country type, including null, falls back to the IBAN.
                    if ("USA".equals(respone.getOrderInfo().getPayeeCountryType())) {
                        tvThreeCode.setText(respone.getOrderInfo().getPayeeAba());
                    } else if ("CAN".equals(respone.getOrderInfo().getPayeeCountryType())) {
                        tvThreeCode.setText(respone.getOrderInfo().getPayeeCcCode());
                    } else if ("AUS".equals(respone.getOrderInfo().getPayeeCountryType())) {
                        tvThreeCode.setText(respone.getOrderInfo().getPayeeBsbNo());
                    } else {
                        tvThreeCode.setText(respone.getOrderInfo().getPayeeIbanCode());
                    }
                }
                // Finished orders grey the state text, show the business code only when the ship
                // order status is PAY_SUCCESS or ARRIVAL_ACCOUNT, and hide the refresh icon.
                if (PayState.PAYFINISH.toString().equals(respone.getOrder().getPayStatus())) {
                    tvPayState.setTextColor(getResources().getColor(R.color.color_B2B2B2));
                    if (PayState.PAY_SUCCESS.toString().equals(respone.getOrder().getShipOrderStatus()) || PayState.ARRIVAL_ACCOUNT.toString().equals(respone.getOrder().getShipOrderStatus())) {
                        tvGoufuhuiNum.setText(respone.getOrder().getBusinessCode());
                        layoutGouhui.setVisibility(View.VISIBLE);
                        view.setVisibility(View.GONE);
                    }
                    titleBar.setRightImgVisibility(View.GONE);
                }
            } else {
                // The stored response and all views keep their previous contents when the load
                // fails.
                ToastUtils.show(TransRecordDetailActivity.this, respone.errorCodeDes);
            }
        });
    }
}
