package unnamed;

/** Converts a packed int size (width high, height low) to a packed float size. */
public final class SizeConversions {
    private SizeConversions() {
    }

    public static long toSize(long intSize) {
        return ResultValue.pack((float) (int) (intSize >> 32), (float) (int) intSize);
    }
}
