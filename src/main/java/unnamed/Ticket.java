package unnamed;

/** A token handed to an action to say which attempt it belongs to. */
public final class Ticket {
    public final int id;

    public Ticket(int id) {
        this.id = id;
    }
}
