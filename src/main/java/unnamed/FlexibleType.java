/*
 * Holds a lower and an upper bound and answers constructor, arguments, nullability and annotation
 * queries from the lower bound. Copies change both bounds the same way, and equality compares both
 * bounds.
 */
package unnamed;

import java.util.List;

/**
 * A type known only within bounds, as a Java type is seen from Kotlin: lowerBound..upperBound.
 * It behaves as its lower bound.
 */
public class FlexibleType extends WrappedType {
    public final AnnotatedTypeBase lowerBound;
    public final AnnotatedTypeBase upperBound;
    /** The bounds under the names SyncPolicy reads them by (lower, upper). */
    public final AnnotatedTypeBase sourceState;
    public final AnnotatedTypeBase targetState;

    public FlexibleType(AnnotatedTypeBase lowerBound, AnnotatedTypeBase upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.sourceState = lowerBound;
        this.targetState = upperBound;
    }

    @Override
    public TypeRef getWrapped() {
        return lowerBound;
    }

    @Override
    public ViewTree getConstructor() {
        return lowerBound.getConstructor();
    }

    @Override
    public List getArguments() {
        return lowerBound.getArguments();
    }

    @Override
    public boolean isMarkedNullable() {
        // Nullability comes from the lower bound alone, so a type whose upper bound is nullable
        // still reports false when its lower bound is not.
        return lowerBound.isMarkedNullable();
    }

    @Override
    public AnnotationSet getAnnotations() {
        return lowerBound.getAnnotations();
    }

    @Override
    public TypeRef annotatedCopy(AnnotationSet annotationSet) {
        // The copy is built directly, not through FlexibleTypeFactory, so bounds that became equal
        // still stay a FlexibleType.
        return new FlexibleType(lowerBound.withAnnotations(annotationSet), upperBound.withAnnotations(annotationSet));
    }

    @Override
    public TypeRef nullableCopy(boolean nullable) {
        return new FlexibleType(lowerBound.withNullability(nullable), upperBound.withNullability(nullable));
    }

    @Override
    public boolean equals(Object other) {
        // Two flexible types whose lower bounds match but whose upper bounds differ are unequal,
        // even though every query above answers the same for both.
        return this == other || other instanceof FlexibleType && lowerBound.equals(((FlexibleType) other).lowerBound)
                && upperBound.equals(((FlexibleType) other).upperBound);
    }

    @Override
    public int hashCode() {
        return 31 * lowerBound.hashCode() + upperBound.hashCode();
    }

    @Override
    public String toString() {
        return "(" + lowerBound + ".." + upperBound + ")";
    }
}
