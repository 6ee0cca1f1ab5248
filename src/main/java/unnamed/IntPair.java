package unnamed;

/**
 * Two ints.
 */
public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntPair)) {
            return false;
        }
        IntPair o = (IntPair) other;
        return this.first == o.first && this.second == o.second;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.first, this.second);
    }

    @Override
    public final String toString() {
        return "IntPair(" + "first=" + this.first + ", " + "second=" + this.second + ")";
    }
}
