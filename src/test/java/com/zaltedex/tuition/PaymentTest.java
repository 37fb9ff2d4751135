/*
 * Tests creating and paying an order for a record whose documents have been reviewed, plus helpers
 * that OrdersTest builds on. payScreen runs DocumentsTest's steps up to the pay screen. order
 * enters the amount, fee category and channel and opens the card screen. payWithCard fills in the
 * payer and card, waiting for the bank lookup, and submits. Online orders then go through the SMS
 * screen to the result; offline ones go straight to the result. serverOrder reads the first order
 * of the user's first record on the stub server. The last two tests build the result screen
 * straight from response objects, with no server round trip.
 */
package com.zaltedex.tuition;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import app.config.IntentKeys;

import com.zaltedex.tuition.entity.OrderAmountInfoBean;
import com.zaltedex.tuition.entity.SubmitCodeResponse;
import com.zaltedex.tuition.entity.SubmitPayResponse;
import com.zaltedex.tuition.ui.activity.payfees.ConfirmBaseInfoActivity;
import com.zaltedex.tuition.ui.activity.payfees.ConfirmPayActivity;
import com.zaltedex.tuition.ui.activity.payfees.PayResultActivity;
import com.zaltedex.tuition.ui.activity.payfees.PaymentBankInfoActivity;
import com.zaltedex.tuition.ui.activity.payfees.SelectAccountActivity;
import com.zaltedex.tuition.ui.activity.payfees.VerifyPhoneActivity;
import com.zaltedex.tuition.ui.activity.transaction.TransRecordDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Paying a reviewed record: the order, the payer's card, the SMS check and the result.
 */
public class PaymentTest extends AppTest {
    /**
     * A card the stub server recognises, so the bank lookup succeeds and the card can later be
     * picked from saved cards.
     */
    public static final String CARD = "6222021234567890123";

    /** An audited record's payment screen. */
    public static ConfirmPayActivity payScreen(String phone) throws Exception {
        // The review screen is built from a record that DocumentsTest has filled with documents.
        ConfirmBaseInfoActivity review = DocumentsTest.review(DocumentsTest.recordWithDocuments(phone));
        tap(review.btnNext);
        return next(review, ConfirmPayActivity.class);
    }

    /** Orders 1000 USD of tuition, online or offline, and opens the card screen. */
    public static PaymentBankInfoActivity order(ConfirmPayActivity pay, boolean online) {
        // The field is emptied first, because the same pay screen is reused for several orders.
        type(pay.etAccount, "");
        type(pay.etAccount, "1000");
        // The total is computed from the server's rate and fee, so it is awaited rather than read
        // at once.
        await(() -> pay.tvTotalAccount.getText().toString().equals("7173.60元"));
        tap(pay.tvFeeCategory);
        // Picks the first fee category from the dialog.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        // Online and offline are chosen by tapping different views.
        tap(online ? pay.findViewById(R.id.ll_online) : pay.findViewById(R.id.rl_offline));
        tap(pay.mNextBtn);
        return next(pay, PaymentBankInfoActivity.class);
    }

    public static JsonObject serverOrder() {
        // Index 0 is the first order created for the first record.
        return PayFeesTest.user().records.values().iterator().next().orders.get(0);
    }

    /** Fills in the payer and their card, and submits. */
    public static void payWithCard(PaymentBankInfoActivity card, String cardNo, String idNo) {
        type(card.etName, "李大明");
        type(card.etBankCard, cardNo);
        // The focus-loss listener is called directly because it starts the bank lookup that typing
        // alone does not.
        card.etBankCard.getOnFocusChangeListener().onFocusChange(card.etBankCard, false);
        // The lookup is done once its loading dialog has closed and bankCode is set.
        await(() -> card.loadingHelper.dialogHelper.currentDialog == null && card.bankCode != null);
        type(card.etIdcardNum, idNo);
        type(card.etPhone, "13812345678");
        tap(card.rlSelect);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        tap(card.mNextBtn);
    }

    /** Orders offline, pays with the test card and returns the result screen that the answer opens. */
    public static PayResultActivity payOffline(ConfirmPayActivity pay) {
        PaymentBankInfoActivity card = order(pay, false);
        payWithCard(card, CARD, PayFeesTest.ID_NO);
        return next(card, PayResultActivity.class);
    }

