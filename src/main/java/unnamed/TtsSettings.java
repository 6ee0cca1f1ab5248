/*
 * Keeps a list of ClassReference3 entries as one JSON array string under "entries" in a private
 * preferences file. update writes the whole list each time, and load rebuilds fresh objects from
 * it. Both are synchronized on the instance, so a load never runs during an update made through
 * the same object. entriesOf and apply only pass through to load and update. toJson turns each
 * entry into one JSON object, and fromJson reverses it field by field.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the announcement speech queue across restarts: every queue change is written here, and
 * the service fills its queue from it when it starts.
 */
public final class TtsSettings {
    public static final String FILE = "announcement_queue";
    public static final String KEY = "entries";
    public final SharedPreferences prefs;

    public TtsSettings(Context context) {
        // The application context keeps the preferences independent of the passed context, and
        // MODE_PRIVATE limits the file to this app.
        this.prefs = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static List entriesOf(TtsSettings settings) {
        return settings.load();
    }

    public final synchronized List load() {
        ArrayList result = new ArrayList();
        String stored = this.prefs.getString(KEY, null);
        // Before anything has been stored, the result is an empty list.
        if (stored == null) {
            return result;
        }
        try {
            JSONArray array = new JSONArray(stored);
            for (int i = 0; i < array.length(); i++) {
                // Malformed JSON, a non-object element, a missing required field, an unknown kind
                // name or a visibility the serializer rejects all reach the catch below, so one
                // bad entry empties the whole result.
                result.add(fromJson(array.getJSONObject(i)));
            }
        } catch (Throwable e) {
            // A queue that cannot be read back is dropped rather than half restored.
            result.clear();
        }
        return result;
    }

    public final synchronized void update(List entries) {
        JSONArray array = new JSONArray();
        try {
            for (Object entry : entries) {
                // An element that is not a ClassReference3 throws ClassCastException, which is not
                // caught here, so nothing is written.
                array.put(toJson((ClassReference3) entry));
            }
        } catch (JSONException e) {
            // Wrapped unchecked so callers need not declare JSONException; the stored value stays
            // as it was.
            throw new IllegalStateException(e);
        }
        // The new array replaces the old value entirely; apply changes the in-memory preferences
        // at once and writes to disk in the background.
        this.prefs.edit().putString(KEY, array.toString()).apply();
    }

    public final void apply(List entries) {
        update(entries);
    }

    public static JSONObject toJson(ClassReference3 entry) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("name", entry.name);
        object.put("internalName", entry.internalName);
        // visibility is stored as a JSON string made by kotlinx.serialization rather than a nested
        // object, so fromJson decodes it with the same serializer.
        object.put("visibility", Json.Default.encodeToString((SerializationStrategy) AppSource.Companion.serializer(),
                entry.visibility));
        object.put("superName", entry.superName);
        object.put("signature", entry.signature);
        object.put("outerName", entry.outerName);
        object.put("sourceFile", entry.sourceFile);
        object.put("startOffset", entry.startOffset);
        object.put("endOffset", entry.endOffset);
        object.put("version", entry.version);
        // The enum is stored by its constant name, and fromJson maps it back with valueOf.
        object.put("kind", entry.kind.name());
        return object;
    }

    public static ClassReference3 fromJson(JSONObject object) throws JSONException {
        AppSource visibility = (AppSource) Json.Default.decodeFromString(
                (DeserializationStrategy) AppSource.Companion.serializer(), object.getString("visibility"));
        // put with a null value removes the key, so a null optional field is absent and optString
        // returns the null fallback; the getString, getLong and getInt fields must be present.
        return new ClassReference3(object.getString("name"), object.optString("internalName", null), visibility,
                object.getString("superName"), object.optString("signature", null), object.optString("outerName", null),
                object.optString("sourceFile", null), object.getLong("startOffset"), object.getLong("endOffset"),
                object.getInt("version"), EntryKind.valueOf(object.getString("kind")));
    }
}
