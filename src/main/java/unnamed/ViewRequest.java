package unnamed;

/** A pending bring-into-view request: its bounds, and what to call once it is served. */
public final class ViewRequest {
    public final Action action;
    public final Transform remove;

    public ViewRequest(Action action, Transform remove) {
        this.action = action;
        this.remove = remove;
    }
}
