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
}
