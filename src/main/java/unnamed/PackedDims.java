package unnamed;

/**
 * Width and height packed into one long: width in the high 32 bits, height in the low 32 bits.
 */
public final class PackedDims {
    public final long opacity_or_rotation;

    public PackedDims(long opacity_or_rotation) {
        this.opacity_or_rotation = opacity_or_rotation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PackedDims)) {
            return false;
        }
        PackedDims o = (PackedDims) other;
        return this.opacity_or_rotation == o.opacity_or_rotation;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.opacity_or_rotation);
    }

    @Override
    public final String toString() {
        return "PackedDims(" + "opacity_or_rotation=" + this.opacity_or_rotation + ")";
    }
}
