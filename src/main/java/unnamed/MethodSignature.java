/*
 * Value object holding an owner, name, descriptor, Pattern2 handle and extra string, with equality
 * over all five fields and a hash built from them. The constructor makes five
 * StringDecoder.decodeString calls and discards their results before it assigns the fields.
 * toString builds its text from decoded pieces interleaved with the field values and ends with
 * ')'.
 */
package unnamed;

public final class MethodSignature {
    public final String owner;
    public final String name;
    public final String descriptor;
    public final Pattern2 handle;
    public final String extra;

    public MethodSignature(String owner, String name, String descriptor, Pattern2 handle, String extra) {
        StringDecoder.decodeString(-3335693670905250542L);
        StringDecoder.decodeString(-3335693683790152430L);
        StringDecoder.decodeString(-3335693722444858094L);
        StringDecoder.decodeString(-3335693773984465646L);
        StringDecoder.decodeString(-3335693808344204014L);
        this.owner = owner;
        this.name = name;
        this.descriptor = descriptor;
        this.handle = handle;
        this.extra = extra;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MethodSignature)) return false;
        MethodSignature that = (MethodSignature) other;
        // Fields are compared in declaration order and the method returns false at the first pair
        // that areEqual rejects.
        if (!ObjectUtils.areEqual(this.owner, that.owner)) return false;
        if (!ObjectUtils.areEqual(this.name, that.name)) return false;
        if (!ObjectUtils.areEqual(this.descriptor, that.descriptor)) return false;
        if (!ObjectUtils.areEqual(this.handle, that.handle)) return false;
        String thisExtra = this.extra;
        String otherExtra = that.extra;
        return ObjectUtils.areEqual(thisExtra, otherExtra);
    }

    @Override
    public final int hashCode() {
        // Folds the fields left to right with multiplier 31 (0x1F): owner, name, descriptor,
        // handle, then extra. Requires non-null owner, handle and extra, because they are
        // dereferenced directly.
        return this.extra.hashCode() + (this.handle.hashCode() + StringBuilderUtil.hashMixString(this.descriptor, StringBuilderUtil.hashMixString(this.name, this.owner.hashCode() * 0x1F, 0x1F), 0x1F)) * 0x1F;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecoder.decodeString(-3335694143351653102L));
        SerialUtils.appendString(stringBuilder, this.owner, -3335694237840933614L);
        SerialUtils.appendString(stringBuilder, this.name, -3335694289380541166L);
        SerialUtils.appendString(stringBuilder, this.descriptor, -3335694353805050606L);
        stringBuilder.append(this.handle);
        stringBuilder.append(StringDecoder.decodeString(-3335694401049690862L));
        return StringBuilderUtil.appendStringChar(stringBuilder, this.extra, ')');
    }
}
