// Stand-in for androidx.work.impl.background.systemjob.SystemJobService (WorkManager's JobService).
// The app names it only as the component its converted jobs target (SystemJobInfoConverter), and
// nothing in the app schedules a job to it, so it runs no work: a started job has nothing pending.
package androidx.work.impl.background.systemjob;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class SystemJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
