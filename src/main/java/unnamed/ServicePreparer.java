package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Starts the announcement service before a request that needs it running on its own (speaking,
 * session changes), so it outlives the binding. Refused starts are only logged; the binding that
 * follows still reaches the service.
 */
public final class ServicePreparer {
    private ServicePreparer() {
    }

    public static void prepare(Context context) {
        Intent intent = AnnouncementClient.createServiceIntent(context);
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (RuntimeException e) {
            Logger4.record("announcement service start refused", e);
        }
    }
}
