package unnamed;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * The periodic background sync: refreshes the cached widget and panel state as the settings bridge
 * does when it schedules the sync (BackgroundSync.scheduleWork), without scheduling it again.
 */
public final class BackgroundSyncWorker extends Worker {
    public BackgroundSyncWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        try {
            CacheStore2.sync(CacheStore2.INSTANCE, context, PrefsStore.loadSettings(context),
                    WidgetStateStore.readState(context), BackgroundSync.getFlag(context),
                    WidgetStateStore.readEntries(context));
            return Result.success();
        } catch (RuntimeException e) {
            return Result.failure();
        }
    }
}
