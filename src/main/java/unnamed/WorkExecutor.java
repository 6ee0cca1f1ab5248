package unnamed;

import androidx.work.impl.WorkDatabase;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Starts and stops pieces of work (TaskRunnable kind 9 starts one, kind 5 ends it): at most one
 * runner per work id, the start requests waiting on it, and listeners told when a run ends.
 */
public final class WorkExecutor {
    public static final String TAG = "WorkExecutor";

    public final Object lock = new Object();
    public final Context appContext;
    /** The work configuration runners are given. */
    public final Object processor;
    public final WorkRuntime runtime;
    public final WorkDatabase workDatabase;
    public final Map runners = new HashMap();
    public final Map pendingRequests = new HashMap();
    public final List listeners = new ArrayList();

    public WorkExecutor(Context appContext, Object configuration, WorkRuntime runtime, WorkDatabase workDatabase) {
        this.appContext = appContext;
        this.processor = configuration;
        this.runtime = runtime;
        this.workDatabase = workDatabase;
    }

    public final WorkerRunner getRunner(String workSpecId) {
        synchronized (lock) {
            return (WorkerRunner) runners.get(workSpecId);
        }
    }

    public final WorkerRunner removeRunner(String workSpecId) {
        synchronized (lock) {
            pendingRequests.remove(workSpecId);
            return (WorkerRunner) runners.remove(workSpecId);
        }
    }

    public final void addExecutionListener(ExecutionCallback listener) {
        synchronized (lock) {
            listeners.add(listener);
        }
    }

    /** Tells the listeners a run of id ended without running it (a spec that was not found). */
    public final void runOnExecuted(WorkGenerationalId id, boolean needsReschedule) {
        synchronized (lock) {
            for (Object listener : listeners) {
                ((ExecutionCallback) listener).onExecuted(id, needsReschedule);
            }
        }
    }

    /** Forgets the start request; the work's runner is dropped when no request is left for it. */
    public final boolean stopWork(WorkStartRequest request, int reason) {
        String id = request.id.workSpecId;
        synchronized (lock) {
            Set requests = (Set) pendingRequests.get(id);
            if (requests == null || !requests.remove(request)) {
                return false;
            }
            if (requests.isEmpty()) {
                runners.remove(id);
                pendingRequests.remove(id);
            }
            WorkLogger.getInstance().debug(TAG, "Stopped work " + id + " for reason " + reason);
            return true;
        }
    }

    public final boolean stopForegroundWork(WorkStartRequest request, int reason) {
        return stopWork(request, reason);
    }
}
