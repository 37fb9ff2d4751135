package com.zaltedex.tuition;

import app.common.UserPrefs;

import com.zaltedex.tuition.ui.MainActivity;
import com.zaltedex.tuition.ui.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

    @Test
    public void splashOpensMainAndTheStartStoresTicketAndConfig() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofSeconds(1));

        next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        awaitStartup();
        assertFalse(UserPrefs.getInstance().getOutSalt().isEmpty());
        assertTrue(UserPrefs.getInstance().getString("configs").contains("currencyList"));
    }
}
