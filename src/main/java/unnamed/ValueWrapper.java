/*
 * Wraps one Payload as a value whose equality, hash and text form all come from that payload.
 */
package unnamed;

public final class ValueWrapper implements ValueWrapperBase {
    public final Payload value;

    public ValueWrapper(Payload value) {
        StringDecoder.decodeString(-3335771113460564718L);
        // A null payload is rejected here, so hashCode and equals can read value without a null
        // check.
        if (value == null) {
            throw null;
        }
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ValueWrapper)) return false;
        ValueWrapper otherWrapper = (ValueWrapper) other;
        if (!ObjectUtils.areEqual(this.value, otherWrapper.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return StringDecoder.decodeString(-3335771165000172270L) + this.value + ")";
    }
}
