/*
 * Value key for one extension field: two keys are equal exactly when number and repeated both
 * match, and hashCode hashes those same two fields, so the key behaves consistently in hash maps
 * and sets.
 */
package unnamed;

/**
 * Identity of one extension field: its number and whether it holds a list.
 */
public final class RepeatedKey {
    public final int number;
    public final boolean repeated;

    public RepeatedKey(int number, boolean repeated) {
        this.number = number;
        this.repeated = repeated;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RepeatedKey)) {
            return false;
        }
        RepeatedKey o = (RepeatedKey) other;
        return this.number == o.number && this.repeated == o.repeated;
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes both fields into a new array, so each call allocates.
        return java.util.Objects.hash(this.number, this.repeated);
    }

    @Override
    public final String toString() {
        return "RepeatedKey(" + "number=" + this.number + ", " + "repeated=" + this.repeated + ")";
    }
}
