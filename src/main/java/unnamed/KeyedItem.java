package unnamed;

import java.util.Collection;

/** An item of some kind whose keyed entries can be changed and then applied. */
public interface KeyedItem {
    String getKindName();

    /** The changes not applied yet under key. */
    Collection getPending(String key);

    /** The key items are sorted by: the kind name. */
    default Comparable getEntries() {
        return getKindName();
    }
}
