/*
 * A value pairing a ContentItem with a ScaleFactor that reports itself as a PARAMETER outcome.
 * Equality and hashing use both fields, the source name comes from the item, and describe builds a
 * text from the item's display name, the scale and the count.
 */
package unnamed;

public final class ParamDescriptor implements Outcome
{
    public final ContentItem item;
    public final ScaleFactor scale;
    
    public ParamDescriptor(final ContentItem item, final ScaleFactor scale) {
        ComposeHelpers.decodeString(-3336267147823514350L);
        ComposeHelpers.decodeString(-3336267173593318126L);
        this.item = item;
        this.scale = scale;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParamDescriptor)) {
            return false;
        }
        final ParamDescriptor gd = (ParamDescriptor)o;
        return ObjectUtils.equals(this.item, gd.item) && ObjectUtils.equals(this.scale, gd.scale);
    }
    
    @Override
    public final int hashCode() {
        // Adds the scale's hash to 31 times the item's hash, in step with equals on both fields;
        // both must be non-null here or a NullPointerException is thrown.
        return this.scale.hashCode() + this.item.hashCode() * 31;
    }
    
    @Override
    public final String toString() {
        return ComposeHelpers.decodeString(-3336267345392009966L) + this.item + ComposeHelpers.decodeString(-3336267405521552110L) + this.scale + ")";
    }
    
    @Override
    public final String getTag() {
        return ComposeHelpers.decodeString(-3336267285262467822L);
    }
    
    @Override
    public final ErrorOrigin getKind() {
        return ErrorOrigin.PARAMETER;
    }
    
    @Override
    public final String getSourceName() {
        return this.item.getSourceName;
    }
    
    @Override
    public final String describe() {
        final StringBuilder sb = new StringBuilder();
        sb.append(ComposeHelpers.decodeString(-3336267195068154606L));
        SerialUtils.appendString(sb, this.item.displayName, -3336267212248023790L);
        final ScaleFactor scale = this.scale;
        // The scale value is followed by the count, which first goes through ClampUtils.clamp with
        // bounds -20 and 20.
        sb.append(scale.getScale());
        sb.append(ComposeHelpers.decodeString(-3336267246607762158L));
        sb.append(ClampUtils.clamp(scale.count, -20, 20));
        return sb.toString();
    }
}
