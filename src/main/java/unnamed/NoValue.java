package unnamed;

/**
 * Singleton marker; every NoValue equals every other.
 */
public final class NoValue implements Marker {
    public static final NoValue INSTANCE = new NoValue();

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof NoValue)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Fixed hash, consistent with all NoValue instances being equal.
        return -1440230839;
    }

    @Override
    public String toString() {
        return ComposeHelpers.decodeString(-3336688522769957614L);
    }
}
