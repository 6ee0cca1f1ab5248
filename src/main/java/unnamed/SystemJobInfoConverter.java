/*
 * Captures an ActivityBridge, a persisted flag and a ComponentName that points at
 * SystemJobService.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {
    public static final String TAG = WorkLogger.tagWithPrefix("SystemJobInfoConverter");

    public final ActivityBridge config;
    public final ComponentName componentName;
    public final boolean persisted;

    public SystemJobInfoConverter(Context context, ActivityBridge config, boolean persisted) {
        this.config = config;
        // The ComponentName is built from the application context together with SystemJobService's
        // class.
        Context appCtx = context.getApplicationContext();
        this.componentName = new ComponentName(appCtx, SystemJobService.class);
        this.persisted = persisted;
    }
}
