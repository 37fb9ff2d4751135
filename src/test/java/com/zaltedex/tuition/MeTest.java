/*
 * Tests of MainActivity's fourth tab, reached through openMe, which sets main and returns the
 * tab's PersonalCenterFragment. Login state comes from logIn and UserPrefs. The tests expect the
 * tab to show the stored phone once a screen it started returns, even when the result is
 * RESULT_CANCELED, and to clear the phone after logging out in settings.
 */
package com.zaltedex.tuition;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.common.UserPrefs;
import app.config.AppConfig;
import app.config.IntentKeys;

import com.zaltedex.tuition.ui.HybridActivity;
import com.zaltedex.tuition.ui.MainActivity;
import com.zaltedex.tuition.ui.activity.ForeBrowserActivity;
import com.zaltedex.tuition.ui.activity.LoginActivity;
import com.zaltedex.tuition.ui.activity.personal.ServiceActivity;
import com.zaltedex.tuition.ui.activity.personal.SettingsActivity;
import com.zaltedex.tuition.ui.fragment.PersonalCenterFragment;

import net.jalvovia.interceptor.HeaderInterceptor;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The "me" tab: login entry or phone, referral page, customer service, settings.
 */
public class MeTest extends AppTest {

    /**
     * Set by openMe, and read by the tests that call it.
     */
    private MainActivity main;

    private PersonalCenterFragment openMe() {
        awaitStartup();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab index 3 holds the personal-center fragment.
        return tab(main, 3, PersonalCenterFragment.class);
    }

    @Test
    public void theTabOffersLoginThenShowsThePhoneUntilLogout() {
        PersonalCenterFragment me = openMe();
        assertEquals("", me.tvPhone.getText().toString());
        // When logged out, the phone text is empty and the hint invites the user to log in.
        assertEquals(main.getString(R.string.login_register), me.tvPhone.getHint().toString());
        tap(me.layoutPersonalInfo);
        Intent login = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Logs in directly, then returns RESULT_CANCELED from the login screen; the tab still
        // shows the stored login, masked as 139****0099.
        logIn("+86", "13912340099");
        shadowOf(main).receiveResult(login, Activity.RESULT_CANCELED, null);
        assertEquals("139****0099", me.tvPhone.getText().toString());

        tap(me.layoutSettings);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Exiting in settings clears the tab's phone and the token header.
        tap(settings.btnExit);
        assertEquals("", me.tvPhone.getText().toString());
        assertEquals("", HeaderInterceptor.buildHeaders().get("app_access_token"));
    }

    @Test
    public void loggedInTheTabShowsThePhoneAndOpensTheReferralPage() {
        awaitStartup();
        logIn("+86", "13912345678");
        PersonalCenterFragment me = openMe();
        assertEquals("139****5678", me.tvPhone.getText().toString());
        tap(me.layoutPersonalInfo);
        // When already logged in, tapping the personal info row starts nothing.
        assertNull(shadowOf(main).getNextStartedActivity());

        String uid = UserPrefs.getInstance().getString("user_uid");
        // The referral URL fills in once loaded and ends with the stored uid.
        await(() -> me.recommendUrl.endsWith("uid=" + uid));
        tap(me.getView().findViewById(R.id.layout_recommend));
        Intent intent = shadowOf(main).getNextStartedActivity();
        HybridActivity page = Robolectric.buildActivity(HybridActivity.class, intent).setup().get();
        // The hybrid page loads exactly the referral URL.
        assertEquals(me.recommendUrl, shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void customerServiceDialsAndOpensTheChat() {
        ServiceActivity service = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        tap(service.layoutHotLine);
        Intent dial = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The hotline row dials the configured service number through a tel: URI.
        assertEquals(Uri.parse("tel:" + AppConfig.servicePhone), dial.getData());
        tap(service.layoutOnlineService);
        // Online service opens the browser with chatUrl under BROWSER_KEY.
        assertEquals(AppConfig.chatUrl, shadowOf(service).getNextStartedActivity().getStringExtra(IntentKeys.BROWSER_KEY));
    }

    @Test
    public void settingsShowTheVersionAndOpenThePrivacyPage() {
        PersonalCenterFragment me = openMe();
        tap(me.layoutSettings);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Settings shows the version label, and the privacy row opens the browser on the policy
        // URL.
        assertEquals("V1.1.0", settings.tvVersion.getText().toString());
        tap(settings.layoutSecrets);
        ForeBrowserActivity page = Robolectric.buildActivity(ForeBrowserActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        assertEquals(AppConfig.getPolicyUrl(), shadowOf(page.webView).getLastLoadedUrl());
    }
}
