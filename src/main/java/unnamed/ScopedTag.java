/*
 * Immutable triple of scope, tag and value with value-based equality. scope is compared by
 * reference, while tag and value use ObjectUtils.areEqual. hashCode folds the three hashes
 * together with the multiplier 31.
 */
package unnamed;

public final class ScopedTag {
    public final Scope scope;
    public final String tag;
    public final String value;

    public ScopedTag(Scope scope, String tag, String value) {
        DecodedString.decodeString(-3335212046157578990L);
        // Throws NullPointerException for a null scope; tag and value are stored without this
        // check.
        scope.getClass();
        DecodedString.decodeString(-3335212071927382766L);
        DecodedString.decodeString(-3335212097697186542L);
        this.scope = scope;
        this.tag = tag;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScopedTag)) return false;
        ScopedTag other2 = (ScopedTag) other;
        if (this.scope != other2.scope) return false;
        if (!ObjectUtils.areEqual(this.tag, other2.tag)) return false;
        return ObjectUtils.areEqual(this.value, other2.value);
    }

    @Override
    public int hashCode() {
        int result = this.scope.hashCode() * 31;
        result = DataClassHelpers.hashField(this.tag, result, 31);
        return this.value.hashCode() + result;
    }

    @Override
    public String toString() {
        // Writes scope, tag and value between fixed labels and ends with a closing parenthesis.
        StringBuilder sb = new StringBuilder();
        sb.append(DecodedString.decodeString(-3335212217956270830L));
        sb.append(this.scope);
        sb.append(DecodedString.decodeString(-3335212338215355118L));
        StringBuilders.appendWithDecoded(sb, this.tag, -3335212376870060782L);
        return DataClassHelpers.appendLast(sb, this.value, ')');
    }
}
