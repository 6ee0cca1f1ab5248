package unnamed;

/** Told about each connection a connector makes. */
public interface ConnectionHandler {
    void onConnection(Object connection);
}
