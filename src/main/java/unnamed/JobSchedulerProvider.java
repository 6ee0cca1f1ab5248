/*
 * Supplies the JobScheduler system service, replacing it with the result of
 * JobSchedulerApi34.withNamespace on API 34 and later; TAG is the prefixed log tag for this
 * scheduler.
 */
package unnamed;

import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

public abstract class JobSchedulerProvider {
    public static final String TAG = WorkLogger.tagWithPrefix("SystemJobScheduler");

    public static final JobScheduler getJobScheduler(Context context) {
        Object systemService = context.getSystemService("jobscheduler");
        // getClass() throws NullPointerException if the service is missing, before the cast.
        systemService.getClass();
        JobScheduler scheduler = (JobScheduler) systemService;
        // From API 34 on, the scheduler is replaced by a derived one
        if (Build.VERSION.SDK_INT >= 34) {
            Object forNamespace = JobSchedulerApi34.withNamespace(scheduler);
            forNamespace.getClass();
            scheduler = (JobScheduler) forNamespace;
        }
        return scheduler;
    }
}
