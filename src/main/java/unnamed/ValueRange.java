package unnamed;

/** A range of float values from start to end. */
public final class ValueRange {
    public final float start;
    public final float end;

    public ValueRange(float start, float end) {
        this.start = start;
        this.end = end;
    }

    public final float coerce(float value) {
        float low = Math.min(start, end);
        float high = Math.max(start, end);
        return Math.max(low, Math.min(high, value));
    }

    @Override
    public String toString() {
        return start + ".." + end;
    }
}
