package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Process-wide store of small flags and counters, keyed by name. */
public final class FeatureToggles {
    public final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    public long getLong(long defaultValue, String key) {
        Object value = values.get(key);
        return value instanceof Long ? (Long) value : defaultValue;
    }

    public void putLong(long value, String key) {
        values.put(key, value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    /** Writes to the shared store (FeatureToggleHolder.INSTANCE). */
    public static void putBoolean(String key, boolean value) {
        FeatureToggleHolder.INSTANCE.values.put(key, value);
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
