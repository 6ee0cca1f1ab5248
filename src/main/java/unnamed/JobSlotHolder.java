package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the one job of a slot (SuspendTaskRunner case 0 swaps it for a new one). */
public final class JobSlotHolder {
    public final AtomicReference jobRef = new AtomicReference();
}
