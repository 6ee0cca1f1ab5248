package unnamed;

/** A DAO whose sink adapter writes one entity row on a connection. */
public final class Inbox {
    public final EntityAdapter sink;

    public Inbox(EntityAdapter sink) {
        this.sink = sink;
    }
}
