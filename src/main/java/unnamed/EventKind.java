package unnamed;

/** State of a background work item. */
public enum EventKind {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED;

    public static final EventKindSerializerHolder Companion = new EventKindSerializerHolder();

    /** The enum's serializer, made once on first use (ValueProvider 10). */
    public static final LazyValue info = TraceLabels.createByKind(LazyMode.PUBLICATION, new ValueProvider(10));
}
