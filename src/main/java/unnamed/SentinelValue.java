/*
 * Immutable long wrapper whose equality and hash depend only on the stored value.
 */
package unnamed;

public final class SentinelValue implements Sentinel {
    public final long value;

    public SentinelValue(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SentinelValue)) {
            return false;
        }
        // Only another SentinelValue holding the same long compares equal.
        return this.value == ((SentinelValue) other).value;
    }

    @Override
    public final int hashCode() {
        long bits = this.value;
        return Long.hashCode(bits);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decodeString(-3335715841526432494L));
        // The text ends with the number and a closing parenthesis, so value 7 ends in "7)".
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
