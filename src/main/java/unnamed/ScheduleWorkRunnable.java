/*
 * Replaces a stored work spec with an updated copy and rewrites its tags through WorkManager's
 * WorkDatabase. run copies parentSpec but takes state, run attempt count, enqueue time, minimum
 * period, schedule time and delay count from workSpec, with the period count raised by one. The
 * copy is inserted through the spec DAO. Then a delete-tags task runs for workSpecId and the given
 * tags are inserted. When needsSchedule is false, it also resets the last-enqueue time and runs a
 * system-id action. Each database step commits in its own transaction, so a failure partway leaves
 * the earlier steps in place.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.Set;

public final class ScheduleWorkRunnable implements Runnable {
    public final WorkDatabase workDatabase;
    public final WorkSpec workSpec;
    public final WorkSpec parentSpec;
    public final List schedulers;
    public final String workSpecId;
    public final Set tags;
    public final boolean needsSchedule;

    public ScheduleWorkRunnable(WorkDatabase workDatabase, WorkSpec workSpec, WorkSpec parentSpec,
                                List schedulers, String workSpecId, Set tags, boolean needsSchedule) {
        this.workDatabase = workDatabase;
        this.workSpec = workSpec;
        this.parentSpec = parentSpec;
        this.schedulers = schedulers;
        this.workSpecId = workSpecId;
        this.tags = tags;
        this.needsSchedule = needsSchedule;
    }

    @Override
    public final void run() {
        WorkDatabase workDatabase = this.workDatabase;
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        WorkTagDao workTagDao = workDatabase.workTagDao();
        WorkSpec workSpec = this.workSpec;
        WorkState state = workSpec.state;
        int runAttemptCount = workSpec.runAttemptCount;
        long lastEnqueueTime = workSpec.lastEnqueueTime;
        // The new period count is one more than the current spec's; for example, 3 becomes 4.
        int periodCount = workSpec.periodCount + 1;
        int minimumPeriod = workSpec.minimumPeriod;
        long nextScheduleTime = workSpec.nextScheduleTime;
        int delayCount = workSpec.delayCount;
        WorkSpec parentSpec = this.parentSpec;
        WorkSpec workSpec2 = WorkSpec.copy(parentSpec, null, state, null, runAttemptCount,
                lastEnqueueTime, minimumPeriod, periodCount, nextScheduleTime, delayCount, 29613053);
        // Only when parentSpec's delayCount is exactly 1 does its schedule time replace the one
        // copied from workSpec, and the copy's delay count goes up by one.
        if (parentSpec.delayCount == 1) {
            long nextScheduleTime2 = parentSpec.nextScheduleTime;
            workSpec2.nextScheduleTime = nextScheduleTime2;
            workSpec2.delayCount++;
        }
        // attachSchedulers returns the spec that is actually inserted, not workSpec2 itself.
        WorkSpec attachSchedulers = AnimationFactory.attachSchedulers(this.schedulers, workSpec2);
        workSpecDao.getClass();
        GeneratedSerializerDefaults.runInTransaction(workSpecDao.database, false, true,
                new InsertTask(7, workSpecDao, attachSchedulers));
        workTagDao.getClass();
        String context = this.workSpecId;
        context.getClass();
        // The delete-tags transaction runs before insertTags, so the new tags are written after
        // it, not wiped by it.
        GeneratedSerializerDefaults.runInTransaction(workTagDao.database, false, true,
                new DeleteTagsTask(11, context));
        workTagDao.insertTags(context, this.tags);
        if (!this.needsSchedule) {
            // When no scheduling is needed, the last-enqueue time is set to -1 for this id.
            workSpecDao.updateLastEnqueue(-1L, context);
            SystemIdDao systemIdDao = workDatabase.z31678cbdeee2();
            systemIdDao.getClass();
            GeneratedSerializerDefaults.runInTransaction(systemIdDao.database, false, true,
                    new DispatchAction(29, context));
        }
    }
}
