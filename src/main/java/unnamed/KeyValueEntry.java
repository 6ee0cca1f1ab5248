package unnamed;

/** One entry of an item group: its key and whether its value changed. */
public interface KeyValueEntry {
    String getKey();

    boolean isChanged();
}
