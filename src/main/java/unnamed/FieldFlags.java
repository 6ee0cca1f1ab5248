/*
 * A single bit of an int flag word, tested with isSet. UNSIGNED is the only predefined bit.
 * Equality and hash depend on the mask alone.
 */
package unnamed;

/**
 * One bit of a metadata flag word.
 */
public final class FieldFlags {
    public final int mask;

    public FieldFlags(int mask) {
        this.mask = mask;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldFlags)) {
            return false;
        }
        FieldFlags o = (FieldFlags) other;
        return this.mask == o.mask;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.mask);
    }

    @Override
    public final String toString() {
        return "FieldFlags(" + "mask=" + this.mask + ")";
    }

    /**
     * Bit 0 of the flag word.
     */
    public static final FieldFlags UNSIGNED = new FieldFlags(1);

    /**
     * Reports whether any bit of mask is set in flags. With the mask 1: flags 5 gives 5 & 1 = 1,
     * so true; flags 4 gives 0, so false.
     */
    public final boolean isSet(int flags) {
        return (flags & this.mask) != 0;
    }
}
