package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/** A coroutine started by hand in its context (SuspendTaskRunner case 7). */
public final class LaunchedJob extends AbstractCoroutine<Object> {
    public LaunchedJob(CoroutineContext context, boolean active) {
        super(context, true, active);
    }

    public final void start(StartMode mode, Object receiver, SuspendFunction2 block) {
        start(mode.toCoroutineStart(), receiver, new BuildersKt.Body(block));
    }
}
