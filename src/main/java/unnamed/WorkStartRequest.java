package unnamed;

/** A request to start one generation of a piece of work. */
public final class WorkStartRequest {
    public final WorkGenerationalId id;

    public WorkStartRequest(WorkGenerationalId id) {
        this.id = id;
    }
}
