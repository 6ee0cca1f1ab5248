/*
 * Runs a background refresh of cached widget data and keeps one boolean preference. scheduleWork
 * loads the settings and the current widget state, hands them with the widget entries and the
 * enabled flag to CacheStore2.refresh, then saves the widget state. setFlag and getFlag write and
 * read the same key in the same preferences file, and getFlag returns false when nothing was
 * stored.
 */
package unnamed;

import android.content.Context;

public final class BackgroundSync {
    /**
     * Single shared instance, created once in the static initializer.
     */
    public static final BackgroundSync INSTANCE;

    static {
        StringDecoder.decodeString(-3335509193469952750L);
        INSTANCE = new BackgroundSync();
    }

    public static void scheduleWork(Context context, boolean enabled) {
        StringDecoder.decodeString(-3335509159110214382L);
        CacheStore2 cacheStore2 = CacheStore2.INSTANCE;
        PrefsStore.INSTANCE.getClass();
        StyledText options = PrefsStore.loadSettings(context);
        WidgetStateStore.instance.getClass();
        WidgetState widgetState = WidgetStateStore.readState(context);
        WidgetStateStore.instance.getClass();
        CacheStore2.refresh(cacheStore2, context, options, widgetState, enabled, WidgetStateStore.readEntries(context));
        // The state is read again rather than reusing widgetState, so saveState writes what the
        // store holds after refresh has run.
        WidgetStateStore.saveState(context, WidgetStateStore.readState(context));
    }

    public static void setFlag(Context context, boolean enabled) {
        StringDecoder.decodeString(-3335508510570152686L);
        // Mode 0 opens the file privately to the app, and apply() commits the edit in the
        // background without blocking the caller.
        context.getSharedPreferences(StringDecoder.decodeString(-3335508248577147630L), 0).edit()
                .putBoolean(StringDecoder.decodeString(-3335508334476493550L), enabled).apply();
    }

    public static boolean getFlag(Context context) {
        StringDecoder.decodeString(-3335508214217409262L);
        context.getClass();
        return context.getSharedPreferences(StringDecoder.decodeString(-3335508248577147630L), 0)
                .getBoolean(StringDecoder.decodeString(-3335508334476493550L), false);
    }
}
