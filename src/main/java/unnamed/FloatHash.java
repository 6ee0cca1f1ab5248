package unnamed;

/** A hash step over a float field: (hash + float hash) * multiplier. */
public final class FloatHash {
    private FloatHash() {
    }

    public static int mix(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
