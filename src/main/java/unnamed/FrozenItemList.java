/*
 * A fixed-size, read-only list backed directly by the items array. Size and get read the array on
 * each call, so get throws ArrayIndexOutOfBoundsException for an index outside 0 to length - 1.
 */
package unnamed;

import java.util.RandomAccess;

public final class FrozenItemList extends kotlin.collections.AbstractList implements RandomAccess {

    public final Element[] items;
    public final int[] indices;


    public FrozenItemList(Element[] items, int[] indices) {
        super();
        this.items = items;
        this.indices = indices;
    }

    public final boolean contains(Object obj) {
        // A non-Element argument short-circuits here, as in indexOf and lastIndexOf returning -1,
        // before the inherited linear search runs over get.
        if (!(obj instanceof Element)) {
            return false;
        }
        return super.contains((Element) obj);
    }

    public final Object get(int i) {
        return this.items[i];
    }

    public final int getSize() {
        return this.items.length;
    }

    public final int indexOf(Object obj) {
        if (!(obj instanceof Element)) {
            return -1;
        }
        return super.indexOf((Element) obj);
    }

    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Element)) {
            return -1;
        }
        return super.lastIndexOf((Element) obj);
    }
}
