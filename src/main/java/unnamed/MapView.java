/*
 * Set view over a TrieMap that acts as the entry set when kind is 0 and as the key set for any
 * other kind. Membership uses the map's get and containsKey, and iteration builds a TrieIterator
 * over the map's info node. Size reads the map's sourceState field, so the view follows the map
 * instead of copying it.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapView extends kotlin.collections.AbstractSet implements ImmutableSetView {

    public final int kind;
    public final TrieMap map;

    public MapView(TrieMap map, int kind) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final boolean contains(Object element) {
        switch (kind) {
            case 0:
                boolean z = false;
                if (!(element instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) element;
                Object obj = this.map.get(entry.getKey());
                // A non-null mapped value must equal the entry's value. A null entry value matches
                // only when the key is present, so a missing key is told apart from a key mapped
                // to null.
                if (obj != null) {
                    z = obj.equals(entry.getValue());
                } else if (entry.getValue() == null && this.map.containsKey(entry.getKey())) {
                    z = true;
                }
                return z;
            default:
                return this.map.containsKey(element);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                MapTrieNode info = this.map.info;
                // Each of the eight NodeIterators gets 0 in the entry view and 1 in the key view.
                TrieNodeIterator[] iterators = new TrieNodeIterator[8];
                for (int i = 0; i < 8; i++) {
                    iterators[i] = new NodeIterator(0);
                }
                return new TrieIterator(info, iterators);
            default:
                MapTrieNode info2 = this.map.info;
                TrieNodeIterator[] iterators2 = new TrieNodeIterator[8];
                for (int i2 = 0; i2 < 8; i2++) {
                    iterators2[i2] = new NodeIterator(1);
                }
                return new TrieIterator(info2, iterators2);
        }
    }

    @Override
    public final int getSize() {
        switch (kind) {
            case 0:
                int size = this.map.sourceState;
                return size;
            default:
                int size2 = this.map.sourceState;
                return size2;
        }
    }
}
