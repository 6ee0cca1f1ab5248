package unnamed;

import kotlin.coroutines.CoroutineContext;

/** What to launch: a suspend block, in a context, with a start mode. */
public final class ActivityLaunchAction {
    public final CoroutineContext context;
    public final StartMode start;
    public final SuspendFunction2 block;
    public final int kind;

    public ActivityLaunchAction(CoroutineContext context, StartMode start, SuspendFunction2 block, int kind) {
        this.context = context;
        this.start = start;
        this.block = block;
        this.kind = kind;
    }
}
