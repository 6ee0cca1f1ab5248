package unnamed;

/**
 * A type in its concrete form (simple or flexible), which can be copied with other annotations
 * or another nullability.
 */
public abstract class TypeRef extends ProviderValue {
    public abstract TypeRef annotatedCopy(AnnotationSet annotationSet);

    public abstract TypeRef nullableCopy(boolean nullable);

    /** The direct supertypes: those of the type's constructor. */
    public java.util.List getSupertypes() {
        java.util.List supertypes = new java.util.ArrayList();
        for (Object supertype : getConstructor().getComponentTypes()) {
            supertypes.add(((ProviderValue) supertype).unwrap());
        }
        return supertypes;
    }

    @Override
    public TypeRef unwrap() {
        return this;
    }

    /** The same type marked nullable or not. */
    public TypeRef toNullable(boolean nullable) {
        return nullableCopy(nullable);
    }
}
