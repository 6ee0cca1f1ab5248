/*
 * A closeable source of RowCursor objects, each prepared from an SQL string.
 */
package unnamed;

public interface Connector extends AutoCloseable {
    RowCursor prepare(String sql);
}
