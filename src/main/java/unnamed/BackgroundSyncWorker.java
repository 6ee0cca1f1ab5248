package unnamed;

import android.content.Context;

import androidx.work.Worker;

/**
 * The periodic background sync: refreshes the cached widget and panel state the way the settings
 * bridge does when it schedules the sync, with the stored background-sync flag.
 */
public final class BackgroundSyncWorker extends Worker {
    public BackgroundSyncWorker(Context context) {
        super(context);
    }

    @Override
    public Object doWork() {
        Context context = getApplicationContext();
        try {
            BackgroundSync.scheduleWork(context, BackgroundSync.getFlag(context));
            return kotlin.Unit.INSTANCE;
        } catch (RuntimeException e) {
            return new Failure(e);
        }
    }
}
