package unnamed;

/** A request queued under its key. */
public final class QueuedRequest {
    public final Object key;
    public final Request request;

    public QueuedRequest(Object key, Request request) {
        this.key = key;
        this.request = request;
    }
}
