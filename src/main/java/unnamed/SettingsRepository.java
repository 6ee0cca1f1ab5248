package unnamed;

import android.content.SharedPreferences;

/** The stored settings a screen shows: the preferences they are kept in. */
public final class SettingsRepository {
    public final SharedPreferences prefs;

    public SettingsRepository(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** The stored settings (written by SuspendTaskRunner case 8 under the same key), or null. */
    public final Settings load() {
        String text = this.prefs.getString(StringDecoder.decodeString(-3335583462044435182L), null);
        if (text == null) {
            return null;
        }
        try {
            org.json.JSONObject json = new org.json.JSONObject(text);
            org.json.JSONArray array = json.optJSONArray("options");
            java.util.ArrayList options = new java.util.ArrayList();
            for (int i = 0; array != null && i < array.length(); i++) {
                options.add(array.getString(i));
            }
            return new Settings(options, json.optString("title", null), json.optString("tag", null), json.optString("summary", null));
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    public final String encode(Settings settings) {
        try {
            return new org.json.JSONObject().put("options", new org.json.JSONArray(settings.options)).put("title", settings.title)
                    .put("tag", settings.tag).put("summary", settings.summary).toString();
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static SettingsUiState toUiState(Settings settings) {
        return new SettingsUiState(settings, false, null);
    }
}
