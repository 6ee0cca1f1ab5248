package unnamed;

import java.util.ArrayDeque;

/**
 * A small pool of StringBuilders for the tokenizer's text buffers. Builders longer than
 * MAX_BUILDER_SIZE are not kept; at most MAX_IDLE builders wait in the pool.
 */
public final class BuilderPool {
    public static final int MAX_BUILDER_SIZE = 8192;
    public static final int MAX_IDLE = 8;
    public static final BuilderPool pool = new BuilderPool();

    private final ArrayDeque<StringBuilder> idle = new ArrayDeque<>();

    public static StringBuilder obtain() {
        return pool.acquire();
    }

    /** Clears the builder and returns it to the pool, unless it grew too large. */
    public static void recycle(StringBuilder builder) {
        if (builder.length() > MAX_BUILDER_SIZE) {
            return;
        }
        builder.delete(0, builder.length());
        pool.release(builder);
    }

    public synchronized StringBuilder acquire() {
        StringBuilder builder = idle.pollLast();
        return builder != null ? builder : new StringBuilder(MAX_BUILDER_SIZE);
    }

    public synchronized void release(StringBuilder builder) {
        if (idle.size() < MAX_IDLE) {
            idle.addLast(builder);
        }
    }
}