    @Test
    public void anOrderIsCreatedAtTheServersRateAndFee() throws Exception {
        awaitStartup();
        ConfirmPayActivity pay = payScreen("13500000001");
        // A trailing decimal point is accepted and gives the same total as 1000.
        type(pay.etAccount, "1000.");
        await(() -> pay.tvTotalAccount.getText().toString().equals("7173.60元"));
        assertEquals("手续费 50.00 元", pay.tvServiceFee.getText().toString());
        PaymentBankInfoActivity card = order(pay, true);
        JsonObject order = serverOrder();
        // A new order waits for payment on the server and has the order number the card screen
        // holds.
        assertEquals("WAITPAY", order.get("payStatus").getAsString());
        assertEquals(order.get("orderNo").getAsString(), card.orderInfo.getOrderNo());
    }

    @Test
    public void amountMustBeWithinTheCurrencysRange() throws Exception {
        awaitStartup();
        ConfirmPayActivity pay = payScreen("13500000002");
        type(pay.etAccount, "50");
        // 50 is below the currency's minimum, so the hint states the minimum.
        assertEquals("单笔最少100 美元", pay.tvHint.getText().toString());
        // Setting the category directly skips the picker, so tapping next tests only the amount
        // check, which refuses with a toast.
        pay.tuitionType = "TUITION";
        tap(pay.mNextBtn);
        assertEquals(pay.getString(R.string.over_hint), ShadowToast.getTextOfLatestToast());
        pay.etAccount.setText("");
        // Typed one character at a time, the fifth digit is refused because 60000 passes the
        // maximum; the field keeps 6000 and the hint states the maximum.
        for (char c : "60000".toCharArray()) pay.etAccount.getText().append(c);
        assertEquals("6000", pay.etAccount.getText().toString());
        assertEquals("单笔最多50000 美元", pay.tvHint.getText().toString());
        // No order is created by the refused attempts.
        assertTrue(PayFeesTest.user().records.values().iterator().next().orders.isEmpty());

        // A pay screen opened with only the record id has no currency and puts no limit on the
        // amount.
        ConfirmPayActivity noCurrency = Robolectric.buildActivity(ConfirmPayActivity.class,
                new Intent().putExtra("studyAbroadId", pay.studyAbroadId)).setup().get();
        type(noCurrency.etAccount, "60000");
        assertEquals("without a currency there is no range", "60000", noCurrency.etAccount.getText().toString());
    }

    @Test
    public void cardAndPayerAreCheckedBeforeTheOnlinePaymentIsConfirmedBySms() throws Exception {
        awaitStartup();
        PaymentBankInfoActivity card = order(payScreen("13500000003"), true);
        type(card.etName, "李大明");
        type(card.etBankCard, "9999001234567890");
        card.etBankCard.getOnFocusChangeListener().onFocusChange(card.etBankCard, false);
        await(() -> "暂不支持该银行卡".equals(ShadowToast.getTextOfLatestToast()));
        // An unsupported card is refused with a toast and the field is cleared.
        assertEquals("", card.etBankCard.getText().toString());

        payWithCard(card, CARD, "110105194912310021");
        assertEquals(card.getString(R.string.idcard_illegal), ShadowToast.getTextOfLatestToast());
        // An invalid ID number stops the submit, so no activity starts.
        assertNull(shadowOf(card).peekNextStartedActivity());

        type(card.etIdcardNum, PayFeesTest.ID_NO);
        type(card.etBankCard, "6214830012345678");
        // The card was typed without losing focus, so the first tap only runs the bank lookup.
        tap(card.mNextBtn);
        await(() -> card.loadingHelper.dialogHelper.currentDialog == null && "CMB".equals(card.bankCode));
        assertEquals("a card typed in place is checked first", "招商银行", card.tvBankName.getText().toString());
        assertNull(shadowOf(card).peekNextStartedActivity());
        // The second tap, with the bank known, goes on to the SMS screen.
        tap(card.mNextBtn);
        VerifyPhoneActivity sms = next(card, VerifyPhoneActivity.class);
        String orderNo = serverOrder().get("orderNo").getAsString();
        String code = server.orders.codes.get(orderNo);
        // The wrong code is chosen to differ from the real one whatever the server made.
        type(sms.vercodeView, code.equals("000000") ? "111111" : "000000");
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The correct code leads to the result screen, and the server marks the order finished.
        type(sms.vercodeView, code);
        PayResultActivity result = next(sms, PayResultActivity.class);
        assertEquals(result.getString(R.string.pay_success), result.tvPayState.getText().toString());
        assertEquals("PAYFINISH", serverOrder().get("payStatus").getAsString());
    }

