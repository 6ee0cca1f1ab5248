package unnamed;

/** A data-access object that writes one entity row per call through its adapter (registry). */
public final class ConnectionDispatcher {
    public final Object database;
    public final EntityAdapter registry;

    public ConnectionDispatcher(Object database, EntityAdapter registry) {
        this.database = database;
        this.registry = registry;
    }
}
