package unnamed;

/**
 * A packed value (two ints: high and low 32 bits) with optional start and end bounds.
 */
public final class NumericHolder {
    public final long opacity_or_rotation;
    public final Integer start;
    public final Integer end;

    public NumericHolder(long packed, Integer start, Integer end) {
        this.opacity_or_rotation = packed;
        this.start = start;
        this.end = end;
    }

    public final Number getStart() {
        return this.start;
    }

    public final Number getEnd() {
        return this.end;
    }
}
