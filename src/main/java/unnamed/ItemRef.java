package unnamed;

/** Points at one key of a keyed item. */
public final class ItemRef {
    public final String key;

    public ItemRef(String key) {
        this.key = key;
    }
}
