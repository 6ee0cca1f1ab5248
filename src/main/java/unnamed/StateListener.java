package unnamed;

/** Watches a SyncedHolder: attach hands it the holder's current values, detach stops watching. */
public interface StateListener {
    void attach(SyncedHolder holder);

    void detach();
}
