package unnamed;

/** SQLite helpers over a Connector. */
public final class SqlUtils {
    private SqlUtils() {
    }

    /** The number of rows the last INSERT, UPDATE or DELETE on this connection changed (SELECT changes()). */
    public static int getChangedRowCount(Connector connector) {
        RowCursor statement = connector.prepare("SELECT changes()");
        try {
            statement.moveNext();
            return (int) statement.getLong(0);
        } finally {
            statement.close();
        }
    }
}
