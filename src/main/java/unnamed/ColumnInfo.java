/*
 * Holds one column's schema attributes. Equality and hashing use only name, type, notNull and
 * primaryKeyPosition, so two columns that differ only in defaultValue or createdFrom compare
 * equal.
 */
package unnamed;

/** A column of a database table as the schema reads it. */
public final class ColumnInfo {
    public final String name;
    public final String type;
    public final boolean notNull;
    public final int primaryKeyPosition;
    public final String defaultValue;
    public final int createdFrom;

    public ColumnInfo(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue,
            int createdFrom) {
        this.name = name;
        this.type = type;
        this.notNull = notNull;
        this.primaryKeyPosition = primaryKeyPosition;
        this.defaultValue = defaultValue;
        this.createdFrom = createdFrom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ColumnInfo)) {
            return false;
        }
        ColumnInfo o = (ColumnInfo) other;
        // The other column's name is dereferenced directly, so it must not be null. type may be
        // null on either side because it is compared with Objects.equals.
        return o.name.equals(this.name) && o.notNull == this.notNull && o.primaryKeyPosition == this.primaryKeyPosition
                && java.util.Objects.equals(o.type, this.type);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal columns share a hash.
        return java.util.Objects.hash(this.name, this.type, this.notNull, this.primaryKeyPosition);
    }
}
