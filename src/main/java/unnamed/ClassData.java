/*
 * Immutable value that bundles a name resolver, a class message, a version and a source element so
 * they can be passed around and compared as one unit. Equality, hashing and the string form all
 * cover the same four fields.
 */
package unnamed;

public final class ClassData {
    public final FieldNameSource nameResolver;
    public final ClassMessage classProto;
    public final VersionInfo metadataVersion;
    public final SourceElement sourceElement;

    public ClassData(FieldNameSource nameResolver, ClassMessage classProto, VersionInfo metadataVersion, SourceElement sourceElement) {
        this.nameResolver = nameResolver;
        this.classProto = classProto;
        this.metadataVersion = metadataVersion;
        this.sourceElement = sourceElement;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Three fields go through CommonUtils.areEqual, but metadataVersion calls equals on this
        // object's value directly, so a null metadataVersion here throws instead of being
        // compared.
        return object instanceof ClassData && CommonUtils.areEqual(this.nameResolver, ((ClassData)object).nameResolver) && CommonUtils.areEqual(this.classProto, ((ClassData)object).classProto) && this.metadataVersion.equals(((ClassData)object).metadataVersion) && CommonUtils.areEqual(this.sourceElement, ((ClassData)object).sourceElement);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on every field, so hashing needs all four to be non-null. The fields are
        // folded in declaration order with the usual multiply-by-31 chain.
        return ((this.nameResolver.hashCode() * 31 + this.classProto.hashCode()) * 31 + this.metadataVersion.hashCode()) * 31 + this.sourceElement.hashCode();
    }

    @Override
    public String toString() {
        // Lists the four fields in declaration order inside parentheses after the class name.
        return "ClassData(nameResolver=" + this.nameResolver + ", classProto=" + this.classProto + ", metadataVersion=" + this.metadataVersion + ", sourceElement=" + this.sourceElement + ')';
    }
}
