package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One document pick waiting for TransparentActivity: the waiting continuation and the flag that
 * lets only the first of its outcomes (picked, cancelled, failed) resume it.
 */
public final class PickRequest {
    public final int id;
    public final AtomicBoolean pending;
    public final CancellableContinuation continuation;

    public PickRequest(int id, AtomicBoolean pending, CancellableContinuation continuation) {
        this.id = id;
        this.pending = pending;
        this.continuation = continuation;
    }
}
