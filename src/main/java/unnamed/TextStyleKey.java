/*
 * Immutable value keyed on a name, a sequence, an enabled flag and an optional label, with
 * field-wise equals, a matching hashCode and a toString that lists each field.
 */
package unnamed;

public final class TextStyleKey
{
    public final String name;
    public final long sequence;
    public final boolean enabled;
    public final String label;
    
    public TextStyleKey(final String name, final long sequence, final boolean enabled, final String label) {
        ComposeHelpers.decodeString(-3335720892407972590L);
        this.name = name;
        this.sequence = sequence;
        this.enabled = enabled;
        this.label = label;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextStyleKey)) {
            return false;
        }
        final TextStyleKey gd = (TextStyleKey)o;
        // Name and label compare through ObjectUtils.equals and sequence and enabled by value; all
        // four must match.
        return ObjectUtils.equals(this.name, gd.name) && this.sequence == gd.sequence && this.enabled == gd.enabled && ObjectUtils.equals(this.label, gd.label);
    }
    
    @Override
    public final int hashCode() {
        // Mixes name, sequence and enabled with multiplier 31, then adds the label's hash, where a
        // null label counts as 0; name must be non-null or hashCode throws.
        return ResourceUtils.hashCombine(StringBuilderUtil.hashMixLong(this.name.hashCode() * 31, this.sequence, 31), 31, this.enabled) + (this.label == null ? 0 : this.label.hashCode());
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(ComposeHelpers.decodeString(-3335720995487187694L));
        SerialUtils.appendString(sb, this.name, -3335721124336206574L);
        Utils.appendLongs(this.sequence, -3335721175875814126L, sb);
        Utils.appendBoolean(sb, this.enabled, -3335721244595290862L);
        // The label is appended last, then a closing parenthesis.
        return StringBuilderUtil.appendStringChar(sb, this.label, ')');
    }
}
