package unnamed;

/**
 * Values kept in a linked order: positions[i] packs the index of the value after values[i] into
 * bits 31..61 (Integer.MAX_VALUE ends the chain); the chain starts at startIndex.
 */
public final class LinkedValues {
    public final long[] positions;
    public final Object[] values;
    public final int startIndex;

    public LinkedValues(long[] positions, Object[] values, int startIndex) {
        this.positions = positions;
        this.values = values;
        this.startIndex = startIndex;
    }
}
