package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The widget and reminder state kept in private preferences: whether announcements are active,
 * a revision that grows with every refresh, and the broadcast that tells widget packages.
 */
public final class WidgetStateStore {
    public static final WidgetStateStore instance = new WidgetStateStore();
    public static final WidgetStateStore INSTANCE = instance;
    public static final String FILE = "widget_state";
    public static final String actionUpdate = "dev.pelrivio.action.WIDGET_STATE";
    public static final String extraPrefix = "dev.pelrivio.extra.ENABLED";
    public static final String extraGroup = "dev.pelrivio.extra.CONFIG";
    public static final String extraRevision = "dev.pelrivio.extra.REVISION";

    private WidgetStateStore() {
    }

    public static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static WidgetState readState(Context context) {
        SharedPreferences prefs = prefs(context);
        return new WidgetState(prefs.getBoolean("active", false), prefs.getInt("revision", 0),
                prefs.getLong("updatedAt", 0L));
    }

    public static WidgetState loadState(Context context) {
        return readState(context);
    }

    public static void saveState(Context context, WidgetState state) {
        prefs(context).edit().putBoolean("active", state.active).putInt("revision", state.revision)
                .putLong("updatedAt", state.updatedAt).commit();
    }

    // Stores whether announcements are active under the next revision and returns that snapshot.
    public static synchronized StateSnapshot refresh(Context context, boolean active) {
        WidgetState current = readState(context);
        long now = System.currentTimeMillis();
        WidgetState next = new WidgetState(active, current.revision + 1, now);
        saveState(context, next);
        StateSnapshot snapshot = new StateSnapshot(now);
        snapshot.active = active;
        snapshot.revision = next.revision;
        return snapshot;
    }

    // The stored state as a one-line entry list for the widget.
    public static List readEntries(Context context) {
        ArrayList entries = new ArrayList();
        entries.add(readState(context));
        return entries;
    }

    // Tells every supported widget package, one explicit broadcast each.
    public static void broadcastUpdate(Context context, WidgetState state) {
        for (Object name : SupportUtils.supportedNames) {
            Intent intent = new Intent(actionUpdate).setPackage((String) name).putExtra(extraPrefix, state.active)
                    .putExtra(extraRevision, state.revision);
            context.sendBroadcast(intent);
        }
    }
}
