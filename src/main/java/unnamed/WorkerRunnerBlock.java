package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.concurrent.Executors;

/**
 * Runs the worker of a WorkerRunner: makes the worker class named by its spec (taking a Context and
 * WorkerParameters) and calls its doWork. The answer is whether the work should run again: true when it failed.
 */
public final class WorkerRunnerBlock implements SuspendFunction2 {
    public final WorkerRunner runner;
    public final Object completion;
    public final int kind;

    public WorkerRunnerBlock(WorkerRunner runner, Object completion, int kind) {
        this.runner = runner;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        WorkSpecRecord spec = runner.workSpec;
        try {
            Class workerClass = Class.forName(spec.workerClassName);
            Object worker = workerClass.getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(runner.params.appContext, new WorkerParameters(Executors.newSingleThreadExecutor()));
            Object result = workerClass.getMethod("doWork").invoke(worker);
            return Boolean.valueOf(result instanceof ListenableWorker.Result.Failure);
        } catch (ReflectiveOperationException | RuntimeException e) {
            WorkLogger.getInstance().error(WorkerRunner.TAG, "Work " + spec.id + " failed", e);
            return Boolean.TRUE;
        }
    }
}
