package unnamed;

/** Base of the marker objects; also the lazy-value factory (Kotlin's lazy(mode, initializer)). */
public class TraceLabels {
    public TraceLabels() {
    }

    /** A lazy value of the initializer's result; the synchronized form serves every mode. */
    public static LazyValue createByKind(LazyMode mode, Action initializer) {
        return new SynchronizedLazy(initializer);
    }

    /**
     * What else explains the end of the crashed process: NONE when the system recorded a native
     * crash (or nothing) for it, else the recorded reason. A record of another process counts as
     * none.
     */
    public static ExitReason resolveExitReason(ExitInfoCriteria criteria, ProcessExitRecord record) {
        if (record.pid == 0 || (criteria.pid != null && record.pid != criteria.pid)) {
            return ExitReason.NONE;
        }
        return ExitReason.of(record.reason);
    }
}
