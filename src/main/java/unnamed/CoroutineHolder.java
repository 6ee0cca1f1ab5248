/*
 * Holds an atomic state slot that starts null and a SuspendLock created for each instance, so
 * holders never share a lock.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CoroutineHolder {
    public final AtomicReference state = new AtomicReference(null);
    public final SuspendLock job;

    public static final Object launch(CoroutineHolder coroutineHolder, Transform block, Continuation3 completion) {
        // Builds a LaunchCoroutine from the holder and block, then hands it to BuildersKt.run with
        // the completion.
        return BuildersKt.run(new LaunchCoroutine(coroutineHolder, block, null, 2), completion);
    }

	public CoroutineHolder() {
		this.job = new SuspendLock();
	}
}
