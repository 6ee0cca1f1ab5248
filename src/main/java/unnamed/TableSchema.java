/*
 * Holds one table's name, its columns by name, foreign keys and indices, with equality and hashing
 * built from name, columns and foreign keys only.
 */
package unnamed;

import java.util.Map;

/** A database table as the schema reads it: name, columns by name, foreign keys and indices. */
public final class TableSchema {
    public final String name;
    public final Map columns;
    public final Object foreignKeys;
    public final Object indices;

    public TableSchema(String name, Map columns, Object foreignKeys, Object indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    @Override
    public boolean equals(Object other) {
        // indices takes no part in equality. Both schemas' names must be non-null, because
        // name.equals is called on the other schema's name. foreignKeys may be null on either
        // side.
        return other instanceof TableSchema && ((TableSchema) other).name.equals(this.name)
                && ((TableSchema) other).columns.equals(this.columns)
                && java.util.Objects.equals(((TableSchema) other).foreignKeys, this.foreignKeys);
    }

    @Override
    public int hashCode() {
        // Folds the same three fields that equals compares, so equal schemas hash alike. A null
        // foreignKeys hashes as 0.
        return (this.name.hashCode() * 31 + this.columns.hashCode()) * 31 + java.util.Objects.hashCode(this.foreignKeys);
    }
}
