package unnamed;

/**
 * Text ranges packed in a long: start in the high 32 bits, end in the low.
 */
public final class TextRanges {
    private TextRanges() {
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    /** True when the range runs backwards (start after end). */
    public static boolean isReversed(long range) {
        return start(range) > end(range);
    }
}
