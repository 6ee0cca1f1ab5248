/*
 * Wraps a string kept only in its StringCodec-encoded form; equals and hashCode compare the
 * encoded value, and toString decodes it back.
 */
package unnamed;

public final class EncodedString {
    public final String value;

    public EncodedString(String value) {
        // Throws NullPointerException for a null input before encoding.
        value.getClass();
        this.value = StringCodec.encode(value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EncodedString)) {
            return false;
        }
        String otherValue = ((EncodedString) other).value;
        return ObjectUtils.equal(value, otherValue);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return StringCodec.decode(value);
    }
}
