/*
 * Wraps an int whose 32 bits hold an unsigned value. Equality and hash use those bits, and toLong
 * widens them to 0 through 4294967295.
 */
package unnamed;

/**
 * Annotation argument holding an unsigned int (raw bits).
 */
public final class UnsignedInt {
    public final int value;

    public UnsignedInt(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnsignedInt)) {
            return false;
        }
        UnsignedInt o = (UnsignedInt) other;
        return this.value == o.value;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.value);
    }

    @Override
    public final String toString() {
        return "UnsignedInt(" + "value=" + this.value + ")";
    }

    public final long toLong() {
        // The long mask 0xffffffffL keeps only the low 32 bits, so -1 becomes 4294967295; an int
        // mask would leave the value negative after widening.
        return this.value & 0xffffffffL;
    }
}
