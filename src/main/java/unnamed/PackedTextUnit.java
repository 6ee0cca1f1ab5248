package unnamed;

/** Text sizes packed as unit bits (1 sp, 2 em) << 32 | float bits. */
public final class PackedTextUnit {
    public static final TextUnitKind[] UNIT_TYPES = TextUnitKind.values();

    private PackedTextUnit() {
    }

    public static boolean sameBits(long a, long b) {
        return a == b;
    }

    public static TextUnitKind kindOf(long packed) {
        int unit = (int) (packed >>> 32);
        return unit >= 0 && unit < UNIT_TYPES.length ? UNIT_TYPES[unit] : TextUnitKind.Unspecified;
    }

    /** The size with its unit, e.g. 14.0.sp; Unspecified without one. */
    public static String describe(long packed) {
        TextUnitKind kind = kindOf(packed);
        float value = Float.intBitsToFloat((int) packed);
        return kind == TextUnitKind.Sp ? value + ".sp" : kind == TextUnitKind.Em ? value + ".em" : "Unspecified";
    }
}
