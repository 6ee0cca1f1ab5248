package unnamed;

/** What a task opens its resource for: the sync scope and the name of the store. */
public final class HookContext {
    public final SyncMode type;
    public final String name;

    public HookContext(SyncMode type, String name) {
        this.type = type;
        this.name = name;
    }
}
