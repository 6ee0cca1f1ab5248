package unnamed;

/**
 * The receiver of a reference that is not bound to one.
 */
public final class ReceiverMarker {
    public static final ReceiverMarker NONE = new ReceiverMarker();

    private ReceiverMarker() {
    }
}
