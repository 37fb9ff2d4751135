/*
 * Exercises the order list, the offer to pay unpaid orders, the order detail with its remittance
 * countdown, and the paid-order voucher, all against the shared stub server. ordersOfThreeKinds
 * drives PaymentTest's helpers to leave one record holding three orders in a fixed index order: 0
 * paid online, 1 offline awaiting remittance, 2 ordered online but never paid. Tests then reach
 * each order by that index through orderNo and detail. Each test logs in with its own phone
 * number, so the orders of one test never appear in another.
 */
package com.zaltedex.tuition;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import app.config.IntentKeys;

import com.zaltedex.tuition.ui.MainActivity;
import com.zaltedex.tuition.ui.activity.payfees.ConfirmPayActivity;
import com.zaltedex.tuition.ui.activity.payfees.PayResultActivity;
import com.zaltedex.tuition.ui.activity.payfees.PaymentBankInfoActivity;
import com.zaltedex.tuition.ui.activity.payfees.VerifyPhoneActivity;
import com.zaltedex.tuition.ui.activity.transaction.TransRecordActivity;
import com.zaltedex.tuition.ui.activity.transaction.TransRecordCertificateActivity;
import com.zaltedex.tuition.ui.activity.transaction.TransRecordDetailActivity;
import com.zaltedex.tuition.ui.adapter.TransRecordAdapter;
import com.zaltedex.tuition.ui.fragment.StudyAbroadFreesFragment;
import com.zaltedex.tuition.ui.fragment.TransRecordFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubs.server.Record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The orders: list, delete and pay, detail and transfer, and the arrival voucher.
 */
public class OrdersTest extends AppTest {

    /** A record with a paid online order, an offline one awaiting remittance and an unpaid online one. */
    private static Record ordersOfThreeKinds(String phone) throws Exception {
        // One pay screen serves all three orders, so their order on the server follows the steps
        // below.
        ConfirmPayActivity pay = PaymentTest.payScreen(phone);
        PaymentBankInfoActivity card = PaymentTest.order(pay, true);
        PaymentTest.payWithCard(card, PaymentTest.CARD, PayFeesTest.ID_NO);
        // The correct SMS code is read from the stub server, keyed by the order number the screen
        // holds, so the first order ends paid.
        VerifyPhoneActivity sms = next(card, VerifyPhoneActivity.class);
        type(sms.vercodeView, server.orders.codes.get(sms.orderNo));
        next(sms, PayResultActivity.class);
        // The second order goes offline and has its card submitted, so it waits for a remittance.
        PaymentTest.payOffline(pay);
        // The third order only reaches the card screen and is never submitted, so it stays unpaid.
        PaymentTest.order(pay, true);
        // Takes the first record of the logged-in user, which relies on the user having made only
        // the record built above.
        return PayFeesTest.user().records.values().iterator().next();
    }

    private static String orderNo(Record record, int index) {
        // Index follows the order of creation, so 0, 1 and 2 mean paid, offline and unpaid here.
        return record.orders.get(index).get("orderNo").getAsString();
    }

    /** The detail screen of the record's order at that index, once it shows the server's answer. */
    private static TransRecordDetailActivity detail(Record record, int index) {
        // The detail screen finds its order by the order number passed under TRANSRECORD_ID.
        Intent intent = new Intent().putExtra(IntentKeys.TRANSRECORD_ID, orderNo(record, index));
        TransRecordDetailActivity detail = Robolectric.buildActivity(TransRecordDetailActivity.class, intent).setup().get();
        // Waiting for response means the fields are filled when the caller looks;
        // theEndOfTheCountdownReloadsTheDetail also compares this object by identity.
        await(() -> detail.response != null);
        return detail;
    }

