/*
 * Wraps the list of an array annotation argument as a value object: equality and hashing go by the
 * list's contents, and toString shows them.
 */
package unnamed;

/**
 * Array annotation argument; elements are the readable values in order.
 */
public final class ListValue {
    /**
     * Kept as given with no copy, so changing the list later changes the equals and hashCode
     * results.
     */
    public final java.util.List values;

    public ListValue(java.util.List values) {
        this.values = values;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListValue)) {
            return false;
        }
        ListValue o = (ListValue) other;
        return java.util.Objects.equals(this.values, o.values);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.values);
    }

    @Override
    public final String toString() {
        return "ListValue(" + "values=" + this.values + ")";
    }
}
