package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

/**
 * The summary the widget and reminder work read: whether the reminder is on, whether
 * announcements are active, the widget revision and when it was last refreshed.
 */
public final class CacheStore2 {
    public static final CacheStore2 INSTANCE = new CacheStore2();
    public static final String FILE = "widget_cache";

    private CacheStore2() {
    }

    public static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void updateCache(CacheStore2 store, Context context, Object settings, WidgetState widgetState,
            boolean reminderEnabled, boolean active) {
        prefs(context).edit()
                .putBoolean("reminder", reminderEnabled)
                .putBoolean("active", active && widgetState.active)
                .putInt("revision", widgetState.revision)
                .putString("settings", String.valueOf(settings))
                .putLong("updatedAt", System.currentTimeMillis())
                .commit();
    }

    public static void refresh(CacheStore2 store, Context context, Object options, WidgetState widgetState,
            boolean reminderEnabled, List entries) {
        boolean active = widgetState.active;
        for (Object entry : entries) {
            if (entry instanceof WidgetState) {
                active = ((WidgetState) entry).active;
            }
        }
        updateCache(store, context, options, widgetState, reminderEnabled, active);
    }
}
