package unnamed;

/** Packed sizes: two floats in one long, width in the high half, height in the low half. */
public final class SizeUtils {
    private SizeUtils() {
    }

    /** The extent a border can take across the size: its smaller side. */
    public static float maxExtent(long packedSize) {
        return Math.min(Math.abs(ResultValue.x(packedSize)), Math.abs(ResultValue.y(packedSize)));
    }
}
