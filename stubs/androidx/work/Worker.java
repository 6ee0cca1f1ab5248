// Stand-in for androidx.work.Worker. Maven Central serves androidx.work (work-runtime), but the app
// calls it through members no release has (a Worker made from a Context alone, doWork returning the
// app's own result), so this stands in. Only the members the app calls: the context, the background
// executor and the synchronous doWork.
package androidx.work;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class Worker {
    private final Context appContext;
    private final ExecutorService backgroundExecutor;

    public Worker(Context context) {
        this(context, Executors.newSingleThreadExecutor());
    }

    public Worker(Context context, ExecutorService backgroundExecutor) {
        this.appContext = context;
        this.backgroundExecutor = backgroundExecutor;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public final ExecutorService getBackgroundExecutor() {
        return backgroundExecutor;
    }

    /** Runs the work on the background executor's thread and returns its outcome. */
    public abstract Object doWork();
}
