package unnamed;

/** The global snapshot every state write outside a nested snapshot goes to. */
public final class GlobalStateSnapshot extends StateSnapshot {
    public GlobalStateSnapshot(long id) {
        super(id);
    }
}
