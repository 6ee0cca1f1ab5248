package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** Makes and cancels scopes (kotlinx CoroutineScope(context) and scope.cancel()). */
public final class ScopeFactory {
    private ScopeFactory() {
    }

    /** A scope over the context; a job is added when the context has none. */
    public static TaskScope create(Object context) {
        CoroutineContext ctx = (CoroutineContext) context;
        if (ctx.get(Job.Key) == null) {
            ctx = ctx.plus(JobKt.Job(null));
        }
        return new TaskScope(ctx);
    }

    /** Cancels the scope's job and with it every coroutine launched in the scope. */
    public static void release(Object scope, CancellationException cause) {
        CoroutineScopeKt.cancel((kotlinx.coroutines.CoroutineScope) scope, cause);
    }
}
