package dev.pelrivio.core.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.MemberSignature;
import unnamed.ValueSetter;

/**
 * The app's main screen, the launcher activity. Categories the user saves are kept as JSON texts
 * in the activity's preferences, one per category name.
 */
public class MainActivity extends Activity {
    public static int defaultZero = 0;

    /** A task waiting for a document the user is picking; ResultHandler takes it when the pick returns. */
    public MemberSignature pendingTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** Parses the JSON text of a category. */
    public static JSONObject parseCategory(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The name escaped for use inside a JSON string. */
    public static String escapeName(String name) {
        String quoted = JSONObject.quote(name);
        return quoted.substring(1, quoted.length() - 1);
    }

    /** Hands the saved JSON text of the category (or null when none is saved) to the callback. */
    public void loadCategory(String name, ValueSetter callback) {
        SharedPreferences prefs = getPreferences(MODE_PRIVATE);
        callback.invoke(prefs.getString(name, null));
    }

    public void saveCategory(String name, String json) {
        getPreferences(MODE_PRIVATE).edit().putString(name, json).apply();
    }
}
