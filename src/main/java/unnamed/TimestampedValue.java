/*
 * NodeHeap subclass that adds one mutable long timestamp.
 */
package unnamed;

public final class TimestampedValue
extends NodeHeap {
    public long timestamp;
}
