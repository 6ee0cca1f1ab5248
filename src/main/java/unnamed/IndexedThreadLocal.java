package unnamed;

import java.util.Random;

/** A thread-local value; kind 1 (the one ThreadLocalRandomProvider uses) gives each thread its own Random. */
public final class IndexedThreadLocal extends ThreadLocal {
    public final int kind;

    public IndexedThreadLocal(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
