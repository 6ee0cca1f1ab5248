package unnamed;

/**
 * Definitely-not-null forms of types.
 */
public final class SpecCache {
    private SpecCache() {
    }

    /**
     * T & Any for a type whose nullability is not known from the type itself (a type parameter
     * type); null for other types, which are made not null by dropping their "?".
     */
    public static CachedTypeRef resolveCachedSpec(TypeRef type, boolean useCorrectedNullability) {
        if (type instanceof CachedTypeRef) {
            return (CachedTypeRef) type;
        }
        AnnotatedTypeBase simple = type instanceof FlexibleType ? ((FlexibleType) type).lowerBound : type instanceof AnnotatedTypeBase ? (AnnotatedTypeBase) type : null;
        if (simple == null || !(simple.getConstructor().getRoot() instanceof TypeParameter)) {
            return null;
        }
        return new CachedTypeRef(simple.withNullability(false));
    }
}
