/*
 * Immutable wrapper for a single long, tagged with ArrayTypeMarker.
 */
package unnamed;

public final class LongHolder implements ArrayTypeMarker {
    public final long value;

    public LongHolder(long value) {
        this.value = value;
    }
}
