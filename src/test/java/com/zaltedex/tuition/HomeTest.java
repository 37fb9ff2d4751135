/*
 * Tests of the home tab, the rate calculator it opens, the browser pages its links load, and
 * sharing from a web page through its JavaScript bridge. openHome sets the main field and waits
 * until the home fragment's rates and the advert have arrived; openCalculator builds on it.
 * Started screens are checked by building ForeBrowserActivity or RateCalcActivity from the intent
 * that MainActivity started, rather than by letting the activity start itself.
 */
package com.zaltedex.tuition;

import android.app.Dialog;
import android.content.Intent;
import android.util.Base64;
import android.widget.ListView;
import android.widget.TextView;

import app.config.AppConfig;
import app.config.IntentKeys;
import app.ui.dialog.CurrencyDialog;
import app.ui.dialog.TipDialog;
import app.user.state.ToggleFlag;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.zaltedex.tuition.ui.MainActivity;
import com.zaltedex.tuition.ui.activity.ForeBrowserActivity;
import com.zaltedex.tuition.ui.activity.payfees.RateCalcActivity;
import com.zaltedex.tuition.ui.fragment.EnterAdvertDialogFragment;
import com.zaltedex.tuition.ui.fragment.MainFragment;
import com.zaltedex.tuition.utils.SPJSBridge;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab, the rate calculator, the web pages and sharing from a page.
 */
public class HomeTest extends AppTest {

    /**
     * Set by openHome, and read by tests and helpers that call it first.
     */
    private MainActivity main;

    private MainFragment openHome() {
        awaitStartup();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainFragment home = fragment(main, MainFragment.class);
        // Home data counts as ready once four rates have arrived and the advert dialog fragment is
        // attached.
        await(() -> home.rateAdapter.getData().size() == 4 && fragment(main, EnterAdvertDialogFragment.class) != null);
        return home;
    }

