/*
 * One Comparator whose ordering is chosen by the int kind given at construction. Each kind casts
 * both arguments to its own element type, so a selector must only sort elements of that type or a
 * ClassCastException follows. Any kind outside 0 to 5 orders by index.
 */
package unnamed;

import java.util.Comparator;

public final class ComparatorSelector implements Comparator {
    public final int comparisonKind;

    public ComparatorSelector(int kind) {
        this.comparisonKind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        int index;
        switch (this.comparisonKind) {
            case 0:
                RankedItem it = (RankedItem)first;
                RankedItem other = (RankedItem)second;
                // The arguments are swapped, so signatures sort in descending order.
                return ObjectUtils.compare(other.signature, it.signature);
            case 1:
                String text = (String)first;
                String otherText = (String)second;
                // Longer strings sort first: "abc" against "a" gives 1 - 3 = -2.
                return otherText.length() - text.length();
            case 2:
                byte[] bytes = (byte[])first;
                byte[] otherBytes = (byte[])second;
                // Shorter arrays sort first. Equal lengths compare the first differing byte as
                // signed, so {1, -1} precedes {1, 2} because -1 - 2 = -3.
                if (bytes.length != otherBytes.length) {
                    return bytes.length - otherBytes.length;
                } else {
                    index = 0;

                    for(int length = bytes.length; index < length; ++index) {
                        byte value = bytes[index];
                        byte otherValue = otherBytes[index];
                        if (value != otherValue) {
                            return value - otherValue;
                        }
                    }

                    return 0;
                }
            case 3:
                OrderedEntry entry = (OrderedEntry)first;
                OrderedEntry otherEntry = (OrderedEntry)second;
                return ObjectUtils.compare(entry.order, otherEntry.order);
            case 4:
                TextRangeEntry range = (TextRangeEntry)first;
                TextRangeEntry otherRange = (TextRangeEntry)second;
                // Orders by span length end - start, shortest first; for example 2..5 (length 3)
                // precedes 0..10 (length 10).
                return range.end - range.start - (otherRange.end - otherRange.start);
            case 5:
                SemanticsNodeEntry node = (SemanticsNodeEntry)first;
                SemanticsNodeEntry otherNode = (SemanticsNodeEntry)second;
                float top = node.layout.bounds.top;
                float otherTop = otherNode.layout.bounds.top;
                // A lower top sorts first, and entries with the same top fall back to id order.
                if (top == otherTop) {
                    return ObjectUtils.compare(node.getId(), otherNode.getId());
                } else {
                    return Float.compare(top, otherTop);
                }
            default:
                IndexedItem item = (IndexedItem)first;
                IndexedItem otherItem = (IndexedItem)second;
                return ObjectUtils.compare(item.getIndex(), otherItem.getIndex());
        }
    }
}
