/*
 * Supplies a Random by reading an IndexedThreadLocal. A null value throws NullPointerException and
 * a value that is not a Random throws ClassCastException.
 */
package unnamed;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomSource {
    public final IndexedThreadLocal threadLocalRandom = new IndexedThreadLocal(1);

    @Override
    public final Random getRandom() {
        Object obj = this.threadLocalRandom.get();
        obj.getClass();
        return (Random) obj;
    }
}
