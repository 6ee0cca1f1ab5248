/*
 * Wraps a long whose 64 bits hold an unsigned value. Equality and hash use those bits, and
 * toUnsignedString prints them as an unsigned decimal.
 */
package unnamed;

/**
 * Annotation argument holding an unsigned long (raw bits).
 */
public final class UnsignedLong {
    public final long value;

    public UnsignedLong(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnsignedLong)) {
            return false;
        }
        UnsignedLong o = (UnsignedLong) other;
        return this.value == o.value;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.value);
    }

    @Override
    public final String toString() {
        return "UnsignedLong(" + "value=" + this.value + ")";
    }

    public final String toUnsignedString() {
        // Long.toUnsignedString reads all 64 bits as unsigned, so a value of -1 prints as
        // 18446744073709551615 rather than -1.
        return Long.toUnsignedString(this.value);
    }
}
