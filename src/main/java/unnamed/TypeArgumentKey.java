/*
 * Compares by value, so a key rebuilt from equal typeParameter and context finds the same cache
 * entry; both fields must be non-null, since equals and hashCode call methods on them.
 */
package unnamed;

/**
 * Cache key of the type computed for a type parameter in a context.
 */
public final class TypeArgumentKey {
    public final TypeParameter typeParameter;
    public final TypeContext context;

    public TypeArgumentKey(TypeParameter typeParameter, TypeContext context) {
        this.typeParameter = typeParameter;
        this.context = context;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof TypeArgumentKey
                && typeParameter.equals(((TypeArgumentKey) other).typeParameter)
                && context.equals(((TypeArgumentKey) other).context);
    }

    @Override
    public int hashCode() {
        // For example, field hashes 2 and 5 give 31 * 2 + 5 = 67.
        return 31 * typeParameter.hashCode() + context.hashCode();
    }

    @Override
    public String toString() {
        return "TypeArgumentKey(typeParameter=" + typeParameter + ", context=" + context + ')';
    }
}
