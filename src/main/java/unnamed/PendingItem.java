package unnamed;

/** Something waiting to run: its payload and when it was queued (ms). */
public final class PendingItem {
    public final Object payload;
    public final long time;

    public PendingItem(Object payload, long time) {
        this.payload = payload;
        this.time = time;
    }
}
