package unnamed;

/** Bit helpers of the composables, and the changed-row count of a SQLite connection. */
public final class BitMaskUtil {
    private static final int CHANGED_LOW_BITS = 0x12492492;
    private static final int CHANGED_HIGH_BITS = CHANGED_LOW_BITS << 1;
    private static final int CHANGED_MASK = ~(CHANGED_LOW_BITS | CHANGED_HIGH_BITS);

    private BitMaskUtil() {
    }

    /**
     * The change bits a restarted composable passes on: each 3-bit slot that said "changed" or
     * "same" keeps saying so, so the recomposed call does not compare its arguments again.
     */
    public static int updateFlags(int flags) {
        int lowBits = flags & CHANGED_LOW_BITS;
        int highBits = flags & CHANGED_HIGH_BITS;
        return (flags & CHANGED_MASK) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }

    public static int updateChangedFlags(int flags) {
        return updateFlags(flags);
    }

    public static int maskFor(int flags) {
        return updateFlags(flags);
    }

    public static int computeMask(int flags) {
        return updateFlags(flags);
    }

    /** The rows the last statement on this connection changed. */
    public static int changes(Connector connector) {
        return SqlUtils.getChangedRowCount(connector);
    }
}
