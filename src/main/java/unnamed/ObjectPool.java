package unnamed;

import java.util.ArrayDeque;

/** A bounded pool of reusable objects; also usable as a lock object. */
public final class ObjectPool {
    public final int capacity;
    private final ArrayDeque<Object> free = new ArrayDeque<>();

    public ObjectPool(int capacity) {
        this.capacity = capacity;
    }

    /** A pooled object, or null when the pool is empty. */
    public synchronized Object acquire() {
        return free.pollFirst();
    }

    /** Returns item to the pool; false when the pool is full. */
    public synchronized boolean release(Object item) {
        if (free.size() >= capacity || free.contains(item)) {
            return false;
        }
        free.addFirst(item);
        return true;
    }
}
