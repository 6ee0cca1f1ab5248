package unnamed;

/** The id of a piece of work kept under a unique name, with its state. */
public final class WorkIdAndState {
    public final String id;
    public final WorkState state;

    public WorkIdAndState(String id, WorkState state) {
        this.id = id;
        this.state = state;
    }
}
