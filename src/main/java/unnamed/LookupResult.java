package unnamed;

/** What a registry lookup of an item found: whether it is enabled, its status text and its payload. */
public final class LookupResult {
    public final boolean enabled;
    public final String status;
    public final Object payload;

    public LookupResult(boolean enabled, String status, Object payload) {
        this.enabled = enabled;
        this.status = status;
        this.payload = payload;
    }
}
