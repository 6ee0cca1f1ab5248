package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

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
        sync(store, context, options, widgetState, reminderEnabled, entries);
        // The reminder flag switches the periodic background sync (BackgroundSyncWorker) on or off.
        if (reminderEnabled) {
            PeriodicWorkScheduler.enqueue(context);
        } else {
            PeriodicWorkScheduler.cancel(context);
        }
    }

    /** The sync itself: the cached summary from the settings, the widget state and its entries. */
    public static void sync(CacheStore2 store, Context context, Object options, WidgetState widgetState,
            boolean reminderEnabled, List entries) {
        boolean active = widgetState.active;
        for (Object entry : entries) {
            if (entry instanceof WidgetState) {
                active = ((WidgetState) entry).active;
            }
        }
        updateCache(store, context, options, widgetState, reminderEnabled, active);
    }

    public static final int MAX_RECORDS = 200;

    /** The list stored under key, or an empty list when there is none or it cannot be read. */
    public static ArrayList readList(Context context, String key, KSerializer serializer) {
        String text = prefs(context).getString(key, null);
        if (text != null) {
            try {
                return new ArrayList((List) Json.Default.decodeFromString(BuiltinSerializersKt.ListSerializer(serializer), text));
            } catch (RuntimeException e) {
                Logger.logWarning("CacheStore2", "unreadable " + key + ": " + e);
            }
        }
        return new ArrayList();
    }

    public static void writeList(Context context, String key, KSerializer serializer, List values) {
        prefs(context).edit().putString(key, Json.Default.encodeToString(BuiltinSerializersKt.ListSerializer(serializer), values)).commit();
    }

    /** The text style stored for the host apps, or null before one is stored. */
    public final TextStyle2 readState(Context context) {
        String text = prefs(context).getString("textStyle", null);
        if (text == null) {
            return null;
        }
        try {
            return (TextStyle2) Json.Default.decodeFromString(TextStyle2.Companion.serializer(), text);
        } catch (RuntimeException e) {
            Logger.logWarning("CacheStore2", "unreadable text style: " + e);
            return null;
        }
    }

    public static void saveState(Context context, TextStyle2 state) {
        prefs(context).edit().putString("textStyle", Json.Default.encodeToString(TextStyle2.Companion.serializer(), state)).commit();
    }

    /**
     * After a pack change the stored text style gets a new revision (letterSpacing counts them) and
     * the change time; the action is remembered beside it. Null when no style is stored.
     */
    public static TextStyle2 refreshState(CacheStore2 store, Context context, String action) {
        synchronized (store) {
            TextStyle2 state = store.readState(context);
            if (state == null) {
                return null;
            }
            TextStyle2 refreshed = TextStyle2.copy(state, state.letterSpacing + 1, state.fontSize, state.lineHeight,
                    state.fontFamily, state.gradient, state.decoration, System.currentTimeMillis(), state.tag, 0);
            saveState(context, refreshed);
            prefs(context).edit().putString("textStyleAction", action).commit();
            return refreshed;
        }
    }

    /** Appends a reported event (stamped now when it has no time), keeping the latest MAX_RECORDS. */
    public static EventRecord saveRecord(Context context, EventRecord record) {
        synchronized (INSTANCE) {
            EventRecord stored = record.timestamp > 0 ? record
                    : EventRecord.copy(record, null, null, System.currentTimeMillis(), null, null, 1 | 2 | 8 | 16);
            ArrayList records = readList(context, "records", EventRecord.SERIALIZER);
            records.add(stored);
            while (records.size() > MAX_RECORDS) {
                records.remove(0);
            }
            writeList(context, "records", EventRecord.SERIALIZER, records);
            return stored;
        }
    }

    public static ArrayList loadAllRecords(Context context) {
        synchronized (INSTANCE) {
            return readList(context, "records", EventRecord.SERIALIZER);
        }
    }

    /**
     * Stores an entry in place of the one with the same source and key, keeping that one's first
     * write time; the change time is now.
     */
    public static CacheEntry mergeAndSave(Context context, CacheEntry entry) {
        synchronized (INSTANCE) {
            long now = System.currentTimeMillis();
            ArrayList entries = readList(context, "entries", CacheEntry.SERIALIZER);
            long created = entry.timestamp > 0 ? entry.timestamp : now;
            for (int i = entries.size() - 1; i >= 0; i--) {
                CacheEntry old = (CacheEntry) entries.get(i);
                if (old.source.equals(entry.source) && old.key.equals(entry.key)) {
                    created = old.timestamp;
                    entries.remove(i);
                }
            }
            CacheEntry merged = CacheEntry.copy(entry, null, created, now, null, null, null, 1 | 8 | 16 | 32);
            entries.add(merged);
            while (entries.size() > MAX_RECORDS) {
                entries.remove(0);
            }
            writeList(context, "entries", CacheEntry.SERIALIZER, entries);
            return merged;
        }
    }

    public static List loadAllEntries(Context context) {
        synchronized (INSTANCE) {
            return readList(context, "entries", CacheEntry.SERIALIZER);
        }
    }
}
