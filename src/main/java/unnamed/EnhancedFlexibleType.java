/*
 * Pairs a flexible type with the enhanced type its annotations give, and takes the origin's lower
 * and upper bounds as its own. Each copy method builds a new wrapper around a copy of the origin,
 * so the enhancement is carried along.
 */
package unnamed;

/**
 * A flexible type with the enhanced form its nullability annotations give.
 */
public final class EnhancedFlexibleType extends FlexibleType implements TypeEnhancement {
    public final FlexibleType origin;
    public final ProviderValue enhancement;

    public EnhancedFlexibleType(FlexibleType origin, ProviderValue enhancement) {
        super(origin.lowerBound, origin.upperBound);
        this.origin = origin;
        this.enhancement = enhancement;
    }

    @Override
    public TypeRef getOrigin() {
        return origin;
    }

    @Override
    public ProviderValue getDelegate() {
        return enhancement;
    }

    @Override
    public TypeRef annotatedCopy(AnnotationSet annotationSet) {
        // New annotations go only to the origin and the enhancement is kept as it is; the cast
        // needs origin.annotatedCopy to return a FlexibleType.
        return new EnhancedFlexibleType((FlexibleType) origin.annotatedCopy(annotationSet), enhancement);
    }

    @Override
    public TypeRef nullableCopy(boolean nullable) {
        // The same flag is applied to the origin and to the unwrapped enhancement, so
        // nullableCopy(true) makes both of them nullable.
        return new EnhancedFlexibleType((FlexibleType) origin.nullableCopy(nullable), enhancement.unwrap().toNullable(nullable));
    }

    @Override
    public String toString() {
        return "[@EnhancedForWarnings(" + enhancement + ")] " + origin;
    }
}
