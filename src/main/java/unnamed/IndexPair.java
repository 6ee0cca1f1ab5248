/*
 * Two ints compared by value.
 */
package unnamed;

public final class IndexPair {
    public final int first;
    public final int second;

    public IndexPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof IndexPair && ((IndexPair) other).first == first && ((IndexPair) other).second == second;
    }

    @Override
    public final int hashCode() {
        // The hash is first * 31 + second, so (1, 2) gives 33, the same as (0, 33). Such pairs
        // only collide; equals still tells them apart.
        return first * 31 + second;
    }

    @Override
    public final String toString() {
        return "(" + first + ", " + second + ")";
    }
}
