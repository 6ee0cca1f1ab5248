package unnamed;

/** A colour packed in a long (ARGB in the high 32 bits), boxed. */
public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public final long getValue() {
        return this.value;
    }

    /** The ARGB int the packed colour holds. */
    public final int toArgb() {
        return ColorConstants.toArgb(this.value);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return ColorConstants.formatColor(this.value);
    }
}
