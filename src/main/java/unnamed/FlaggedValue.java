/*
 * Immutable pair of an arbitrary value and a boolean flag, with equality, hashing and text built
 * from both parts.
 */
package unnamed;

public final class FlaggedValue {
    public final Object value;
    public final boolean flag;

    public FlaggedValue(Object obj, boolean z) {
        StringDecoder.decodeString(-3336688054618522350L);
        this.value = obj;
        this.flag = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlaggedValue)) {
            return false;
        }
        FlaggedValue flaggedValue = (FlaggedValue) obj;
        // Two instances are equal only when ObjectUtils.areEqual accepts their values and their
        // flags match.
        return ObjectUtils.areEqual(this.value, flaggedValue.value) && this.flag == flaggedValue.flag;
    }

    @Override
    public final int hashCode() {
        // Mixes the value hash times 31 with the flag's hash, so equal pairs share a hash.
        return Boolean.hashCode(this.flag) + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text is a decoded prefix, the value, a decoded separator, then the flag and a
        // closing parenthesis.
        return StringBuilderUtil.appendBoolChar(new StringBuilder().append(StringDecoder.decodeString(-3336688140517868270L)).append(this.value).append(StringDecoder.decodeString(-3336688213532312302L)), this.flag, ')');
    }
}
