package unnamed;

/** Arithmetic on integer offsets packed in a long (x in the high 32 bits, y in the low 32). */
public final class UIntWrapper {
    private UIntWrapper() {
    }

    /** The sum of two packed offsets, half by half. */
    public static long adjust(long a, long b) {
        int x = (int) (a >> 32) + (int) (b >> 32);
        int y = (int) a + (int) b;
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    public static long pack(long a, long b) {
        return adjust(a, b);
    }
}
