/*
 * Pairs an item list with its starting id; the constructor stores the list as given, without
 * copying it.
 */
package unnamed;

import java.util.List;

/** Consecutive items starting at startId. */
public final class Batch {
    public final int startId;
    public final List items;

    public Batch(int startId, List items) {
        this.startId = startId;
        this.items = items;
    }
}
