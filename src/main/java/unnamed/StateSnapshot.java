package unnamed;

/** A snapshot of the state objects: its id orders records, revision counts applied writes. */
public class StateSnapshot {
    public final long id;
    public boolean active = true;
    public int revision;

    public StateSnapshot(long id) {
        this.id = id;
    }

    public final long getId() {
        return this.id;
    }
}
