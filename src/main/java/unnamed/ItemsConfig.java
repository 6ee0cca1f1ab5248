/*
 * Immutable value holding a version and a list of items, with equality, hash and text form all
 * built from both fields; the mask-taking constructor fills in defaults for any field it is told
 * is absent.
 */
package unnamed;

import java.util.List;

public final class ItemsConfig {
    public static final ItemsConfigCompanion Companion = new ItemsConfigCompanion();
    public static final LazyValue[] childSerializers = {null, LazyFactory.createByKind(LazyMode.PUBLICATION, new Builder(18))};
    public final int version;
    public final List items;

    public ItemsConfig(List items) {
        StringDecoder.decodeString(-3336265459901367022L);
        if (items == null) {
            throw null;
        }
        // The public constructor always sets version to 1.
        this.version = 1;
        this.items = items;
    }

    public ItemsConfig(int seen1, int version, List items) {
        // Bit 1 of seen1 marks version as present and bit 2 marks items as present; a clear bit
        // keeps the default, so seen1 = 2 gives version 1 with the given items, and seen1 = 1
        // gives the given version with an empty list.
        this.version = (seen1 & 1) == 0 ? 1 : version;
        if ((seen1 & 2) == 0) {
            this.items = EmptyLists.INSTANCE;
        } else {
            this.items = items;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemsConfig)) return false;
        ItemsConfig otherConfig = (ItemsConfig) other;
        if (this.version != otherConfig.version) return false;
        if (!ObjectUtils.areEqual(this.items, otherConfig.items)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * hash(version) + items.hashCode(), consistent with equals comparing the same
        // two fields.
        return this.items.hashCode() + ((Integer.hashCode(this.version) * 31) + 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decodeString(-3336265511440974574L));
        SerialUtils.appendIntWith(sb, this.version, -3336265666059797230L);
        return StringBuilderUtil.appendListChar(sb, this.items, ')');
    }
}
