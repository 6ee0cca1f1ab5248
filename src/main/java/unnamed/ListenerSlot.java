package unnamed;

/** Holds the listener attached to a SyncedHolder, or null. */
public final class ListenerSlot {
    public Object listener;

    public ListenerSlot(Object listener) {
        this.listener = listener;
    }
}
