/*
 * An index held as a value. equals and hashCode cover all four fields, so two IndexInfo built from
 * the same reads compare equal.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * An index read from PRAGMA index_info: its name, whether it is unique, its columns and their
 * sort orders ("ASC" or "DESC").
 */
public final class IndexInfo {
    public final String name;
    public final boolean unique;
    public final List columns;
    public final List orders;

    public IndexInfo(String name, boolean unique, List columns, List orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        this.orders = orders;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndexInfo)) {
            return false;
        }
        IndexInfo index = (IndexInfo) other;
        // Objects.equals accepts null fields. The lists compare element by element in order, so
        // the same columns listed in another order, or one order flipped from "ASC" to "DESC",
        // make the indexes differ.
        return unique == index.unique && Objects.equals(name, index.name)
                && Objects.equals(columns, index.columns) && Objects.equals(orders, index.orders);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(name, unique, columns, orders);
    }

    @Override
    public final String toString() {
        return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + ", orders=" + orders + '}';
    }
}
