package unnamed;

/**
 * A handle whose run removes what it was registered for.
 */
public interface RemovableHandle {
    void run();
}
