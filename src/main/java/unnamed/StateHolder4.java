/*
 * Pairs a DrawListener with an atomic slot that starts null, so a pending value can be set and
 * read atomically across threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StateHolder4 {
    public final DrawListener delegate;
    public final AtomicReference<Object> pending;

    public StateHolder4(DrawListener drawListener) {
        this.delegate = drawListener;
        this.pending = new AtomicReference<>(null);
    }
}
