/*
 * Reads and rewrites text ranges packed into one long, start in the high 32 bits and end in the
 * low 32. An instance keeps the packed value twice, as opacity_or_rotation and as packed, plus the
 * decoded ends. Its equality, hash and text come only from opacity_or_rotation.
 */
package unnamed;

/** A text range packed as start << 32 | end (opacity_or_rotation). */
public final class TextRange {
    public static final int ZERO_INDEX = 0;
    public static final long ZERO = 0L;
    public static final long EMPTY = 0L;
    public final long opacity_or_rotation;
    public final long packed;
    public final int start;
    public final int end;

    public TextRange(long packed) {
        this.opacity_or_rotation = packed;
        this.packed = packed;
        this.start = start(packed);
        this.end = end(packed);
    }

    /**
     * Works for reversed ranges too: start 7 and end 3 give getMin 3 and getMax 7.
     */
    public static int getMin(long packed) {
        return Math.min(start(packed), end(packed));
    }

    public static int getMax(long packed) {
        return Math.max(start(packed), end(packed));
    }

    public static String format(long packed) {
        return "TextRange(" + start(packed) + ", " + end(packed) + ")";
    }

    public static int start(long packed) {
        // The arithmetic shift keeps the sign, so a negative start comes back unchanged.
        return (int) (packed >> 32);
    }

    public static int end(long packed) {
        return (int) packed;
    }

    public static boolean isCollapsed(long packed) {
        return start(packed) == end(packed);
    }

    public static boolean isSame(long a, long b) {
        return a == b;
    }

    /** packed with start and end each kept between min and max. */
    public static long coerceIn(long packed, int min, int max) {
        // Clamps each end on its own. For example, start 3, end 9, min 0 and max 5 give start 3
        // and end 5.
        int s = Math.max(min, Math.min(start(packed), max));
        int e = Math.max(min, Math.min(end(packed), max));
        // Masking the end stops a negative value from sign-filling the high half and overwriting
        // the start.
        return ((long) s << 32) | (e & 0xffffffffL);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextRange && ((TextRange) other).opacity_or_rotation == this.opacity_or_rotation;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.opacity_or_rotation);
    }

    @Override
    public String toString() {
        return "TextRange(" + start(this.opacity_or_rotation) + ", " + end(this.opacity_or_rotation) + ")";
    }
}
