package unnamed;

import androidx.work.impl.WorkDatabase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Where background work runs: executor is the main thread, background a worker thread. The
 * process-wide instance (from) also holds the work configuration, the task executors, the work-spec
 * store, the processor that runs work and the schedulers that start it. Made at process start, it
 * schedules again the enqueued periodic work the store kept from an earlier process.
 */
public final class WorkRuntime {
    private static WorkRuntime instance;

    public final HandlerExecutor executor = new HandlerExecutor(0, new Handler(Looper.getMainLooper()));
    public final Executor background = Executors.newSingleThreadExecutor();

    public final WorkConfiguration configuration = new WorkConfiguration();
    public final WorkTaskExecutor taskExecutor = new WorkTaskExecutor(background);
    public final WorkDatabase workDatabase;
    public final WorkExecutor processor;
    public final List schedulers = new ArrayList();

    public WorkRuntime() {
        this(null);
    }

    public WorkRuntime(Context appContext) {
        this.workDatabase = new WorkDatabase(appContext);
        this.processor = new WorkExecutor(appContext, configuration, this, workDatabase);
        if (appContext != null) {
            PeriodicScheduler scheduler = new PeriodicScheduler(this);
            processor.addExecutionListener(scheduler);
            schedulers.add(scheduler);
            if (workDatabase.exists()) {
                taskExecutor.serialExecutor.execute(scheduler::rescheduleStored);
            }
        }
    }

    /** The process's work runtime, made on first use with the application context (at process start, by WorkRuntimeInitializer). */
    public static synchronized WorkRuntime from(Context context) {
        if (instance == null) {
            instance = new WorkRuntime(context.getApplicationContext());
        }
        return instance;
    }

    /** Forgets the process's runtime (a new process starts without one). */
    public static synchronized void reset() {
        instance = null;
    }
}
