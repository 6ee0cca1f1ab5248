package unnamed;

/** The announcement configuration last loaded, as a snapshot state screens can read. */
public final class LoadingState {
    public static final LoadingState INSTANCE = new LoadingState();
    public static final ParcelableState current = StateFactory.stateOf(null);

    private LoadingState() {
    }

    public static void publish(Object config) {
        current.setValue(config);
    }
}
