/*
 * Drives the pay-fees documents step and the screens after it, checking each action against the
 * stub server's records reached through PayFeesTest.user(). Pictures are written to the cache dir
 * and fed back through the album-result path of EditVerificationActivity. Each upload then waits
 * until both the server record and the on-screen counter have grown. The public helpers can be
 * chained (upload, then recordWithDocuments, then review) to bring a record to the point of review
 * or payment. Most tests first wait for startup and then create a record under their own phone
 * number, so records never collide.
 */
package com.zaltedex.tuition;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltedex.tuition.ui.activity.payfees.AddStuInfoActivity;
import com.zaltedex.tuition.ui.activity.payfees.ConfirmBaseInfoActivity;
import com.zaltedex.tuition.ui.activity.payfees.ConfirmPayActivity;
import com.zaltedex.tuition.ui.activity.payfees.EditVerificationActivity;
import com.zaltedex.tuition.ui.activity.payfees.EnclosurePreviewActivity;
import com.zaltedex.tuition.ui.activity.payfees.ShowExampleActivity;
import com.zaltedex.tuition.ui.activity.payfees.ShowExampleBigActivity;
import com.zaltedex.tuition.ui.activity.payfees.StuFilesActivity;
import com.zaltedex.tuition.ui.fragment.TabProveFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;
import java.util.function.IntSupplier;

import stubs.server.Record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A record's documents, its review and audit, and the record's own screen.
 */
public class DocumentsTest extends AppTest {

