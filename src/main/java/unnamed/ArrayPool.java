/*
 * Hands out Object arrays of at least a requested length and reuses released ones, keeping at most
 * capacity of them.
 */
package unnamed;

import java.util.ArrayDeque;

/** A bounded pool of reusable Object arrays of at least a requested length. */
public final class ArrayPool {
    public final int capacity;
    private final ArrayDeque<Object[]> free = new ArrayDeque<>();

    public ArrayPool(int capacity) {
        this.capacity = capacity;
    }

    public synchronized Object[] acquire(int minLength) {
        // Picks the first array that is long enough, searching from the most recently released, so
        // the result may be longer than asked.
        for (Object[] array : free) {
            if (array.length >= minLength) {
                free.remove(array);
                return array;
            }
        }
        return new Object[minLength];
    }

    public synchronized void release(Object[] array) {
        // Cleared so pooled arrays hold no stale references.
        java.util.Arrays.fill(array, null);
        if (free.size() < capacity) {
            free.addFirst(array);
        }
    }
}
