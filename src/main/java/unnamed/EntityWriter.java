package unnamed;

/** A DAO whose cache adapter writes one entity row on a connection. */
public final class EntityWriter {
    public final EntityAdapter cache;

    public EntityWriter(EntityAdapter cache) {
        this.cache = cache;
    }
}
