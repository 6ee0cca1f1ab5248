/*
 * Clamps a number into a closed range for long, int, double and float, each overload throwing
 * IllegalArgumentException when min exceeds max; packRange packs two offsets into one long and
 * resolve wraps one element in a single-element set.
 */
package unnamed;

public final class ClampUtils {
    private ClampUtils() {
    }

    /** The one-element set of element. */
    public static <T> java.util.Set<T> resolve(T element) {
        return java.util.Collections.singleton(element);
    }

    public static long clamp(long value, long min, long max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        // A value below min gives min, otherwise Math.min caps it at max: clamp(5, 0, 3) gives 3,
        // clamp(-2, 0, 3) gives 0.
        return value < min ? min : Math.min(value, max);
    }

    public static int clamp(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    public static double clamp(double value, double min, double max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    public static float clamp(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    /** A text range packed as TextRange keeps it: start in the high 32 bits, end in the low 32 bits. */
    public static long packRange(int start, int end) {
        // Masking end keeps a negative end from sign-extending over start; packRange(2, 5) gives
        // 0x200000005.
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
