package unnamed;

/** The key a handle is registered under in HandleRegistry. */
public final class ReleaseKey {
    public final Object key;

    public ReleaseKey(Object key) {
        this.key = key;
    }
}
