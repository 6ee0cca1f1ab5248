package unnamed;

/**
 * The value a lazy holder keeps before its initializer has run.
 */
public final class Sentinel {
    public static final Sentinel DEFAULT = new Sentinel();

    private Sentinel() {
    }

    @Override
    public String toString() {
        return "UNINITIALIZED_VALUE";
    }
}
