package unnamed;

/**
 * A prepared SQLite statement: bind parameters (1-based), then step through result rows and read
 * columns (0-based). step is moveNext under its other name.
 */
public interface RowCursor extends AutoCloseable {
    void bindString(int index, String value);

    void bindLong(int index, long value);

    boolean moveNext();

    default boolean step() {
        return moveNext();
    }

    long getLong(int column);

    String getText(int column);

    boolean isNull(int column);

    int getColumnCount();

    String getColumnName(int column);

    void reset();

    void bindBlob(int index, byte[] value);

    void bindNull(int index);

    @Override
    void close();
}
