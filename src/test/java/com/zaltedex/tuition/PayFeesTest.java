/*
 * Tests the pay-fees tab: hot schools for new users, the record list, school search, the account
 * digit check, the student form, schools added by hand and editing a record. It also holds helpers
 * that DocumentsTest, PaymentTest and OrdersTest build on. makeRecord chains logging in,
 * pickSchool, the digit check and the student form, and returns the documents screen. pickSchool
 * and makeRecord save the screens they pass through in the static steps, and each later call
 * overwrites them. Users live on the stub server and are found through the token kept in
 * UserPrefs.
 */
package com.zaltedex.tuition;

import android.app.Activity;
import android.view.View;

import app.common.UserPrefs;
import app.util.GsonHolder;

import com.zaltedex.tuition.ui.MainActivity;
import com.zaltedex.tuition.ui.activity.payfees.AddAcademyActivity;
import com.zaltedex.tuition.ui.activity.payfees.AddStuInfoActivity;
import com.zaltedex.tuition.ui.activity.payfees.CheckAccountActivity;
import com.zaltedex.tuition.ui.activity.payfees.ConfirmAcademyActivity;
import com.zaltedex.tuition.ui.activity.payfees.EditAcademyActivity;
import com.zaltedex.tuition.ui.activity.payfees.EditVerificationActivity;
import com.zaltedex.tuition.ui.activity.payfees.SearchSchoolActivity;
import com.zaltedex.tuition.ui.fragment.StudyAbroadFreesFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Record;
import stubs.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The pay-fees tab: hot schools or records, finding a school, its account, the student.
 */
public class PayFeesTest extends AppTest {
    /**
     * An ID number the app accepts; studentNeedsAValidIdNumber shows the same digits with a
     * different last character being refused.
     */
    public static final String ID_NO = "11010519491231002X";
    /** The screens of makeRecord's school and student steps, which the documents step closes. */
    public static Activity[] steps;

    public static StudyAbroadFreesFragment payFeesTab(MainActivity main) {
        // The pay-fees page sits at tab index 1 of the main screen.
        return tab(main, 1, StudyAbroadFreesFragment.class);
    }

    public static User user() {
        // The server user is found by the token the app stored at login, so a user must be logged
        // in first.
        return server.login.byToken.get(UserPrefs.getInstance().getString("user_token"));
    }

    /** Searches the keyword from the search that the view opens, and opens the first school found. */
    public static ConfirmAcademyActivity pickSchool(Activity from, View searchBar, String keyword) {
        tap(searchBar);
        SearchSchoolActivity search = next(from, SearchSchoolActivity.class);
        type(search.et_keyword, keyword);
        // Both results and laid-out rows are awaited, so getChildAt(0) below has a row to tap.
        await(() -> search.academyAdapter.getData().size() > 0 && search.recycleView.getChildCount() > 0);
        tap(search.recycleView.getChildAt(0));
        ConfirmAcademyActivity confirm = next(search, ConfirmAcademyActivity.class);
        // The confirm screen loads the school's accounts after it opens, so its selected account
        // is awaited before anyone reads or taps it.
        await(() -> confirm.selectedAccount != null);
        // steps is reset here, so only the search and confirm screens of the latest pick remain.
        steps = new Activity[]{search, confirm};
        return confirm;
    }

    /** Types the digits the masked account number hides. */
    public static void typeDigits(CheckAccountActivity check, String box3, String box2) {
        // A null box3 skips the three-digit box, for schools whose check hides it, as kingsbridge
        // does.
        if (box3 != null) type(check.check3box, box3);
        type(check.check2box, box2);
    }

