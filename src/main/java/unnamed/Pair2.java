/*
 * Immutable pair whose equals and hashCode use both fields, in order, through Objects, so null
 * fields are allowed and two pairs with null in the same place are equal.
 */
package unnamed;

/** Two values compared together. */
public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Pair2 && java.util.Objects.equals(((Pair2) other).first, first)
                && java.util.Objects.equals(((Pair2) other).second, second);
    }

    @Override
    public int hashCode() {
        // Example: first hashing to 1 and second to 2 gives 33, while the swapped pair gives 63; a
        // null field counts as 0.
        return java.util.Objects.hashCode(first) * 31 + java.util.Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
