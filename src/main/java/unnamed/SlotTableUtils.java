/*
 * Static helpers over a group table that stores five ints per group, and over a list of node
 * references sorted by location. The node size and offset helpers read or patch fixed slots in a
 * group's five-int record. binarySearch looks up a location among references, treating negative
 * locations as counted from the end, and searchIndex turns a miss into the index where the
 * location would be inserted.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class SlotTableUtils {
    public static final ScopeInfo checkComposition(ScopeInfo $this$checkComposition) {
        // The parameter is already typed ScopeInfo, so this only leaves a null value as null.
        if (!($this$checkComposition instanceof ScopeInfo)) {
            $this$checkComposition = null;
        }
        ScopeInfo scopeInfo = $this$checkComposition;
        if (scopeInfo != null) {
            return scopeInfo;
        }
        // A null scope is reported as an inconsistent composition before the throw helper runs.
        Diagnostics.report("Inconsistent composition");
        ThrowHelper.throwNothing();
        return null;
    }

    // Each group takes five ints; the top bits of the second one add to the count in the fifth.
    public static final int getNodeSize(int[] getNodeSize, int $this$nodeSize) {
        // The arithmetic shift keeps the top four bits of the second slot. For example, if that
        // slot is 0x30000000 the shift gives 3, which has two set bits, and a fifth slot of 4
        // yields a node size of 6.
        return getNodeSize[($this$nodeSize * 5) + 4] + Integer.bitCount(getNodeSize[($this$nodeSize * 5) + 1] >> 28);
    }

    // Keeps the top six flag bits and stores the offset in the rest.
    public static final void setNodeOffset(int groupIndex, int value, int[] setNodeOffset) {
        int groupInfo = (groupIndex * 5) + 1;
        // The mask is 0xFC000000, which keeps the top six flag bits, so the value must fit in the
        // low 26 bits. For example, an old slot of 0x84000005 with value 7 becomes 0x84000007.
        setNodeOffset[groupInfo] = (setNodeOffset[groupInfo] & (-67108864)) | value;
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static final int searchIndex(ArrayList $this$binarySearch, int location, int size) {
        int index = binarySearch($this$binarySearch, location, size);
        // A miss comes back as -(insertion point + 1), so this recovers the insertion point; for
        // example, -3 becomes 2.
        return index >= 0 ? index : -(index + 1);
    }

    public static final int binarySearch(ArrayList $this$binarySearch, int location, int size) {
        int low = 0;
        int high = $this$binarySearch.size() - 1;
        while (low <= high) {
            // The unsigned shift halves the sum without it turning negative on overflow.
            int mid = (low + high) >>> 1;
            int value = ((NodeRef) $this$binarySearch.get(mid)).location;
            // Negative locations count from the end
            int midVal = value < 0 ? value + size : value;
            int svIntVal = ObjectUtils.compare(midVal, location);
            if (svIntVal < 0) {
                low = mid + 1;
            } else if (svIntVal <= 0) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        // Encodes the insertion point as a negative number, so a miss at position 0 gives -1 and
        // can't be confused with a hit at index 0.
        return -(low + 1);
    }
}
