// Stand-in for androidx.work.ListenableWorker (see Worker): the context, the background executor of
// the worker's parameters, and the result a worker returns (success or failure).
package androidx.work;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public abstract class ListenableWorker {
    private final Context appContext;
    private final WorkerParameters workerParams;

    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
        this.appContext = appContext;
        this.workerParams = workerParams;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public ExecutorService getBackgroundExecutor() {
        return workerParams.getBackgroundExecutor();
    }

    public abstract static class Result {
        Result() {
        }

        public static Result success() {
            return new Success();
        }

        public static Result failure() {
            return new Failure();
        }

        public static final class Success extends Result {
        }

        public static final class Failure extends Result {
        }
    }
}
