package unnamed;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Builds the app's periodic work request: the background sync (BackgroundSyncWorker) every
 * INTERVAL_MILLIS, the shortest period periodic work may have.
 */
public final class PeriodicRequestBuilder {
    public static final long INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(15L);

    public final Class workerClass;
    public final long intervalMillis;

    public PeriodicRequestBuilder() {
        this(BackgroundSyncWorker.class, INTERVAL_MILLIS);
    }

    public PeriodicRequestBuilder(Class workerClass, long intervalMillis) {
        this.workerClass = workerClass;
        this.intervalMillis = Math.max(INTERVAL_MILLIS, intervalMillis);
    }

    public final Object build() {
        WorkSpecRecord spec = new WorkSpecRecord(UUID.randomUUID().toString(), workerClass.getName(), 0, intervalMillis,
                null);
        return new PeriodicRequest(spec, Collections.singleton(workerClass.getName()));
    }
}
