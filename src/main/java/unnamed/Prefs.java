package unnamed;

import android.content.SharedPreferences;

/**
 * A SharedPreferences that is its own editor. store is the app-wide settings store.
 */
public abstract class Prefs implements SharedPreferences, SharedPreferences.Editor {
    public static final SettingsStore store = SettingsStore.INSTANCE;
    public static final FeatureToggles FEATURE_TOGGLES = FeatureToggleHolder.INSTANCE;

    @Override
    public SharedPreferences.Editor edit() {
        return this;
    }
}
