package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Remembers which pack record the host apps registered last. */
public final class RecordSettings {
    public static final String FILE = "record_settings";

    private RecordSettings() {
    }

    public static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void saveLastId(Context context, long id) {
        prefs(context).edit().putLong("lastId", id).putLong("savedAt", System.currentTimeMillis()).commit();
    }

    public static long lastId(Context context) {
        return prefs(context).getLong("lastId", -1L);
    }
}
