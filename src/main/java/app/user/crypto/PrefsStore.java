/*
 * Singleton over a private SharedPreferences file named after the app's package, storing and
 * reading strings and primitives chosen by runtime type. The first Context given to getInstance
 * decides the file; later contexts are ignored.
 */
package app.user.crypto;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    public static PrefsStore instance;

    public SharedPreferences prefs;

    public PrefsStore(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static PrefsStore getInstance(Context context) {
        if (null == instance) {
            instance = new PrefsStore(context);
        }

        return instance;
    }

    /**
     * A value of any other type, including null, is ignored without error.
     */
    public void put(String key, Object value) {
        if (value instanceof Boolean) {
            prefs.edit().putBoolean(key, (Boolean) value).apply();
        } else if (value instanceof String) {
            prefs.edit().putString(key, (String) value).apply();
        } else if (value instanceof Integer) {
            prefs.edit().putInt(key, (Integer) value).apply();
        } else if (value instanceof Long) {
            prefs.edit().putLong(key, (Long) value).apply();
        } else if (value instanceof Float) {
            prefs.edit().putFloat(key, (Float) value).apply();
        }
    }

    /**
     * The type of defaultValue picks the reader, so it must match how the key was stored: get(k,
     * 0) reads an int and get(k, 0L) reads a long. Reading a key stored with another type throws
     * ClassCastException from SharedPreferences. A null or unsupported default returns null
     * without reading anything.
     */
    public Object get(String key, Object defaultValue) {
        Object obj = null;

        if (defaultValue instanceof Boolean) {
            // The cast calls only box the primitive result.
            obj = Boolean.class.cast(prefs.getBoolean(key, (Boolean) defaultValue));
        } else if (defaultValue instanceof String) {
            obj = String.class.cast(prefs.getString(key, (String) defaultValue));
        } else if (defaultValue instanceof Integer) {
            obj = Integer.class.cast(prefs.getInt(key, (Integer) defaultValue));
        } else if (defaultValue instanceof Long) {
            obj = Long.class.cast(prefs.getLong(key, (Long) defaultValue));
        } else if (defaultValue instanceof Float) {
            obj = Float.class.cast(prefs.getFloat(key, (Float) defaultValue));
        }

        return obj;
    }

}
