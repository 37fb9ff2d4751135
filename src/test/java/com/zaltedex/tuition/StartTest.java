/*
 * Robolectric tests of the app's start: the splash screen's timed hand-off to the main screen and
 * what start-up stores in UserPrefs, the hand-off being dropped when the splash screen is left
 * early, and the loading dialog of a screen that is finishing. Posted work runs only when a test
 * idles the shadow main looper, so each test advances that looper by hand.
 */
package com.zaltedex.tuition;

import app.common.UserPrefs;

import com.zaltedex.tuition.ui.MainActivity;
import com.zaltedex.tuition.ui.SplashActivity;
import com.zaltedex.tuition.ui.activity.LoginActivity;

import app.ui.dialog.LoadingDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

    @Test
    public void splashOpensMainAndTheStartStoresTicketAndConfig() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // One second on the main looper runs the splash screen's delayed work. Without this step
        // no activity would have started yet.
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofSeconds(1));

        next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        awaitStartup();
        assertFalse(UserPrefs.getInstance().getOutSalt().isEmpty());
        assertTrue(UserPrefs.getInstance().getString("configs").contains("currencyList"));
    }

    @Test
    public void leavingTheSplashScreenDuringItsDelayOpensNothing() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash screen is torn down before the looper moves, so the teardown must cancel the
        // delayed start. Two seconds is more than the delay the first test needs, so any start
        // that survived would show up.
        splash.pause().stop().destroy();
        shadowOf(splash.get().getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void theLoadingDialogClosesWithAFinishingScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        new LoadingDialog(login).dismiss();
        login.showLoading();
        ShadowLooper.idleMainLooper();
        LoadingDialog loading = (LoadingDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The screen is finishing before hideLoading is called, so the dialog must still close in
        // that state.
        login.finish();
        login.hideLoading();
        ShadowLooper.idleMainLooper();
        assertFalse(loading.isShowing());
    }
}
