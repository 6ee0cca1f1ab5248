/*
 * Wraps a byte whose bits hold an unsigned value. Equality and hash use those raw bits, and toInt
 * widens them to 0–255.
 */
package unnamed;

/**
 * Annotation argument holding an unsigned byte (raw bits).
 */
public final class UnsignedByte {
    public final byte value;

    public UnsignedByte(byte value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnsignedByte)) {
            return false;
        }
        UnsignedByte o = (UnsignedByte) other;
        return this.value == o.value;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.value);
    }

    @Override
    public final String toString() {
        return "UnsignedByte(" + "value=" + this.value + ")";
    }

    public final int toInt() {
        // Masking with 0xff drops the sign extension, so the byte -1 (bits 0xff) becomes 255 while
        // 127 stays 127.
        return this.value & 0xff;
    }
}
