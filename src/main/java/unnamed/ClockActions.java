package unnamed;

import android.content.Context;

/** Notes when the shared book last changed and under which title. */
public final class ClockActions {
    private ClockActions() {
    }

    public static void record(Context context, long changedAt, String title) {
        RecordSettings.prefs(context).edit().putLong("bookChangedAt", changedAt).putString("bookTitle", title).commit();
    }
}
