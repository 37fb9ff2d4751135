/*
 * A base class for Robolectric tests that drive the real app. startApp runs before each test; the
 * static helpers wait on the main looper, tap and type into views, log in through LoginActivity
 * and catch activities as they start. The ApiServer is static, started once and shared by every
 * test in the JVM, and logIn reads the code it was sent from server.login.codes. Every helper
 * idles the main looper after it acts, so callbacks the app has posted run before the next step.
 */
package com.zaltedex.tuition;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import app.common.UserPrefs;

import com.zaltedex.tuition.entity.OutTicketResultBean;
import com.zaltedex.tuition.ui.MainActivity;
import com.zaltedex.tuition.ui.activity.LoginActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import stubs.server.ApiServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as the device would, against the API stand-in on this machine, drawing real pixels. The app's
 * singletons outlive a test, so each test starts them afresh before the app is created.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    public static ApiServer server;

    public Application app;

    @Before
    public void startApp() throws Exception {
        // Only the first test starts the server; later tests reuse it on ApiServer.PORT.
        if (server == null) {
            server = new ApiServer(ApiServer.PORT).start();
        }
        UserPrefs prefs = UserPrefs.getInstance();
        // With LazyApplication on, the application is created by the getApplication() call below.
        // Clearing UserPrefs' handles before that call keeps any from pointing at an earlier
        // test's application.
        prefs.appContext = null;
        prefs.prefs = null;
        prefs.certPrefs = null;
        app = RuntimeEnvironment.getApplication();
        // Granting these permissions up front lets the app's permission checks pass without
        // dialogs.
        shadowOf(app).grantPermissions(
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_PHONE_STATE);
    }

    /** Waits for the start's ticket and config (AppInitializer) to be stored. */
    public static void awaitStartup() {
        await(() -> !UserPrefs.getInstance().getString("configs").isEmpty()
                && !OutTicketResultBean.isExpire());
    }

    /** Runs the main looper until the condition holds (answers come on OkHttp's threads). */
    public static void await(BooleanSupplier condition) {
        // The 15 s deadline is checked before each round. Each round runs pending main-thread
        // work, then sleeps 20 ms so that OkHttp threads can deliver answers.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // One more idle after success runs any work posted by the callback that made the condition
        // true.
        ShadowLooper.idleMainLooper();
    }

    /** Taps the view where the user sees it and lets the main looper run (click debouncing is undone by a post). */
    public static void tap(View view) {
        ShadowLooper.idleMainLooper();
        // A view that is not shown or has no size fails the test, rather than being clicked where
        // a user could not reach it.
        assertTrue("not shown: " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void type(TextView field, String text) {
        field.setText(text);
        ShadowLooper.idleMainLooper();
    }

    /** The fragment of that type the main screen holds, or null. */
    public static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The first match wins; the result is null for a page whose fragment has not been
            // created yet.
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** Opens the main screen's tab at that index and returns its page. */
    public static <T extends Fragment> T tab(MainActivity main, int index, Class<T> type) {
        tap(main.tabs.getChildAt(index));
        T page = fragment(main, type);
        assertTrue("no " + type.getSimpleName(), page != null);
        return page;
    }

    /** Logs in through the login screen with the code the server "sent"; returns the token. */
    public static String logIn(String countryCode, String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String key = countryCode + " " + phone;
        // Removing the old code makes sentCode wait for a new one. The key joins country code and
        // phone with a space, so "+00" and "123" give "+00 123".
        server.login.codes.remove(key);
        login.tvCountryCode.setText(countryCode);
        type(login.etphone, phone);
        tap(login.btnSend);
        type(login.etcode, sentCode(login, key));
        // The agreement checkbox is tapped only when its row is on screen.
        if (login.rlProtocol.isShown()) {
            tap(login.checkbox);
        }
        tap(login.btnLogin);
        // Login counts as done when the screen finishes, and the token is read from UserPrefs
        // after that.
        await(login::isFinishing);
        return UserPrefs.getInstance().getString("user_token");
    }

    /** The code the server sent to that phone, once the login screen has its answer and counts down to a resend. */
    public static String sentCode(LoginActivity login, String phone) {
        // Waiting until btnSend is no longer clickable means the login screen has handled the
        // answer and started its countdown, not merely that the server has stored a code.
        await(() -> server.login.codes.containsKey(phone) && !login.btnSend.isClickable());
        return server.login.codes.get(phone);
    }

    /** The next activity of that type the app starts, created and shown; any started before it are passed over. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] found = new Intent[1];
        await(() -> {
            // Each getNextStartedActivity call consumes one intent, so the non-matching intents
            // before the match are gone for later calls.
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        // The matching intent is replayed into a new activity of the given type, which is taken
        // through setup.
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }
}
