package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The read-only Kotlin collection interfaces and their mutable counterparts.
 */
public final class CollectionMapping {
    public static final String NAME = "kotlin.collections";
    public static final Map<String, String> READ_ONLY_TO_MUTABLE = new HashMap<>();

    static {
        String[] names = {"Iterable", "Iterator", "ListIterator", "Collection", "List", "Set", "Map", "Map.Entry"};
        for (String name : names) {
            String mutable = name.equals("Map.Entry") ? "MutableMap.MutableEntry" : "Mutable" + name;
            READ_ONLY_TO_MUTABLE.put(NAME + '.' + name, NAME + '.' + mutable);
        }
    }

    private CollectionMapping() {
    }

    /** The mutable counterpart of a read-only collection class, or null for any other class. */
    public static Grant readOnlyToMutable(ClassKey readOnly) {
        String mutable = READ_ONLY_TO_MUTABLE.get(readOnly.name);
        return mutable == null ? null : Grant.of(mutable);
    }
}
