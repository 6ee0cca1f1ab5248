/*
 * Schedules and cancels one periodic background job under a single unique work name. Both methods
 * resolve the work runtime from the application context. Each launches a traced operation on the
 * runtime's serial executor, so enqueue and cancel requests run one at a time in submission order.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

public final class PeriodicWorkScheduler {

    public static final PeriodicWorkScheduler instance;

    static {
        EncodedStrings.decode(-3336908669908648686L);
        instance = new PeriodicWorkScheduler();
    }

    public static void enqueue(Context context) {
        EncodedStrings.decode(-3336907931174273774L);
        // Fails fast with an exception if context is null, and that exception is caught below and
        // logged.
        context.getClass();
        Object outcome;
        try {
            // Everything from building the request to launching is inside the try, so any
            // Throwable becomes a Failure outcome instead of escaping to the caller.
            PeriodicRequest request = (PeriodicRequest) new PeriodicRequestBuilder().build();
            Context applicationContext = context.getApplicationContext();
            EncodedStrings.decode(-3336907965534012142L);
            applicationContext.getClass();
            WorkRuntime runtime = WorkRuntime.from(applicationContext);
            // This is the same encoded value cancel uses, which is what lets cancel find the work
            // enqueued here.
            String workName = EncodedStrings.decode(-3336908081498129134L);
            OperationTracer tracer = runtime.configuration.tracer;
            // The trace label is the literal prefix joined with the work name.
            String label = "enqueueUniquePeriodic_".concat(workName);
            SequentialExecutor executor = runtime.taskExecutor.serialExecutor;
            executor.getClass();
            outcome = OperationLauncher.launch(tracer, label, executor, new LambdaDispatcher2(runtime, workName, request, 14));
        } catch (Throwable thrown) {
            outcome = new Failure(thrown);
        }
        // Failures are only logged. Success and failure both return normally, with nothing
        // reported to the caller.
        Throwable error = ResultBox.exceptionOrNull(outcome);
        if (error != null) {
            ConcurrentHashMap loggers = Logger4.counters;
            Logger4.log(EncodedStrings.decode(-3336908236116951790L), error);
        }
    }

    /** Cancels the work enqueue keeps under its unique name; its pending next run is dropped. */
    public static void cancel(Context context) {
        // Unlike enqueue, this method has no try block, so an exception from resolving the runtime
        // or launching propagates to the caller.
        WorkRuntime runtime = WorkRuntime.from(context.getApplicationContext());
        String workName = EncodedStrings.decode(-3336908081498129134L);
        OperationLauncher.launch(runtime.configuration.tracer, "cancelUniqueWork_".concat(workName),
                runtime.taskExecutor.serialExecutor, () -> {
                    WorkSpecDao_Impl dao = runtime.workDatabase.workSpecDao();
                    // Every work record stored under the name is cancelled, which covers any
                    // duplicates as well as a single one.
                    for (Object item : dao.getIdAndStatesForName(workName)) {
                        String id = ((WorkIdAndState) item).id;
                        // Marks the record cancelled in the database first, then asks every
                        // registered scheduler to stop that id.
                        dao.setState(id, WorkState.CANCELLED);
                        for (Object scheduler : runtime.schedulers) {
                            ((PeriodicScheduler) scheduler).cancel(id);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                });
    }
}
