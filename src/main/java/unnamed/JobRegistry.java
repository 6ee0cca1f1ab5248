/*
 * Keeps a process-wide concurrent map holding the latest job record for each application and
 * store. Each call builds a record from the application, the configuration's fields, the mode, the
 * current time and a reason, with the name limited to 120 and the reason to 160 characters. The
 * record replaces any earlier entry under its key, and then a launch line naming the application,
 * scope and mode is logged.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public abstract class JobRegistry {
    public static final ConcurrentHashMap jobs;

    /**
     * app, config and mode are null-checked with getClass, so a null argument throws before any
     * record is built or stored.
     */
    public static void enqueue(AppSource app, StoreConfig config, ModeKind mode, String reason) {
        app.getClass();
        config.getClass();
        mode.getClass();

        long now = System.currentTimeMillis();
        CacheKey5 key = new CacheKey5(
        app,
        StringUtils.limit(120, config.name),
        config.scope,
        config.storeId,
        config.level,
        config.maxAge,
        mode,
        now,
        StringUtils.limit(160, reason));

        String appId = String.valueOf(app.id);
        String mapKey = appId + ":" + config.storeId;
        // A second call for the same application and store overwrites the earlier record, so only
        // the newest one is kept. For example, app id 7 and store id 3 give the key 7:3.
        jobs.put(mapKey, key);

        // The scope and mode names are lower-cased with Locale.ROOT so the logged text does not
        // change with the device's default locale.
        String scopeLower = config.scope.name().toLowerCase(Locale.ROOT);
        String appScope = appId + "." + scopeLower + "." + mode.name().toLowerCase(Locale.ROOT);
        Logger4.launchCount(
                StringDecoder.decodeString(-3336929865572254446L)
                        + appScope
        );
    }

    static {
        ConcurrentHashMap map = new ConcurrentHashMap();
        jobs = map;
    }

    // Records what a caller's announcement job is doing, under the caller's store key.
    public static void track(AppSource app, StoreConfig config, ModeKind mode, String reason) {
        enqueue(app, config, mode, reason);
    }
}
