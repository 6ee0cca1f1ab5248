/*
 * Keeps a map of announcement keys to long times as one JSON object string in private preferences.
 * snapshot reads it back into a new ordered map, and save overwrites the whole stored object.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Remembers, across restarts, which announcements were already taken and when: the keys and
 * times of the gate's dedupe map, kept in private preferences.
 */
public final class AppRegistry {
    public static final String FILE = "announcement_seen";
    public static final String KEY = "seen";
    public final SharedPreferences prefs;

    public AppRegistry(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized with save on the same instance, so a read never overlaps a write through this
     * registry.
     */
    public final synchronized Map snapshot() {
        LinkedHashMap result = new LinkedHashMap();
        String stored = this.prefs.getString(KEY, null);
        // Nothing stored yet gives an empty map, the same result as unreadable data.
        if (stored == null) {
            return result;
        }
        try {
            JSONObject object = new JSONObject(stored);
            Iterator keys = object.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                // getLong also fails on a non-numeric value, which sends the read to the catch and
                // drops entries already read.
                result.put(key, object.getLong(key));
            }
        } catch (JSONException e) {
            // Unreadable data counts as nothing seen.
            result.clear();
        }
        return result;
    }

    public final synchronized void save(Map seen) {
        JSONObject object = new JSONObject();
        try {
            for (Object entry : seen.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                // Keys are turned into strings and values must be Numbers. Key "a" with 42 becomes
                // {"a":42}.
                object.put(String.valueOf(e.getKey()), ((Number) e.getValue()).longValue());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // The whole map replaces the stored object, so keys missing from seen are forgotten; apply
        // writes to disk in the background.
        this.prefs.edit().putString(KEY, object.toString()).apply();
    }
}
