package unnamed;

import java.util.function.BiConsumer;

/**
 * The owner of a set of items: it knows the key of each item by index, the job that fills it,
 * and the sink its items are delivered to.
 */
public abstract class Owner {
    public DeferredJob job;
    public BiConsumer sink;

    /** The key of the item at index. */
    public abstract Object getChildAt(int index);
}
