package unnamed;

/** kotlin's coerceIn (a value held to [min, max]) and a few other stdlib statics the callers reach under this name. */
public class Clamp {
    /** The loaded host's class loader (set by the module entry), where VersionFinder looks. */
    public static ClassLoader classLoader;

    protected Clamp() {
    }

    /** A map capacity held to at least 16 (associateBy's coerceAtLeast(16)). */
    public static int clamp(int capacity) {
        return Math.max(capacity, 16);
    }

    /** The list's ints as an array (toIntArray). */
    public static int[] clamp(IntArrayList list) {
        return java.util.Arrays.copyOf(list.values, list.size);
    }

    public static int clamp(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    public static long clamp(long value, long min, long max) {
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

    public static double clamp(double value, double min, double max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    public static int coerceIn(int value, int min, int max) {
        return clamp(value, min, max);
    }

    /** start and end packed as one range (start in the high 32 bits). */
    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    /** value kept inside range. */
    @SuppressWarnings("unchecked")
    public static Comparable clamp(Comparable value, kotlin.ranges.ClosedRange range) {
        if (value.compareTo(range.getStart()) < 0) {
            return range.getStart();
        }
        if (value.compareTo(range.getEndInclusive()) > 0) {
            return range.getEndInclusive();
        }
        return value;
    }

    /** kotlin's Path.writeText: text written as UTF-8, the file created or truncated unless options say otherwise. */
    public static java.nio.file.Path writeString(java.nio.file.Path path, String text, java.nio.file.OpenOption... options)
            throws java.io.IOException {
        return java.nio.file.Files.writeString(path, text, java.nio.charset.StandardCharsets.UTF_8, options);
    }

    /** The ints from start until end (end excluded). */
    public static IndexRange range(int start, int end) {
        return new IndexRange(start, end - 1);
    }

    /** The values as a set (in their order). */
    public static java.util.Set<String> of(String... values) {
        return new java.util.LinkedHashSet<>(java.util.Arrays.asList(values));
    }
}
