package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

/**
 * The app-wide settings store: one preferences file, opened on first use through PreferenceStore
 * so writes are committed under its per-file lock. The static methods and the instance share it.
 */
public class SettingsStore {
    public static final SettingsStore INSTANCE = new SettingsStore();
    public static volatile SharedPreferences preferences;

    public static SharedPreferences prefs() {
        SharedPreferences current = preferences;
        if (current == null) {
            synchronized (SettingsStore.class) {
                current = preferences;
                if (current == null) {
                    current = new PreferenceStore(AppContext.get().getPackageName() + "_settings");
                    preferences = current;
                }
            }
        }
        return current;
    }

    public static boolean contains(String key) {
        return prefs().contains(key);
    }

    public static String getString(String key) {
        return prefs().getString(key, null);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static boolean getBoolean2(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static float getFloat2(String key, float defaultValue) {
        return prefs().getFloat(key, defaultValue);
    }

    public static void putFloat(String key, float value) {
        prefs().edit().putFloat(key, value).apply();
    }

    /**
     * Default first, key second.
     */
    public static long getLong2(long defaultValue, String key) {
        return prefs().getLong(key, defaultValue);
    }

    /**
     * Value first, key second.
     */
    public static void putLong(long value, String key) {
        prefs().edit().putLong(key, value).apply();
    }

    public static Set<String> getStringSet(String key) {
        return prefs().getStringSet(key, null);
    }

    public static void putStringSet(String key, Set<String> value) {
        prefs().edit().putStringSet(key, value).apply();
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        return getBoolean2(key, defaultValue);
    }
}
