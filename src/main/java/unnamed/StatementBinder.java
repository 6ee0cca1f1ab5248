package unnamed;

/** Binds values (1-based index) to a prepared SQLite program and closes it (SqliteProgramBinder). */
public interface StatementBinder {
    void close();

    void bindLong(int index, long value);

    void bindBlob(int index, byte[] value);

    void bindNull(int index);

    void bindDouble(double value, int index);

    void bindString(int index, String value);
}
