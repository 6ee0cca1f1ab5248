package unnamed;

import android.content.SharedPreferences;

/** The stored settings a screen shows: the preferences they are kept in. */
public final class SettingsRepository {
    public final SharedPreferences prefs;

    public SettingsRepository(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
