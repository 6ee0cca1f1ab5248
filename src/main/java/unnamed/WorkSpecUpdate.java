/*
 * A runnable that stores an updated spec for existing work under workId, with a generation one
 * past the existing spec's. It writes through WorkSpecDao_Impl.insert, whose upsert keeps the
 * stored state of a row that already has the id.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.Set;

/** Stores an updated spec of existing work under its id as the next generation, keeping its state. */
public final class WorkSpecUpdate implements Runnable {
    public final WorkDatabase database;
    public final WorkSpecRecord existing;
    public final WorkSpecRecord updated;
    public final List schedulers;
    public final String workId;
    public final Set tags;
    public final boolean running;

    public WorkSpecUpdate(WorkDatabase database, WorkSpecRecord existing, WorkSpecRecord updated, List schedulers,
            String workId, Set tags, boolean running) {
        this.database = database;
        this.existing = existing;
        this.updated = updated;
        this.schedulers = schedulers;
        this.workId = workId;
        this.tags = tags;
        this.running = running;
    }

    @Override
    public void run() {
        WorkSpecDao_Impl dao = database.workSpecDao();
        // Worker class, interval and prerequisite come from updated, and only the generation comes
        // from existing; for example, existing generation 2 is stored as 3.
        dao.insert(new WorkSpecRecord(workId, updated.workerClassName, existing.generation + 1,
                updated.intervalMillis, updated.prerequisiteId));
    }
}
