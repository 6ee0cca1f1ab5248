package unnamed;

/** Something held open that must be closed when it is no longer used. */
public interface ResourceHandle {
    void close();
}
