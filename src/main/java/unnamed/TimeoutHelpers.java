package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.TimeoutKt;

/** kotlinx withTimeout for this code's suspend blocks: the block runs, and is cancelled after timeoutMs. */
public final class TimeoutHelpers {
    private TimeoutHelpers() {
    }

    @SuppressWarnings("unchecked")
    public static Object withTimeout(long timeoutMs, Object block, Object continuation) {
        Object caller = continuation instanceof Continuation3 ? ((Continuation3) continuation).intercepted() : continuation;
        return TimeoutKt.withTimeout(timeoutMs, new BuildersKt.Body(block), (Continuation<Object>) caller);
    }
}
