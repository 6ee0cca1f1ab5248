package unnamed;

/**
 * Reads the ItemWrapper attribute of an ItemSet. keys[0] is the slot of ItemWrapper.
 */
public final class ItemList {
    public static final ItemList holder = new ItemList();
    public static final Integer[] keys = {ItemSet.Factory.prepare(ItemWrapper.class.getSimpleName())};

    public final Object find(Integer key, ItemSet set) {
        return set.entries.get(key);
    }

    /**
     * The collection held by the set's ItemWrapper, or null when it has none.
     */
    public static ItemCollection owner(ItemSet set) {
        ItemWrapper wrapper = (ItemWrapper) holder.find(keys[0], set);
        return wrapper != null ? wrapper.items : null;
    }
}
