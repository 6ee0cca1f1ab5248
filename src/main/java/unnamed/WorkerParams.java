package unnamed;

import androidx.work.impl.WorkDatabase;

import android.content.Context;

import java.util.List;

/** Everything one run of a piece of work gets: where it runs, its spec and its tags. */
public final class WorkerParams {
    public final Context appContext;
    public final Object configuration;
    public final WorkRuntime runtime;
    public final WorkExecutor processor;
    public final WorkDatabase workDatabase;
    public final WorkSpecRecord workSpec;
    public final List tags;
    /** The work's coroutine dispatcher; launch already puts it on a worker thread. */
    public final ContinuationDispatcher dispatcher = InlineDispatcher.INSTANCE;

    public WorkerParams(Context appContext, Object configuration, WorkRuntime runtime, WorkExecutor processor,
            WorkDatabase workDatabase, WorkSpecRecord workSpec, List tags) {
        this.appContext = appContext;
        this.configuration = configuration;
        this.runtime = runtime;
        this.processor = processor;
        this.workDatabase = workDatabase;
        this.workSpec = workSpec;
        this.tags = tags;
    }
}
