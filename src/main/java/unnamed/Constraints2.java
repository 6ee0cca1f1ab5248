package unnamed;

/** Builds packed Constraints. */
public final class Constraints2 {
    private Constraints2() {
    }

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.of(minWidth, maxWidth, minHeight, maxHeight);
    }
}
