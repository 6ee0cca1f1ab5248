package unnamed;

/** Takes a payload (as it came, or wrapped in a ValueWrapper) that a suspending block hands over. */
public interface PayloadHandler {
    void handle(Object payload);
}
