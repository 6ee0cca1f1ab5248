/*
 * Boxes a packed long so it can be compared, hashed and printed. The static helpers all compare
 * two raw packed longs for exact equality.
 */
package unnamed;

/** A position (or size) packed as x << 32 | y ints, boxed. */
public final class Position {
    public final long packed;

    public Position(long packed) {
        this.packed = packed;
    }

    public static boolean isSame(long a, long b) {
        return a == b;
    }

    public static boolean same(long a, long b) {
        return a == b;
    }

    public static boolean isSameValue(long a, long b) {
        return a == b;
    }

    /**
     * Despite its name, this tests only a == b, like the helpers above.
     */
    public static boolean isZero(long a, long b) {
        return a == b;
    }

    /** True when packed equals the given unspecified marker. */
    public static boolean isUnspecified(long packed, long marker) {
        return packed == marker;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Position && ((Position) other).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public String toString() {
        // The high 32 bits give x and the low 32 give y. For example, 0x0000000300000005 prints
        // (3, 5). The int casts keep the sign, so negative halves print negative.
        return "(" + (int) (this.packed >> 32) + ", " + (int) this.packed + ")";
    }
}
