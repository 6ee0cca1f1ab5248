/*
 * Wraps one byte as an annotation argument; two instances are equal when their bytes are equal.
 */
package unnamed;

/**
 * Annotation argument holding a byte.
 */
public final class ByteValue {
    public final byte value;

    public ByteValue(byte value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ByteValue)) {
            return false;
        }
        ByteValue o = (ByteValue) other;
        return this.value == o.value;
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes the byte into a one-element array, so the hash is 31 + value, e.g. 36
        // for 5.
        return java.util.Objects.hash(this.value);
    }

    @Override
    public final String toString() {
        return "ByteValue(" + "value=" + this.value + ")";
    }
}
