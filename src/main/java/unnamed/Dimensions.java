package unnamed;

/** Comparisons of dp values. */
public final class Dimensions {
    private Dimensions() {
    }

    /** Whether two dp values are the same (bit for bit, as kotlin's Dp equality compares them). */
    public static boolean equal(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
