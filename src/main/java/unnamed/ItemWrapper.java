/*
 * Carries an ItemCollection as an ItemSet attribute; two wrappers are equal when their collections
 * are equal, and the hash is the collection's own.
 */
package unnamed;

/**
 * Carries an ItemCollection as one attribute of an ItemSet.
 */
public final class ItemWrapper {
    public final ItemCollection items;

    public ItemWrapper(ItemCollection items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ItemWrapper && ObjectUtils.areEqual(((ItemWrapper) other).items, this.items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }
}