    @Test
    public void homeShowsRatesQuestionsNewsTipsAndTheAdvert() {
        MainFragment home = openHome();
        assertEquals("USD", home.rateAdapter.getData().get(0).getCurrency());
        assertEquals(3, home.questionAdapter.getData().size());
        assertEquals(2, home.newsAdapter.getData().size());

        EnterAdvertDialogFragment advert = fragment(main, EnterAdvertDialogFragment.class);
        assertTrue(advert.picUrl.endsWith("/static/advert.png"));
        // Closing the advert detaches its fragment.
        tap(advert.getDialog().findViewById(R.id.enter_advert_close));
        assertFalse(advert.isAdded());

        // The arrival view opens a TipDialog titled with home_arrive_title.
        tap(home.viewArrive);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof TipDialog && tip.isShowing());
        assertEquals(main.getString(R.string.home_arrive_title),
                ((TextView) tip.findViewById(R.id.tv_tip_title)).getText().toString());
    }

    private RateCalcActivity openCalculator() {
        MainFragment home = openHome();
        tap(home.tvRateCalc);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The calculator receives its rates through this extra, so the test checks that the extra
        // is there before building the screen.
        assertNotNull(intent.getSerializableExtra(IntentKeys.RATE_DATA));
        return Robolectric.buildActivity(RateCalcActivity.class, intent).setup().get();
    }

    @Test
    public void calculatorConvertsAtTheUsdRateThenAtAPickedCurrency() {
        RateCalcActivity calc = openCalculator();
        assertEquals("USD", calc.tvCountrySymbol.getText().toString());
        type(calc.etRate, "1000");
        // 1000 USD reads 7123.60, a USD rate of 7.1236. After GBP is picked, the same 1000 reads
        // 9041.20, a rate of 9.0412.
        assertEquals("7123.60", calc.tvCnAmount.getText().toString());

        tap(calc.layoutSelectCurrency);
        CurrencyDialog dialog = (CurrencyDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.listView;
        // Position 1 in the currency list is GBP.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("GBP", calc.tvCountrySymbol.getText().toString());
        assertEquals("9041.20", calc.tvCnAmount.getText().toString());
    }

    @Test
    public void amountTakesDigitsWithOnePointAndTwoDecimals() {
        RateCalcActivity calc = openCalculator();
        calc.etRate.setText("");
        // Characters are appended one at a time so each passes through the field's input check.
        // The leading point, the second point, the third decimal 5, the letter and the 6 are
        // refused, leaving 12.34.
        for (char c : ".12.3.45a6".toCharArray()) {
            calc.etRate.getText().append(c);
        }
        assertEquals("12.34", calc.etRate.getText().toString());
        // Removing 34 leaves "12.". Removing 12 next would leave a bare point, and the field keeps
        // "12." instead.
        calc.etRate.getText().delete(3, 5);
        calc.etRate.getText().delete(0, 2);
        assertEquals("12.", calc.etRate.getText().toString());
    }

    @Test
    public void webLinksOpenTheirPagesInTheBrowser() {
        MainFragment home = openHome();
        // Each row holds the view to tap, the URL its page must load and, for the two load-more
        // rows only, the expected page title.
        Object[][] links = {{home.tvHomeForeignPayTip, AppConfig.getProcessUrl()},
                {home.layoutQuestionLoadmore, AppConfig.getProblemUrl(), main.getString(R.string.home_qustion)},
                {home.layoutNewLoadmore, AppConfig.getPolicyPageUrl(), main.getString(R.string.home_foregin_news)},
                {home.listQustion.getChildAt(0), AppConfig.getQuestionUrl("q1")},
                {home.listNews.getChildAt(1), AppConfig.getPolicyDetailUrl("q2")}};
        for (Object[] link : links) {
            tap((android.view.View) link[0]);
            // Reading the intent here takes it off the queue, so the next row reads its own start.
            Intent intent = shadowOf(main).getNextStartedActivity();
            ForeBrowserActivity browser = Robolectric.buildActivity(ForeBrowserActivity.class, intent).setup().get();
            assertEquals(link[1], shadowOf(browser.webView).getLastLoadedUrl());
            if (link.length > 2) {
                assertEquals(link[2], browser.title);
            }
        }
    }

    /**
     * Collects ToggleFlag events from the default EventBus in arrival order; the test below
     * expects one for each share.
     */
    public static class Outcomes {
        public final List<Boolean> flags = new ArrayList<>();

        @Subscribe
        public void on(ToggleFlag flag) {
            flags.add(flag.isEnabled());
        }
    }

    @Test
    public void aPageSharesThroughTheBridge() {
        awaitStartup();
        Intent intent = new Intent(app, ForeBrowserActivity.class).putExtra(IntentKeys.BROWSER_KEY, AppConfig.getServiceUrl());
        ForeBrowserActivity browser = Robolectric.buildActivity(ForeBrowserActivity.class, intent).setup().get();
        // The bridge is the object the page's WebView registered under the name SPJSBridge.
        SPJSBridge bridge = (SPJSBridge) shadowOf(browser.webView).getJavascriptInterface("SPJSBridge");
        Outcomes outcomes = new Outcomes();
        EventBus.getDefault().register(outcomes);
        // Platform.shared records shares, and clearing it keeps earlier tests' shares out of the
        // index checks below.
        Platform.shared.clear();

        // Sends a moments share with no image, then a WeChat share carrying a 4 × 4 PNG as
        // unwrapped Base64, the way a page passes it.
        bridge.share(WechatMoments.NAME, 1, null);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        bridge.share(Wechat.NAME, 2, Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP));
        await(() -> outcomes.flags.size() == 2);
        // Unregistered so this collector doesn't receive later tests' events.
        EventBus.getDefault().unregister(outcomes);

        // Both shares report enabled: the first carries share_text and the second carries image
        // bytes.
        assertEquals("[true, true]", outcomes.flags.toString());
        assertEquals(WechatMoments.NAME, Platform.shared.get(0).platform);
        assertEquals(app.getString(R.string.share_text), Platform.shared.get(0).text);
        assertEquals(Wechat.NAME, Platform.shared.get(1).platform);
        assertNotNull(Platform.shared.get(1).imageData);
    }
}