    /** From the start to the documents step: Lakeside University, its first account, a student. */
    public static EditVerificationActivity makeRecord(String phone) {
        logIn("+86", phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConfirmAcademyActivity confirm = pickSchool(main, payFeesTab(main).rlSearch, "lakeside");
        tap(confirm.btnNext);
        CheckAccountActivity check = next(confirm, CheckAccountActivity.class);
        // These digits match the account that the lakeside search selects first.
        typeDigits(check, "123", "67");
        // The next button enables only once the typed digits match, so it is awaited before the
        // tap.
        await(check.btnNext::isEnabled);
        tap(check.btnNext);
        AddStuInfoActivity student = next(check, AddStuInfoActivity.class);
        type(student.etChineseName, "李雷");
        type(student.etEnglishName, "Li Lei");
        type(student.etIdcard, ID_NO);
        type(student.etPhone, "13912340000");
        tap(student.btnNext);
        // Keeps the search and confirm screens that pickSchool stored and adds the check and
        // student screens; EditVerificationActivity finishes all four.
        steps = new Activity[]{steps[0], steps[1], check, student};
        return next(student, EditVerificationActivity.class);
    }

    @Test
    public void newUserSeesHotSchoolsThenTheirRecordWhichSwipeDeletes() {
        awaitStartup();
        logIn("+86", "13700000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StudyAbroadFreesFragment tab = payFeesTab(main);
        // A user without records gets three hot schools and the new-user layout.
        await(() -> tab.academyAdapter.getData().size() == 3);
        assertTrue(tab.rlNew.isShown());

        makeRecord("13700000001");
        // Saving the first record sets user_type in UserPrefs.
        assertTrue(UserPrefs.getInstance().getBoolean("user_type"));
        // A new main screen is built for the check, and it shows the record list instead of hot
        // schools.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        StudyAbroadFreesFragment records = payFeesTab(again);
        await(() -> records.recycleView.getChildCount() == 1);
        assertTrue(records.rlOld.isShown());
        String school = user().records.values().iterator().next().school.get("name").getAsString();
        // The row shows the school name stored on the server record.
        assertEquals(school, ((android.widget.TextView) records.recycleView.getChildAt(0).findViewById(R.id.tv_english_name)).getText().toString());

        records.recycleView.smoothOpenRightMenu(0);
        // Idling the looper for one second lets the swipe animation finish, so the menu button is
        // laid out before the tap.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        View item = records.recycleView.getChildAt(0);
        // The first child of the right swipe menu is the delete button.
        tap(((android.view.ViewGroup) item.findViewById(com.yanzhenjie.recyclerview.R.id.swipe_right)).getChildAt(0));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        // Deleting the only record returns the tab to hot schools and clears user_type.
        await(() -> user().records.isEmpty() && records.academyAdapter.getData().size() == 3);
        assertFalse(UserPrefs.getInstance().getBoolean("user_type"));
    }

    @Test
    public void searchMatchesEitherNameAndOffersAddingByHand() {
        awaitStartup();
        logIn("+86", "13700000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(payFeesTab(main).rlSearch);
        SearchSchoolActivity search = next(main, SearchSchoolActivity.class);
        type(search.et_keyword, "uni");
        // "uni" matches three schools by their English names.
        await(() -> search.academyAdapter.getData().size() == 3);
        type(search.et_keyword, "港城");
        // A Chinese keyword matches one school by its Chinese name, so the search covers both
        // names.
        await(() -> search.academyAdapter.getData().size() == 1);
        assertEquals("Harbour City University", search.academyAdapter.getData().get(0).getName());
        type(search.et_keyword, "nowhere");
        // With no match the search offers the add-by-hand row.
        await(search.llAddself::isShown);
        tap(search.tvByself);
        // Only the started intent is checked; the add screen is never built.
        assertEquals(AddAcademyActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void accountCheckCountsTriesDownAndLocksAtZero() {
        awaitStartup();
        logIn("+86", "13700000003");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConfirmAcademyActivity confirm = pickSchool(main, payFeesTab(main).rlSearch, "kingsbridge");
        // The account number is shown masked.
        assertEquals("20**1187", confirm.tvAccount.getText().toString());
        tap(confirm.btnNext);
        CheckAccountActivity check = next(confirm, CheckAccountActivity.class);
        // This school's check hides the three-digit box, so only two digits are typed.
        assertFalse(check.check3box.isShown());
        // Three wrong tries: the tip counts down the tries left, 2 then 1, and at 0 says they are
        // used up, while next stays disabled.
        for (int left = 2; left >= 0; left--) {
            typeDigits(check, null, "00");
            // A copy that the lambda can capture, since the loop variable changes.
            int tries = left;
            await(() -> check.tvCheckTip.getText().toString().contains(tries == 0 ? "用完" : "还可尝试" + tries));
            assertFalse(check.btnNext.isEnabled());
        }
        assertFalse(check.check2box.isEnabled());
        // Reopened with the same intent, the screen is still locked, so the used-up count outlives
        // the screen.
        CheckAccountActivity reopened = Robolectric.buildActivity(CheckAccountActivity.class, check.getIntent()).setup().get();
        await(() -> !reopened.check2box.isEnabled());
        assertTrue(reopened.tvCheckTip.getText().toString().contains("用完"));
    }

    @Test
    public void studentNeedsAValidIdNumber() {
        awaitStartup();
        EditVerificationActivity documents = makeRecord("13700000004");
        Record record = user().records.values().iterator().next();
        assertEquals("Li Lei", record.student.get("nameEn").getAsString());
        // The documents screen carries the new record's id.
        assertEquals(record.id, documents.studyAbroadId);

        // Reopens the student form for the existing record, to check that a bad ID number leaves
        // it unchanged.
        AddStuInfoActivity student = Robolectric.buildActivity(AddStuInfoActivity.class,
                new android.content.Intent().putExtra("studyAbroadId", record.id)).setup().get();
        type(student.etChineseName, "韩梅梅");
        type(student.etEnglishName, "Han Meimei");
        type(student.etIdcard, "110105194912310021");
        type(student.etPhone, "13912340001");
        tap(student.btnNext);
        // The ID number is refused with a toast, and the server keeps the Chinese name saved
        // earlier.
        assertEquals(student.getString(R.string.idcard_illegal), ShadowToast.getTextOfLatestToast());
        assertEquals("李雷", record.student.get("nameCn").getAsString());
    }

    @Test
    public void schoolAddedByHandIsKept() {
        awaitStartup();
        logIn("+86", "13700000005");
        AddAcademyActivity add = Robolectric.buildActivity(AddAcademyActivity.class).setup().get();
        // The country list loads after the screen opens, so its four entries are awaited before
        // the picker is used.
        await(() -> add.countries.size() == 4);
        type(add.etName, "Northfield Institute");
        type(add.etAddress, "3 Field Road, Boston, MA");
        tap(add.tvCountry);
        android.app.AlertDialog picker = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The first country brings up the three-code field, which the other account fields do not
        // cover.
        shadowOf(picker).clickOnItem(0);
        assertTrue(add.llThreecode.isShown());
        type(add.etAccountName, "Northfield Institute");
        type(add.etAccountNo, "9988776655");
        type(add.etBankName, "Boston Savings");
        type(add.etSwiftCode, "BSAVUS33");
        type(add.etCurrency, "USD");
        type(add.etThreeCode, "011000015");
        tap(add.btnNext);
        next(add, AddStuInfoActivity.class);
        Record record = user().records.values().iterator().next();
        assertEquals("Northfield Institute", record.school.get("name").getAsString());
        // The record reports USA as its three-letter code and keeps the entered code as the
        // account's abaCode.
        assertEquals("USA", record.threeCode());
        assertEquals("011000015", record.account.get("abaCode").getAsString());
    }

    @Test
    public void aRecordsAccountOrSchoolCanBeChanged() {
        awaitStartup();
        makeRecord("13700000006");
        Record record = user().records.values().iterator().next();
        // The schoolInfo extra is the server's view of the record's school and account, parsed the
        // way the app parses it.
        android.content.Intent intent = new android.content.Intent().putExtra("studyAbroadId", record.id).putExtra("schoolInfo",
                GsonHolder.getGson().fromJson(server.schools.view(record.school, record.account), com.zaltedex.tuition.entity.SchoolBean.class));
        EditAcademyActivity edit = Robolectric.buildActivity(EditAcademyActivity.class, intent).setup().get();
        // The account picker exists only after the accounts load.
        await(() -> edit.accountPicker != null);
        edit.accountPicker.show();
        // Picking the second account is expected to store the account with id 1002 on the record.
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        tap(edit.btnNext);
        await(edit::isFinishing);
        assertEquals("1002", record.account.get("id").getAsString());

        // A second edit screen with the same intent changes the school through search instead of
        // the account.
        EditAcademyActivity again = Robolectric.buildActivity(EditAcademyActivity.class, intent).setup().get();
        ConfirmAcademyActivity confirm = pickSchool(again, again.rlEnglish, "kingsbridge");
        tap(confirm.btnNext);
        CheckAccountActivity check = next(confirm, CheckAccountActivity.class);
        // The kingsbridge check hides the three-digit box, so only its two digits are typed.
        typeDigits(check, null, "45");
        await(check.btnNext::isEnabled);
        tap(check.btnNext);
        await(check::isFinishing);
        assertEquals("University of Kingsbridge", record.school.get("name").getAsString());
        // After the change, the edit screen, the search from steps[0] and the confirm screen must
        // all be finishing, so none stays in the back stack.
        for (Activity screen : new Activity[]{again, steps[0], confirm}) assertTrue(screen + " left open", screen.isFinishing());
    }

    @Test
    public void tabShowsRecordsOrHotSchoolsByUserType() {
        awaitStartup();
        logIn("+86", "13700000007");
        // Forces user_type true for a user with no records.
        UserPrefs.getInstance().putBoolean2("user_type", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StudyAbroadFreesFragment tab = payFeesTab(main);
        await(() -> tab.academyAdapter.getData().size() == 3);
        // The tab finds no records, resets user_type to false and shows hot schools instead of the
        // record list.
        assertFalse(UserPrefs.getInstance().getBoolean("user_type"));
        assertTrue(tab.rlNew.isShown());
        assertFalse(tab.rlOld.isShown());
    }
}