    /** A picture as the album gives it: a small PNG, or a phone's photo (a JPEG of over 1 MB). */
    private static String picture(Activity activity, boolean photo) throws Exception {
        // A photo is 1600 × 1200 = 1,920,000 pixels, large enough for a quality-100 JPEG of noisy
        // pixels to reach the size the doc names; the PNG case stays at 8 × 8.
        int width = photo ? 1600 : 8, height = photo ? 1200 : 8;
        int[] pixels = new int[width * height];
        // A fixed seed makes every run write the same pixels.
        Random grain = new Random(1);
        // Each pixel is grey 0x80 in red, green and blue, plus one noise value from 0 to 15 added
        // to all three. The top is 0x8F per channel, so no carry spills into the next channel, and
        // the noise keeps the JPEG from shrinking to a small file.
        for (int i = 0; i < pixels.length; i++) pixels[i] = 0xFF808080 + grain.nextInt(16) * 0x010101;
        // nanoTime keeps file names distinct when one test writes several pictures.
        File file = new File(activity.getCacheDir(), System.nanoTime() + (photo ? ".jpg" : ".png"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
                    .compress(photo ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returns the absolute path, the form the album result carries.
        return file.getAbsolutePath();
    }

    /** Picks that many new pictures from the album for the category behind the add button. */
    public static void upload(EditVerificationActivity edit, View add, String type, int files, IntSupplier shown) throws Exception {
        String[] paths = new String[files];
        for (int i = 0; i < files; i++) {
            paths[i] = picture(edit, false);
        }
        // Hands the fresh paths to the overload that does the tapping and waiting.
        upload(edit, add, type, shown, paths);
    }

    /** Picks these files from the album for the category behind the add button. */
    public static void upload(EditVerificationActivity edit, View add, String type, IntSupplier shown, String... files) {
        // Both counts are read before anything is tapped, so the wait at the end can compare
        // against them; the record is looked up by the activity's studyAbroadId.
        Record record = PayFeesTest.user().records.get(edit.studyAbroadId);
        int before = record.documents(type).size();
        int shownBefore = shown.getAsInt();
        // The add button opens an action sheet, and its album entry starts the picker for a
        // result.
        tap(add);
        tap(edit.actionSheet.findViewById(R.id.tv_album));
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        // Robolectric records a start-for-result in the plain started-activity queue too. Draining
        // that copy here stops a later getNextStartedActivity in the test from returning the
        // picker.
        shadowOf(edit).getNextStartedActivity();
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(files));
        // Delivers the picker's result, with the paths under the key the activity reads, as if the
        // album had returned them.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("keyOfEasyPhotosResultPaths", paths));
        // The server's list for the category and the screen's counter must each grow by exactly
        // the number of files. A failed upload or a counter that isn't updated leaves this
        // waiting.
        await(() -> record.documents(type).size() == before + files.length && shown.getAsInt() == shownBefore + files.length);
    }

    /** A new record's documents step, once the server's list of its documents has come. */
    private static EditVerificationActivity documentsStep(String phone) {
        EditVerificationActivity edit = PayFeesTest.makeRecord(phone);
        // idType turning non-null is taken as the sign that the server's document list has arrived
        // and been applied.
        await(() -> edit.idType != null);
        return edit;
    }

    /** A record with a student and the documents its audit needs. */
    public static EditVerificationActivity recordWithDocuments(String phone) throws Exception {
        EditVerificationActivity edit = documentsStep(phone);
        // One instruction, one offer and two identity cards. reviewNeedsTheRequiredDocuments shows
        // that a single identity card still blocks the next step.
        upload(edit, edit.ivAddInstruction, "PAYMENT_INSTRUCTIONS", 1, () -> edit.instructionCount);
        upload(edit, edit.ivAddOffer, "OFFER", 1, () -> edit.offerCount);
        upload(edit, edit.ivAddIdcard, "IDENTITY_CARD", 2, () -> edit.idcardCount);
        return edit;
    }

    /** The review screen the documents step goes on to. */
    public static ConfirmBaseInfoActivity review(EditVerificationActivity edit) {
        // With a complete set, next opens the review; a non-null enclosure marks its server data
        // as loaded.
        tap(edit.btnNext);
        ConfirmBaseInfoActivity review = next(edit, ConfirmBaseInfoActivity.class);
        await(() -> review.enclosure != null);
        return review;
    }

    /** The record's own screen once the server's preview has filled its identity row. */
    private static StuFilesActivity recordScreen(EditVerificationActivity edit) {
        // The screen is built fresh for the record's id rather than navigated to, so it loads the
        // record itself.
        StuFilesActivity files = Robolectric.buildActivity(StuFilesActivity.class,
                new Intent().putExtra("studyAbroadId", edit.studyAbroadId)).setup().get();
        // The third fragment holds the identity row, and its text turning to the added string is
        // taken as the preview having arrived.
        TextView identity = ((TabProveFragment) files.fragments.get(2)).tvStudent;
        await(() -> files.getString(R.string.added).equals(identity.getText().toString()));
        return files;
    }

    @Test
    public void uploadToCategoriesAndChangeTheIdType() throws Exception {
        awaitStartup();
        EditVerificationActivity edit = documentsStep("13600000001");
        tap(edit.idcard);
        // The id-type chooser is a list dialog; item 2 sets PASSPORT, as the next line checks.
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
        assertEquals("PASSPORT", edit.idType);
        // The test waits until no loading dialog is current, so the type change has settled before
        // the first picture is sent.
        await(() -> edit.loadingHelper.dialogHelper.currentDialog == null);
        // After the change, identity pictures are filed under PASSPORT rather than IDENTITY_CARD.
        upload(edit, edit.ivAddIdcard, "PASSPORT", 1, () -> edit.idcardCount);
        Record record = PayFeesTest.user().records.get(edit.studyAbroadId);
        // With only an identity document, the record screen keeps its bottom bar hidden; with
        // recordWithDocuments' full set, the last test sees it shown.
        assertFalse(recordScreen(edit).rlBottom.isShown());

        upload(edit, edit.ivAddInstruction, "PAYMENT_INSTRUCTIONS", 2, () -> edit.instructionCount);
        // The offer goes in as a phone-sized JPEG instead of a small PNG.
        upload(edit, edit.ivAddOffer, "OFFER", () -> edit.offerCount, picture(edit, true));
        // The instruction category's point view shows once that category holds files.
        assertTrue(edit.pointviewInstruction.isShown());
        tap(edit.btnNext);
        // The server takes the passport type once next is tapped, and the review opens afterwards.
        await(() -> "PASSPORT".equals(record.idType));
        next(edit, ConfirmBaseInfoActivity.class);
    }

    @Test
    public void previewAFileAndDeleteIt() throws Exception {
        awaitStartup();
        EditVerificationActivity edit = documentsStep("13600000002");
        upload(edit, edit.ivAddOffer, "OFFER", 2, () -> edit.offerCount);
        // The offer's point view starts the preview for a result, and the preview activity is
        // built from that intent by hand.
        tap(edit.pointviewOffer);
        EnclosurePreviewActivity preview = Robolectric.buildActivity(EnclosurePreviewActivity.class,
                shadowOf(edit).getNextStartedActivityForResult().intent).setup().get();
        // Both offer files must be listed before one is deleted.
        await(() -> preview.attachments != null && preview.attachments.size() == 2);
        tap(preview.tvDelete);
        Record record = PayFeesTest.user().records.get(edit.studyAbroadId);
        // Delete removes the file from the preview's list and from the server's OFFER category.
        await(() -> preview.attachments.size() == 1 && record.documents("OFFER").size() == 1);
    }

    @Test
    public void categoriesTakeNoMoreThanTheirCap() throws Exception {
        awaitStartup();
        EditVerificationActivity edit = documentsStep("13600000003");
        upload(edit, edit.ivAddIdcard, "IDENTITY_CARD", 2, () -> edit.idcardCount);
        // After two identity cards the add button hides, so two is that category's cap.
        assertFalse(edit.ivAddIdcard.isShown());
    }

    @Test
    public void reviewNeedsTheRequiredDocuments() throws Exception {
        awaitStartup();
        EditVerificationActivity edit = documentsStep("13600000004");
        // Each row holds the category uploaded before tapping next (null for none) and the name of
        // the string the toast must show. Nothing uploaded gives verify_prove, instructions alone
        // give verify_prove_offer, and adding the offer gives verify_prove_idcard.
        String[][] steps = {{null, "verify_prove"}, {"PAYMENT_INSTRUCTIONS", "verify_prove_offer"}, {"OFFER", "verify_prove_idcard"}};
        for (String[] step : steps) {
            // Only OFFER and PAYMENT_INSTRUCTIONS appear in the table, so each ternary picks
            // between those two buttons and counters.
            if (step[0] != null) upload(edit, step[0].equals("OFFER") ? edit.ivAddOffer : edit.ivAddInstruction, step[0], 1,
                    step[0].equals("OFFER") ? () -> edit.offerCount : () -> edit.instructionCount);
            tap(edit.btnNext);
            // The string is looked up by name so the table can hold plain names.
            int message = edit.getResources().getIdentifier(step[1], "string", edit.getPackageName());
            assertEquals(edit.getString(message), ShadowToast.getTextOfLatestToast());
            // Next is refused each time, so the documents screen stays open.
            assertFalse(edit.isFinishing());
        }
        upload(edit, edit.ivAddIdcard, "IDENTITY_CARD", 1, () -> edit.idcardCount);
        // Clears the toast record so the assertion sees only a toast from this tap, because the
        // previous step showed the same message.
        ShadowToast.reset();
        tap(edit.btnNext);
        // One identity card is still short of the two needed, so the id-card message repeats.
        assertEquals(edit.getString(R.string.verify_prove_idcard), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void theI20RowIsOnlyForUsaSchools() throws Exception {
        awaitStartup();
        // Records from makeRecord are for a school in the USA, and those show the rlForm row.
        EditVerificationActivity usa = PayFeesTest.makeRecord("13600000005");
        assertTrue(usa.rlForm.isShown());
        // Copies the same extras with threeCode switched to GBR and builds them into a second
        // activity.
        Intent gbr = new Intent(usa.getIntent()).putExtra("threeCode", "GBR");
        EditVerificationActivity other = Robolectric.buildActivity(EditVerificationActivity.class, gbr).setup().get();
        assertFalse(other.rlForm.isShown());
    }

    @Test
    public void reviewShowsWhatTheServerHoldsAndTheAuditOpensPayment() throws Exception {
        awaitStartup();
        ConfirmBaseInfoActivity review = review(recordWithDocuments("13600000006"));
        // Reaching the review finishes every earlier step of the pay-fees flow.
        for (Activity step : PayFeesTest.steps) assertTrue(step + " left open", step.isFinishing());
        assertEquals("李雷", review.tvChineseName.getText().toString());
        assertEquals("Lakeside University", review.tvEnglish.getText().toString());
        assertEquals(review.getString(R.string.added), review.tvOffer.getText().toString());
        // No other documents were uploaded, so that row reads unadd while the offer row reads
        // added.
        assertEquals(review.getString(R.string.unadd), review.tvOthers.getText().toString());
        // The row's first child is its label, checked against the offer string.
        TextView offerLabel = (TextView) ((ViewGroup) review.tvOffer.getParent()).getChildAt(0);
        assertEquals(review.getString(R.string.offer), offerLabel.getText().toString());

        // editStuinfo opens the student form filled with the name the server holds.
        tap(review.editStuinfo);
        AddStuInfoActivity student = next(review, AddStuInfoActivity.class);
        assertTrue(student.etChineseName.isShown());
        assertEquals("李雷", student.etChineseName.getText().toString());
        // Reopening the documents step shows the offer's point view once the server's files have
        // loaded.
        tap(review.editProve);
        EditVerificationActivity documents = next(review, EditVerificationActivity.class);
        await(() -> documents.pointviewOffer.isShown());
        // Next on the review marks the server record completed and opens payment in USD.
        tap(review.btnNext);
        ConfirmPayActivity pay = next(review, ConfirmPayActivity.class);
        assertTrue(PayFeesTest.user().records.get(review.studyAbroadId).completed);
        assertEquals("USD", pay.currencyBean.getCurrency());
    }

    @Test
    public void sampleDocumentsOpenLarge() {
        ShowExampleActivity examples = Robolectric.buildActivity(ShowExampleActivity.class).setup().get();
        // rlEx2 is the offer sample, whose large screen shows ex_offer_big.
        tap(examples.rlEx2);
        ShowExampleBigActivity big = next(examples, ShowExampleBigActivity.class);
        assertEquals(R.mipmap.ex_offer_big, shadowOf(big.image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void recordScreenShowsItsTabsAndDeletesTheRecord() throws Exception {
        awaitStartup();
        StuFilesActivity files = recordScreen(recordWithDocuments("13600000007"));
        assertEquals(3, files.tabLayout.getTabCount());
        assertTrue(files.rlBottom.isShown());
        // The title bar's right image asks for confirmation. btn_sure deletes the record, closes
        // the screen and leaves the user with no records.
        tap(files.titleBar.rightImg);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        await(files::isFinishing);
        assertTrue(PayFeesTest.user().records.isEmpty());
    }
}
