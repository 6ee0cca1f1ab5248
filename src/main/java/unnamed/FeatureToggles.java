package unnamed;

/** The app's persisted flags and counters, keyed by name: a view of SettingsStore's file. */
public final class FeatureToggles {
    public long getLong(long defaultValue, String key) {
        return SettingsStore.getLong2(defaultValue, key);
    }

    public void putLong(long value, String key) {
        SettingsStore.putLong(value, key);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return SettingsStore.getBoolean2(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        SettingsStore.putBoolean(key, value);
    }

    /** The mode stored under key (its info), or fallback when key names none. */
    public static FontFamilyRef findByKey(String key, FontFamilyRef fallback) {
        for (FontFamilyRef mode : FontFamilyRef.values()) {
            if (mode.info.equals(key)) {
                return mode;
            }
        }
        return fallback;
    }
}
