package unnamed;

import android.app.job.JobScheduler;

/** The JobScheduler call of API 34: the scheduler of the background-work namespace. */
public final class JobSchedulerApi34 {
    public static final String NAMESPACE = "androidx.work.systemjobscheduler";

    public static Object withNamespace(JobScheduler scheduler) {
        return scheduler.forNamespace(NAMESPACE);
    }
}
