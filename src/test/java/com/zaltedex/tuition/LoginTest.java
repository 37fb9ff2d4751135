/*
 * Tests of LoginActivity's SMS-code login, its country-code picker and the language setting, run
 * against the test server's login part, which keeps the codes it sent. Codes are fetched with
 * sentCode under a key made of the country code, a space and the number. openLogin returns the
 * screen only after the country list has been stored under country_info.
 */
package com.zaltedex.tuition;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import app.common.UserPrefs;
import app.config.AppConfig;
import app.util2.language.LanguageUtils;

import com.zaltedex.tuition.ui.MainActivity;
import com.zaltedex.tuition.ui.activity.CountryCodeActivity;
import com.zaltedex.tuition.ui.activity.LoginActivity;
import com.zaltedex.tuition.ui.activity.personal.LanguageSettingActivity;

import net.jalvovia.interceptor.HeaderInterceptor;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Logging in by SMS code with a picked country code, switching the language.
 */
public class LoginTest extends AppTest {

    private LoginActivity openLogin() {
        awaitStartup();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The login screen is ready once the country list has been saved under country_info.
        await(() -> !UserPrefs.getInstance().getString("country_info").isEmpty());
        return login;
    }

    @Test
    public void pickCountryCodeGetSmsCodeAndLogIn() {
        LoginActivity login = openLogin();
        tap(login.tvCountryCode);
        Intent pick = shadowOf(login).getNextStartedActivityForResult().intent;
        CountryCodeActivity countries = Robolectric.buildActivity(CountryCodeActivity.class, pick).setup().get();
        int hongKong = 0;
        while (!"+852".equals(countries.countryCodes.get(hongKong).getCountryCode())) hongKong++;
        // The row's view holder exists only because the row has been laid out.
        RecyclerView.ViewHolder row = countries.mRv.findViewHolderForAdapterPosition(hongKong);
        tap(row.itemView.findViewById(R.id.content));
        assertTrue(countries.isFinishing());
        // The picker was built as a separate activity, so its result is handed to the login screen
        // by calling onActivityResult with the login's request code.
        login.onActivityResult(LoginActivity.countryCodeRequestCode, shadowOf(countries).getResultCode(),
                shadowOf(countries).getResultIntent());
        assertEquals("+852", login.tvCountryCode.getText().toString());

        type(login.etphone, "61234567");
        tap(login.btnSend);
        // The code is looked up under the key formed as country code, space, number.
        type(login.etcode, sentCode(login, "+852 61234567"));
        tap(login.checkbox);
        tap(login.btnLogin);

        await(login::isFinishing);
        String token = UserPrefs.getInstance().getString("user_token");
        // The token is 32 characters long. The stored mobile keeps the first three and last four
        // digits, so 61234567 becomes 612****4567.
        assertEquals(32, token.length());
        assertEquals("612****4567", UserPrefs.getInstance().getString("user_mobile"));
        assertFalse(UserPrefs.getInstance().getString("user_uid").isEmpty());
        // Later requests carry the new token in their app_access_token header.
        assertEquals(token, HeaderInterceptor.buildHeaders().get("app_access_token"));
    }

    @Test
    public void wrongCodeShowsTheServersMessageAndStoresNothing() {
        LoginActivity login = openLogin();
        type(login.etphone, "13800138000");
        tap(login.btnSend);
        String code = sentCode(login, "+86 13800138000");
        // Types a code certain to differ from the one that was sent.
        type(login.etcode, code.equals("000000") ? "111111" : "000000");
        tap(login.checkbox);
        tap(login.btnLogin);

        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // A failed login stores nothing, so the token stays empty.
        assertEquals("", UserPrefs.getInstance().getString("user_token"));
    }

    @Test
    public void phoneNumberIsCheckedByCountryCodeBeforeAnythingIsSent() {
        LoginActivity login = openLogin();
        // A ten-digit number under +86 and a +1 number starting with 0 are both refused before any
        // code is sent.
        String[][] cases = {{"+86", "1380013800"}, {"+1", "0202555012"}};
        for (String[] c : cases) {
            login.tvCountryCode.setText(c[0]);
            type(login.etphone, c[1]);
            // Reset before each tap so each case sees only its own toast.
            ShadowToast.reset();
            tap(login.btnSend);
            assertEquals(login.getString(R.string.please_input_phone), ShadowToast.getTextOfLatestToast());
        }
        login.tvCountryCode.setText("+1");
        // Spaces around the number are stripped, since the code is then found under the trimmed
        // number.
        type(login.etphone, " 2025550123 ");
        tap(login.btnSend);
        sentCode(login, "+1 2025550123");
        // Only one +1 code exists, so the refused +1 attempt sent nothing.
        assertEquals(1, server.login.codes.keySet().stream().filter(k -> k.startsWith("+1 ")).count());
    }

    @Test
    public void loginButtonNeedsPhoneCodeAndTheTermsBoxWhileItIsShown() {
        LoginActivity login = openLogin();
        // The button is enabled only when the phone, the code and the terms box are all filled;
        // clearing the code disables it again.
        assertFalse(login.btnLogin.isEnabled());
        type(login.etphone, "13800138000");
        assertFalse(login.btnLogin.isEnabled());
        type(login.etcode, "123456");
        assertFalse(login.btnLogin.isEnabled());
        tap(login.checkbox);
        assertTrue(login.btnLogin.isEnabled());
        type(login.etcode, "");
        assertFalse(login.btnLogin.isEnabled());

        // With privacy_policy stored as accepted, a new login screen hides the terms row and needs
        // only the phone and the code.
        UserPrefs.getInstance().putBoolean2("privacy_policy", true);
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertFalse(again.rlProtocol.isShown());
        type(again.etphone, "13800138000");
        type(again.etcode, "123456");
        assertTrue(again.btnLogin.isEnabled());
    }

    @Test
    public void switchToEnglishRestartsMainInEnglish() {
        awaitStartup();
        LanguageSettingActivity language = Robolectric.buildActivity(LanguageSettingActivity.class).setup().get();
        tap(language.layoutEn);
        tap(language.titleBar.rightText);

        Intent restart = shadowOf(language).getNextStartedActivity();
        // Saving a new language restarts the app with CLEAR_TASK, and the rebuilt main screen's
        // first tab reads Home.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals("Home", ((android.widget.TextView) main.tabs.getChildAt(0)).getText().toString());
    }

    @Test
    public void everyReaderSeesTheSameLanguageChoice() {
        awaitStartup();
        // setLanguage(1) switches AppConfig, the policy URL and the language header to English
        // together; setLanguage(2) switches them back to Chinese.
        LanguageUtils.getInstance().setLanguage(1);
        assertEquals("EN", AppConfig.getLanguage());
        assertTrue(AppConfig.getPolicyUrl().endsWith("zh=en"));
        assertEquals("en", HeaderInterceptor.buildHeaders().get("language"));
        LanguageSettingActivity screen = Robolectric.buildActivity(LanguageSettingActivity.class).setup().get();
        // Opened while English is set, the screen ticks English, and saving without tapping a
        // choice keeps it.
        assertTrue(screen.ivEn.isShown());
        tap(screen.titleBar.rightText);
        assertEquals("saving without a pick keeps English", "EN", AppConfig.getLanguage());

        LanguageUtils.getInstance().setLanguage(2);
        assertEquals("CN", AppConfig.getLanguage());
        assertEquals("zh", HeaderInterceptor.buildHeaders().get("language"));
    }
}
