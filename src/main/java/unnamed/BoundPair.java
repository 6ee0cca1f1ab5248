/*
 * Immutable pair that holds a RangeStart and a RangeEnd, both set once in the constructor.
 */
package unnamed;

public final class BoundPair {
    public final RangeStart start;
    public final RangeEnd end;

    public BoundPair(RangeStart start, RangeEnd end) {
        this.start = start;
        this.end = end;
    }
}
