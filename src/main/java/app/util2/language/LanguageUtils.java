/*
 * Stores the language choice in the private language preferences, under a key that is also named
 * language, and turns it into a Locale for resources and request headers. setLanguage uses prefs
 * without a null check, so init must run first.
 */
package app.util2.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * The app's language: one stored choice, "EN" or "CN" (Chinese unless English was chosen).
 * setLanguage takes the settings screen's codes, 1 = English, 2 = Chinese.
 */
public class LanguageUtils {
    public static final String EN = "EN";
    public static final String CN = "CN";
    private static final String PREFS = "language";
    private static final LanguageUtils INSTANCE = new LanguageUtils();
    private SharedPreferences prefs;

    public static void init(Context context) {
        INSTANCE.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static LanguageUtils getInstance() {
        return INSTANCE;
    }

    public static LanguageUtils getCurrent() {
        return INSTANCE;
    }

    public String getLanguage() {
        // Before init there are no prefs, so CN is returned; getLocale treats any stored value
        // other than EN as Chinese.
        return prefs == null ? CN : prefs.getString(PREFS, CN);
    }

    public void setLanguage(int language) {
        // commit writes synchronously, so a wrapContext call right after this sees the new choice;
        // any code other than 1 stores CN.
        prefs.edit().putString(PREFS, language == 1 ? EN : CN).commit();
    }

    /**
     * The language as a locale code, for the request header.
     */
    public String getLanguageCode() {
        // Gives en for Locale.ENGLISH and zh for SIMPLIFIED_CHINESE.
        return getLocale().getLanguage();
    }

    private Locale getLocale() {
        return EN.equals(getLanguage()) ? Locale.ENGLISH : Locale.SIMPLIFIED_CHINESE;
    }

    /**
     * The context with the chosen language for its resources.
     */
    public static Context wrapContext(Context context) {
        // Reaching this before init loads the preferences from the given context, so the stored
        // choice is read instead of the default.
        if (INSTANCE.prefs == null) {
            init(context);
        }
        // The configuration is copied before setLocale, so the given context's own configuration
        // stays unchanged.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(INSTANCE.getLocale());
        return context.createConfigurationContext(config);
    }
}
