/*
 * Boxes a long that holds the raw bits of two floats and compares instances by that long; xOf and
 * yOf unpack the two halves.
 */
package unnamed;

/**
 * Two floats packed into one long: x in the high 32 bits, y in the low 32 bits.
 */
public final class PackedFloat2 {
    public final long opacity_or_rotation;

    public PackedFloat2(long opacity_or_rotation) {
        this.opacity_or_rotation = opacity_or_rotation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PackedFloat2)) {
            return false;
        }
        PackedFloat2 o = (PackedFloat2) other;
        // Compares raw bits, so floats 0.0 and -0.0 in the same half count as different.
        return this.opacity_or_rotation == o.opacity_or_rotation;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.opacity_or_rotation);
    }

    @Override
    public final String toString() {
        return "PackedFloat2(" + "opacity_or_rotation=" + this.opacity_or_rotation + ")";
    }

    public static float xOf(long packed) {
        // The shift leaves the high 32 bits in the low half, and the int cast takes them as the
        // bits of x.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float yOf(long packed) {
        // The mask keeps the low 32 bits, and the cast gives y's bits unchanged.
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }
}
