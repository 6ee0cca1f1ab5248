/*
 * Holds two nullable strings as a value. Equality compares both fields with Objects.equals, so a
 * null matches only another null, and hashCode hashes the same two fields, so equal pairs always
 * hash alike.
 */
package unnamed;

/** Two optional strings a page request carries on (the validators of a cached copy). */
public final class Item3 {
    public final String first;
    public final String second;

    public Item3(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Item3)) return false;
        Item3 that = (Item3) other;
        return java.util.Objects.equals(first, that.first) && java.util.Objects.equals(second, that.second);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(first, second);
    }

    @Override
    public String toString() {
        return "Item3(first=" + first + ", second=" + second + ")";
    }
}
