package unnamed;

import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/** New parent jobs for scopes: a supervisor job, so one failed child does not cancel the others. */
public final class JobFactory {
    private JobFactory() {
    }

    public static JobHandle create() {
        return new JobHandle(SupervisorKt.SupervisorJob(null));
    }

    public static JobHandle createJob() {
        return create();
    }

    public static JobHandle newJob() {
        return create();
    }

    /** A plain job: a failed child cancels the whole scope. */
    public static JobHandle plainJob() {
        return new JobHandle(JobKt.Job(null));
    }
}
