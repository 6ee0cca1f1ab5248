package unnamed;

/** A running subscription; cancel stops it. */
public interface Subscription {
    void cancel();
}
