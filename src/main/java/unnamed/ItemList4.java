/*
 * Serializable value holding a version number and a list of items, with equality, hashing and text
 * over both. The one-argument constructor builds a fresh value with version 1. The mask
 * constructor fills in defaults for fields whose mask bit is clear. childSerializers keeps a lazy
 * value at index 1, built in publication mode from Builder(25), and index 0 stays null.
 */
package unnamed;

import java.util.List;

public final class ItemList4 {
    public static final SerializerAccess3 Companion = new SerializerAccess3();
    public static final LazyValue[] childSerializers;
    public final int version;
    public final List items;

    static {
        Builder builder = new Builder(25);
        LazyValue[] lazyRefs = new LazyValue[2];
        lazyRefs[1] = TraceLabels.createByKind(LazyMode.PUBLICATION, builder);
        childSerializers = lazyRefs;
    }

    public ItemList4(List items) {
        StringDecoder.decodeString(-3336266915895280366L);
        // A null list fails here with a NullPointerException.
        items.getClass();
        this.version = 1;
        this.items = items;
    }

    public ItemList4(int mask, int version, List items) {
        // Bits of the mask tell which fields were present when deserializing
        this.version = (mask & 1) == 0 ? 1 : version;
        if ((mask & 2) == 0) {
            this.items = EmptyLists.INSTANCE;
        } else {
            this.items = items;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemList4)) {
            return false;
        }
        ItemList4 itemList4 = (ItemList4) obj;
        if (this.version != itemList4.version) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.items, itemList4.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.version);
        // Computed as 31 × hash(version) + hash(items). Version 1 with an empty standard list,
        // whose hash is 1, gives 31 + 1 = 32.
        return this.items.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decodeString(-3336266967434887918L));
        BuilderAppends.appendInt(builder, this.version, -3336267109168808686L);
        return DataClassHelpers.appendLast(builder, this.items, ')');
    }
}
