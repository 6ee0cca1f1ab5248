/*
 * Enqueues a named continuation. Under KEEP, any existing work with the name ends the call.
 * Otherwise each request's spec is inserted, linked to the name, and scheduling runs once.
 */
package unnamed;

/** Enqueues a continuation's requests: stored under its name, ENQUEUED, then scheduled. */
public final class WorkEnqueuer {
    public static void enqueue(UniqueWorkContinuation continuation) {
        WorkRuntime runtime = continuation.runtime;
        WorkSpecDao_Impl dao = runtime.workDatabase.workSpecDao();
        // KEEP with stored ids returns before any insert, so no scheduler runs either.
        if (continuation.policy == ExistingPolicy.KEEP && !dao.getIdAndStatesForName(continuation.name).isEmpty()) {
            return;
        }
        for (Object request : continuation.requests) {
            // Each request is cast to PeriodicRequest, and any other type throws here.
            WorkSpecRecord spec = ((PeriodicRequest) request).workSpec;
            dao.insert(spec);
            dao.insertWorkName(continuation.name, spec.id);
        }
        SchedulerUtils.schedule(runtime.configuration, runtime.workDatabase, runtime.schedulers);
    }
}
