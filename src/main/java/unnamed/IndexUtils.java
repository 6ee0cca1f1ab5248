package unnamed;

/** Column lookups on a query's result rows. */
public final class IndexUtils {
    private IndexUtils() {
    }

    /** The index of the column named name (also when the result quotes it in backticks), or -1. */
    public static int getIndex(RowCursor cursor, String name) {
        int count = cursor.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(cursor.getColumnName(i))) {
                return i;
            }
        }
        String quoted = '`' + name + '`';
        for (int i = 0; i < count; i++) {
            if (quoted.equals(cursor.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The index of the box (paragraph) whose [startIndex, endIndex) holds the character index,
     * found by binary search; an index past every box gives the nearest box.
     */
    public static int clampIndex(int index, java.util.ArrayList boxes) {
        int low = 0;
        int high = boxes.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            Box box = (Box) boxes.get(mid);
            if (box.startIndex > index) {
                high = mid - 1;
            } else if (box.endIndex <= index) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return Math.max(0, Math.min(low, boxes.size() - 1));
    }
}
