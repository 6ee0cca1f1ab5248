package unnamed;

/** Base of the marker objects; also the lazy-value factory (Kotlin's lazy(mode, initializer)). */
public class TraceLabels {
    public TraceLabels() {
    }

    /** A lazy value of the initializer's result; the synchronized form serves every mode. */
    public static LazyValue createByKind(LazyMode mode, Action initializer) {
        return new SynchronizedLazy(initializer);
    }
}
