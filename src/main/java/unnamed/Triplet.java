/*
 * Compared by value: equals holds for another Triplet whose three fields match in order, nulls
 * matching nulls, and hashCode combines the same fields so equal Triplets hash alike.
 */
package unnamed;

/** Three values (kotlin's Triple). */
public final class Triplet {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triplet(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof Triplet)) {
            return false;
        }
        Triplet o = (Triplet) other;
        return java.util.Objects.equals(first, o.first) && java.util.Objects.equals(second, o.second)
                && java.util.Objects.equals(third, o.third);
    }

    @Override
    public int hashCode() {
        // Objects.hash folds all three fields into one hash, with a null field hashing as 0.
        return java.util.Objects.hash(first, second, third);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
