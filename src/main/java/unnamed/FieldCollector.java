package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

/** Schema readers over SQLite PRAGMA results (the column pairs of foreign keys, an index's columns). */
public final class FieldCollector {
    private FieldCollector() {
    }

    /** Every row of a PRAGMA foreign_key_list result as (id, seq, from, to), sorted by id then seq. */
    public static List collectFields(RowCursor cursor) {
        int idIndex = IndexUtils.getIndex(cursor, "id");
        int seqIndex = IndexUtils.getIndex(cursor, "seq");
        int fromIndex = IndexUtils.getIndex(cursor, "from");
        int toIndex = IndexUtils.getIndex(cursor, "to");
        ArrayList<ForeignField> fields = new ArrayList<>();
        while (cursor.moveNext()) {
            fields.add(new ForeignField((int) cursor.getLong(idIndex), (int) cursor.getLong(seqIndex),
                    cursor.getText(fromIndex), cursor.getText(toIndex)));
        }
        Collections.sort(fields);
        return fields;
    }

    /**
     * The columns and sort orders of the named index (PRAGMA index_xinfo), in key order; null when
     * the result lacks a needed column.
     */
    public static IndexInfo readIndex(Connector connection, String name, boolean unique) {
        RowCursor cursor = connection.prepare("PRAGMA index_xinfo(`" + name + "`)");
        try {
            int seqnoIndex = IndexUtils.getIndex(cursor, "seqno");
            int cidIndex = IndexUtils.getIndex(cursor, "cid");
            int nameIndex = IndexUtils.getIndex(cursor, "name");
            int descIndex = IndexUtils.getIndex(cursor, "desc");
            if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
                return null;
            }
            TreeMap<Integer, String> columns = new TreeMap<>();
            TreeMap<Integer, String> orders = new TreeMap<>();
            while (cursor.moveNext()) {
                // A negative cid is the rowid or an expression, not a table column.
                if ((int) cursor.getLong(cidIndex) < 0) {
                    continue;
                }
                int seqno = (int) cursor.getLong(seqnoIndex);
                columns.put(seqno, cursor.getText(nameIndex));
                orders.put(seqno, cursor.getLong(descIndex) > 0L ? "DESC" : "ASC");
            }
            return new IndexInfo(name, unique, new ArrayList<>(columns.values()), new ArrayList<>(orders.values()));
        } finally {
            cursor.close();
        }
    }
}