    @Test
    public void offlinePaymentEndsOnTheRemittanceAccountAndTransferMovesItOn() throws Exception {
        awaitStartup();
        ConfirmPayActivity pay = payScreen("13500000004");
        PayResultActivity result = payOffline(pay);
        // Submitting an offline order finishes the pay screen.
        assertTrue(pay.isFinishing());
        assertTrue(result.tvAccountNum.isShown());
        assertEquals("6222 0000 1111 2222", result.tvAccountNum.getText().toString());
        // The countdown text is awaited until it shows minutes in the twenties.
        await(() -> result.tvSeckillMinute.getText().toString().matches("(?s)请在2\\d分\\d+秒内完成汇款.*"));
        assertEquals("PAYING", serverOrder().get("payStatus").getAsString());
        tap(result.btnHaveTrans);
        // Confirming the transfer opens the order detail and moves the server order to TRANED.
        next(result, TransRecordDetailActivity.class);
        assertEquals("TRANED", serverOrder().get("payStatus").getAsString());
    }

    @Test
    public void aSavedCardCanBePicked() throws Exception {
        awaitStartup();
        ConfirmPayActivity pay = payScreen("13500000005");
        // The offline payment saves the card, so the second order can pick it.
        payOffline(pay);
        PaymentBankInfoActivity second = order(pay, true);
        tap(second.ivContacts);
        // Robolectric does not run started activities, so the selection screen is built from the
        // sent intent and its result fed back by hand.
        Intent intent = shadowOf(second).getNextStartedActivityForResult().intent;
        SelectAccountActivity cards = Robolectric.buildActivity(SelectAccountActivity.class, intent).setup().get();
        tap(cards.recycleView.getChildAt(0));
        shadowOf(second).receiveResult(intent, Activity.RESULT_OK, shadowOf(cards).getResultIntent());
        assertEquals("李大明", second.etName.getText().toString());
        // The card number and bank name arrive after the result, so they are awaited.
        await(() -> CARD.equals(second.etBankCard.getText().toString()) && "工商银行".equals(second.tvBankName.getText().toString()));
    }

    @Test
    public void resultScreenShowsEachOnlineStatus() {
        // Each row pairs an online status with the name of the string resource the result screen
        // shows for it.
        String[][] cases = {{"PAYFINISH", "pay_success"}, {"PAYING", "pay_padding"}, {"FAIL", "pay_fail"}};
        for (String[] c : cases) {
            SubmitCodeResponse response = new SubmitCodeResponse();
            response.orderNo = "TP1";
            response.orderAmountInfo = new OrderAmountInfoBean();
            response.orderAmountInfo.payStatus = c[0];
            response.orderAmountInfo.payableAmount = "7173.60";
            response.errorCodeDes = "银行拒绝";
            Intent intent = new Intent().putExtra("resultOn", response);
            PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class, intent).setup().get();
            // Turns the resource name into its id, so the expected text follows the app's strings.
            int text = result.getResources().getIdentifier(c[1], "string", result.getPackageName());
            assertEquals(result.getString(text), result.tvPayState.getText().toString());
            // The failure block, with the bank's reason, shows only for FAIL.
            assertEquals(c[0].equals("FAIL"), result.llFail.isShown());
            // The transfer and copy buttons belong to offline results and stay hidden for every
            // online status.
            assertFalse(result.btnHaveTrans.isShown());
            assertFalse(result.btnCopyNum.isShown());
        }
    }

    @Test
    public void resultScreenCountsHoursIntoTheRemittanceMinutesAndOpensWithoutAmounts() {
        SubmitPayResponse offline = new SubmitPayResponse();
        offline.orderNo = "TP2";
        offline.orderAmountInfo = new OrderAmountInfoBean();
        offline.orderAmountInfo.payStatus = "PAYING";
        // With 90 minutes left, the countdown starts at 89 minutes 59 seconds, so whole hours stay
        // counted in minutes.
        offline.orderAmountInfo.expireMinute = 90;
        PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class,
                new Intent().putExtra("resultOff", offline)).setup().get();
        assertTrue(result.tvSeckillMinute.getText().toString().startsWith("请在89分59秒"));

        // An online response with no amount info still opens the screen.
        SubmitCodeResponse online = new SubmitCodeResponse();
        online.orderNo = "TP3";
        PayResultActivity bare = Robolectric.buildActivity(PayResultActivity.class,
                new Intent().putExtra("resultOn", online)).setup().get();
        // View order opens the detail for the response's order number.
        tap(bare.btnViewOrder);
        assertEquals("TP3", next(bare, TransRecordDetailActivity.class).getIntent().getStringExtra(IntentKeys.TRANSRECORD_ID));
    }
}
