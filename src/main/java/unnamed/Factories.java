package unnamed;

/** Shared empty values. */
public final class Factories {
    public static final SparseSpecMap EMPTY = new SparseSpecMap(0);

    private Factories() {
    }
}
