package unnamed;

/**
 * A size packed in one long (width in the high 32 bits, height in the low 32), boxed so it can be
 * held in a state. Callers read it as value or as packed.
 */
public final class PackedSize {
    public final long value;
    public final long packed;

    public PackedSize(long packed) {
        this.value = packed;
        this.packed = packed;
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
