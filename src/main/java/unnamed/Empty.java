package unnamed;

/**
 * Singleton PreviewSource with no state, so every Empty is equal to every other.
 */
public final class Empty implements PreviewSource {
    public static final Empty INSTANCE = new Empty();

    @Override
    public final boolean equals(Object o) {
        boolean ok = false;

        boolean sameRef = (o == this);
        if (sameRef) {
            ok = true;
        } else {
            // Any Empty counts as equal, not only INSTANCE.
            if (o instanceof Empty) {
                ok = true;
            }
        }

        return ok;
    }

    @Override
    public final int hashCode() {
        // A fixed hash, consistent with all instances being equal.
        return -836388806;
    }

    @Override
    public final String toString() {
        return ComposeHelpers.decodeString(-3337035861070152430L);
    }
}
