/*
 * Result that wraps a ParsedVersion and takes its equality and hash from that value.
 */
package unnamed;

public final class KeyWrapper implements Result {
    public final ParsedVersion value;

    public KeyWrapper(ParsedVersion parsedVersion) {
        StringDecoder.decodeString(-3336086471434273518L);
        this.value = parsedVersion;
    }

    /**
     * Equal only to another KeyWrapper whose value ObjectUtils.equals reports as equal.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof KeyWrapper)) {
            return false;
        }
        KeyWrapper other = (KeyWrapper)object;
        if (!ObjectUtils.equals(this.value, other.value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null value raises NullPointerException here.
        return this.value.hashCode();
    }

    public final String toString() {
        // Joins a decoded prefix, the value and a closing parenthesis.
        return StringDecoder.decodeString(-3336086540153750254L) + this.value + ")";
    }
}