    private static TransRecordAdapter.TransRecordViewHolder row(android.support.v7.widget.RecyclerView list, int position) {
        // RecyclerView returns null for a position that is not laid out, so callers first wait for
        // the child count.
        return (TransRecordAdapter.TransRecordViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void ordersTabListsOrdersAndDeletesADeletableOne() throws Exception {
        awaitStartup();
        Record record = ordersOfThreeKinds("13400000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TransRecordFragment tab = tab(main, 2, TransRecordFragment.class);
        // Both the data and the laid-out rows are awaited, so row() below cannot return null.
        await(() -> tab.adapter.getData().size() == 3 && tab.recycleView.getChildCount() == 3);
        assertEquals("支付成功", row(tab.recycleView, 0).tvPayState.getText().toString());
        // A paid order offers no delete button; the unpaid one at index 2 does.
        assertFalse(row(tab.recycleView, 0).btnDel.isShown());
        tap(row(tab.recycleView, 2).btnDel);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        // Deletion is checked on the server record and in the adapter, so both the request and the
        // refresh are covered.
        await(() -> record.orders.size() == 2 && tab.adapter.getData().size() == 2);
    }

    @Test
    public void payingAgainOffersTheUnpaidOrdersFirstAndListsOnlyThose() throws Exception {
        awaitStartup();
        Record record = ordersOfThreeKinds("13400000003");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StudyAbroadFreesFragment tab = PayFeesTest.payFeesTab(main);
        // The pay-fees tab lists the single record as one row.
        await(() -> tab.recycleView.getChildCount() == 1);
        tap(tab.recycleView.getChildAt(0).findViewById(R.id.btn_action));
        // A lambda cannot assign a local variable, so a one-element array carries the confirm
        // button out of the wait once the dialog shows.
        View[] sure = new View[1];
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && (sure[0] = ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure)) != null);
        tap(sure[0]);
        // Confirming opens an order list holding only order 2; the offline order at index 1 is
        // waiting for a remittance and is not offered.
        TransRecordActivity unpaid = next(main, TransRecordActivity.class);
        await(() -> unpaid.adapter.getData().size() == 1);
        assertEquals(orderNo(record, 2), unpaid.adapter.getData().get(0).getOrderNo());

        // Opened with the record's id, the list shows all three orders.
        TransRecordActivity all = Robolectric.buildActivity(TransRecordActivity.class,
                new Intent().putExtra("studyAbroadId", record.id)).setup().get();
        await(() -> all.adapter.getData().size() == 3);
        // An id that has no orders shows the empty-state image.
        TransRecordActivity other = Robolectric.buildActivity(TransRecordActivity.class,
                new Intent().putExtra("studyAbroadId", "0")).setup().get();
        await(() -> other.ivNull.isShown());
    }

    @Test
    public void anUnpaidOnlineOrderOpensTheCardScreen() throws Exception {
        awaitStartup();
        Record record = ordersOfThreeKinds("13400000004");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TransRecordFragment tab = tab(main, 2, TransRecordFragment.class);
        await(() -> tab.recycleView.getChildCount() == 3);
        // The pay button of the unpaid row reopens the card screen for that same order.
        tap(row(tab.recycleView, 2).btnPay);
        PaymentBankInfoActivity card = next(main, PaymentBankInfoActivity.class);
        await(() -> card.orderInfo != null);
        assertEquals(orderNo(record, 2), card.orderInfo.getOrderNo());
        // The remark is prefilled with the category text followed by the record id.
        assertEquals("学费定金 " + record.id, card.etRemark.getText().toString());
    }

    @Test
    public void offlineDetailShowsTheRemittanceAccountAndTransferMovesItOn() throws Exception {
        awaitStartup();
        Record record = ordersOfThreeKinds("13400000005");
        TransRecordDetailActivity detail = detail(record, 1);
        // The offline order shows its remittance block and receiving account.
        assertTrue(detail.findViewById(R.id.layout_offline).isShown());
        assertEquals("6222 0000 1111 2222", ((TextView) detail.findViewById(R.id.tv_recevier_account)).getText().toString());
        // The end-time field is awaited until it shows a minute countdown, since it fills in after
        // the screen opens.
        await(() -> ((TextView) detail.findViewById(R.id.tv_endtime)).getText().toString().contains("分"));
        assertEquals(detail.getString(R.string.have_transfer), detail.btnNext.getText().toString());
        tap(detail.btnNext);
        // Tapping the button moves the server order to TRANED, and the screen then shows its
        // transferred state.
        await(() -> "TRANED".equals(record.orders.get(1).get("payStatus").getAsString()));
        await(() -> "已转账".equals(((TextView) detail.findViewById(R.id.tv_pay_state)).getText().toString()));
    }

    @Test
    public void theEndOfTheCountdownReloadsTheDetail() throws Exception {
        awaitStartup();
        TransRecordDetailActivity detail = detail(ordersOfThreeKinds("13400000006"), 1);
        Object first = detail.response;
        // Moving the looper clock 31 minutes ahead runs the countdown out; the detail then fetches
        // again, which replaces response with a new object.
        shadowOf(detail.getMainLooper()).idleFor(Duration.ofMinutes(31));
        await(() -> detail.response != first);
    }

    @Test
    public void aPaidOrdersVoucherShowsItsFieldsAndIsSaved() throws Exception {
        awaitStartup();
        TransRecordDetailActivity detail = detail(ordersOfThreeKinds("13400000007"), 0);
        // For the paid order at index 0, this view opens the voucher.
        tap(detail.tvReader);
        TransRecordCertificateActivity voucher = next(detail, TransRecordCertificateActivity.class);
        TextView payee = voucher.findViewById(R.id.tv_recevice_name);
        // The payee is awaited because it arrives with the server's answer after the voucher
        // opens.
        await(() -> payee.getText().toString().contains("Lakeside University Tuition"));
        assertTrue(((TextView) voucher.findViewById(R.id.tv_amount)).getText().toString().contains("1000"));
        assertEquals("学费定金", voucher.tvBussinessCategagte.getText().toString());
        // Drawing the voucher layout into a 1×1 bitmap checks that its top-left pixel is opaque
        // white, so the saved image has no transparent corner.
        Bitmap shot = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        voucher.layoutCertificate.draw(new Canvas(shot));
        assertEquals(Color.WHITE, shot.getPixel(0, 0));
        tap(voucher.findViewById(R.id.btn_save_imgage));
        // Saving shows the success toast and then finishes the voucher screen.
        await(() -> "图片保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(voucher.isFinishing());
    }
}
