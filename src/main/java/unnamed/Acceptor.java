package unnamed;

/** Marker for a holder that keeps a value for its owner. */
public interface Acceptor {
}
