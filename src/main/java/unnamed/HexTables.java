package unnamed;

/**
 * For each byte value, its two lower-case hex digits packed as (high digit << 8) | low digit.
 */
public final class HexTables {
    public static final int[] BYTE_TO_CHARS = new int[256];

    static {
        String digits = "0123456789abcdef";
        for (int i = 0; i < 256; i++) {
            BYTE_TO_CHARS[i] = digits.charAt(i >> 4) << 8 | digits.charAt(i & 15);
        }
    }

    private HexTables() {
    }
}
