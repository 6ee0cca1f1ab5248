package unnamed;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What is known about keyed items: the lookup result registered under each name, and per item
 * kind the keys that were applied last.
 */
public final class ItemRegistry {
    public static final ItemRegistry INSTANCE = new ItemRegistry();
    public static final Map dependencies = new ConcurrentHashMap();
    public static final Map keysByKind = new ConcurrentHashMap();

    private ItemRegistry() {
    }

    public static void add(String name, LookupResult result) {
        dependencies.put(name, result);
    }

    /** The result registered under name; throws when there is none. */
    public final LookupResult lookup(KeyedItem item, String name) {
        LookupResult result = (LookupResult) dependencies.get(name);
        if (result == null) {
            throw new NoSuchElementException(item.getKindName() + ": " + name);
        }
        return result;
    }

    /** Whether the key was among the keys last applied for the item's kind. */
    public final Boolean evaluate(KeyedItem item, ItemRef ref) {
        List keys = (List) keysByKind.get(item.getKindName());
        return keys != null && keys.contains(ref.key);
    }

    public static void register(String kindName, List keys) {
        keysByKind.put(kindName, keys);
    }

    /** The results of hook items (the self-test's), by item label: key to host member. */
    public static final Map resultsByItem = new ConcurrentHashMap();

    /** Records what the item has found (a copy: later searches register again). */
    public final void register(HookItem item) {
        resultsByItem.put(item.getLabel(), new java.util.LinkedHashMap(item.getResults()));
    }

    /** The results registered for the item, or null when it was never registered. */
    public final Map getFileHashes(HookItem item) {
        return (Map) resultsByItem.get(item.getLabel());
    }

    /**
     * The named dependency of an item: the result added under that name (add), or, when none was,
     * an enabled one naming the item.
     */
    public final LookupResult getResultFor(HookItem item, String name) {
        LookupResult result = (LookupResult) dependencies.get(name);
        return result != null ? result : new LookupResult(true, name, item.getLabel());
    }
}
