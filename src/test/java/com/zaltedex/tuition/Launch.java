/*
 * Runs the app from the splash screen to the main screen and then dumps what is on it. show prints
 * the activity's class and the text of every visible TextView, then draws the window's decor view
 * into a PNG. collect walks the view tree depth first, so the texts print in layout order.
 */
package com.zaltedex.tuition;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltedex.tuition.ui.MainActivity;
import com.zaltedex.tuition.ui.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, as the README's start command runs it: the host's part (permissions granted,
 * main looper run) and no more. Prints the screen it ends on and writes it to target/screen.png.
 */
public class Launch extends AppTest {

    @Test
    public void start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper by one second of Robolectric time, so whatever the splash
        // schedules within that second runs before next looks for MainActivity.
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MainActivity main = next(splash, MainActivity.class);
        awaitStartup();
        show(main, new File("target/screen.png"));
    }

    public static void show(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("Screen: " + activity.getClass().getName());
        System.out.println("Texts: " + texts);
        // The bitmap takes the laid-out size of the decor view, so drawing into it renders the
        // whole window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    private static void collect(View view, List<String> texts) {
        // Views that are hidden or have no on-screen area are skipped along with all their
        // children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) return;
        // Empty texts are left out of the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
