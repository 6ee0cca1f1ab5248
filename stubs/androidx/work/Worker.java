// Stand-in for androidx.work.Worker. Maven Central serves androidx.work (work-runtime), but the first
// commit's work runtime (WorkCoroutine, WorkDatabase) reaches into it through members no release has,
// so this stands in. Only the members the app calls: made from a context and its parameters, with
// the synchronous doWork returning the library's result.
package androidx.work;

import android.content.Context;

public abstract class Worker extends ListenableWorker {
    public Worker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /** Runs the work on the background executor's thread and returns its outcome. */
    public abstract Result doWork();
}
