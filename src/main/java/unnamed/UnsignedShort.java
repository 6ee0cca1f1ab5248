/*
 * Wraps a short whose 16 bits hold an unsigned value. Equality and hash use those bits, and toInt
 * widens them to 0–65535.
 */
package unnamed;

/**
 * Annotation argument holding an unsigned short (raw bits).
 */
public final class UnsignedShort {
    public final short value;

    public UnsignedShort(short value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnsignedShort)) {
            return false;
        }
        UnsignedShort o = (UnsignedShort) other;
        return this.value == o.value;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.value);
    }

    @Override
    public final String toString() {
        return "UnsignedShort(" + "value=" + this.value + ")";
    }

    public final int toInt() {
        // The 0xffff mask keeps the low 16 bits, so -1 becomes 65535 and Short.MIN_VALUE (-32768)
        // becomes 32768.
        return this.value & 0xffff;
    }
}
