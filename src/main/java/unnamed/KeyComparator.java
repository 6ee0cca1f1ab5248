/*
 * Compares two Map.Entry objects by their keys, which must be Comparable; a null key sorts before
 * any other key.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

/** Orders map entries by their keys' natural order (kind 10: String keys). */
public final class KeyComparator implements Comparator {
    public final int kind;

    public KeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object first, Object second) {
        Comparable a = (Comparable) ((Map.Entry) first).getKey();
        Comparable b = (Comparable) ((Map.Entry) second).getKey();
        // The same reference, including two null keys, is a tie; otherwise a null key goes first.
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        return a.compareTo(b);
    }
}
