package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

/** Hands the work that waits to run (ENQUEUED, no next run pending) to every scheduler. */
public final class SchedulerUtils {
    public static void schedule(WorkConfiguration configuration, WorkDatabase database, List schedulers) {
        WorkSpecDao_Impl dao = database.workSpecDao();
        for (Object item : schedulers) {
            PeriodicScheduler scheduler = (PeriodicScheduler) item;
            for (Object spec : dao.getEnqueuedWorkSpecs()) {
                String id = ((WorkSpecRecord) spec).id;
                if (!scheduler.handler.hasMessages(0, id.intern())) {
                    scheduler.schedule((WorkSpecRecord) spec);
                }
            }
        }
    }
}
