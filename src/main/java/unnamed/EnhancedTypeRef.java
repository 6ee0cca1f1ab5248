/*
 * Wraps a simple type together with its enhanced form. The constructor, arguments, nullable mark
 * and annotations are all read from origin, so the wrapper acts like origin wherever those are
 * read. Equality and hashing also go by origin alone, so the enhancement never affects how the
 * wrapper compares or hashes.
 */
package unnamed;

import java.util.List;

/**
 * A simple type with the enhanced form its nullability annotations give.
 */
public final class EnhancedTypeRef extends AnnotatedTypeBase implements TypeEnhancement {
    public final AnnotatedTypeBase origin;
    public final ProviderValue enhancement;

    public EnhancedTypeRef(AnnotatedTypeBase origin, ProviderValue enhancement) {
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
    public ViewTree getConstructor() {
        return origin.getConstructor();
    }

    @Override
    public List getArguments() {
        return origin.getArguments();
    }

    @Override
    public boolean isMarkedNullable() {
        return origin.isMarkedNullable();
    }

    @Override
    public AnnotationSet getAnnotations() {
        return origin.getAnnotations();
    }

    @Override
    public AnnotatedTypeBase withAnnotations(AnnotationSet annotationSet) {
        // Only the origin gets the new annotations; the enhancement is passed through unchanged.
        return new EnhancedTypeRef(origin.withAnnotations(annotationSet), enhancement);
    }

    @Override
    public AnnotatedTypeBase withNullability(boolean nullable) {
        // The nullability is set on both halves (the origin and the unwrapped enhancement) so that
        // they stay in agreement.
        return new EnhancedTypeRef(origin.withNullability(nullable), enhancement.unwrap().toNullable(nullable));
    }

    @Override
    public boolean equals(Object other) {
        // Any AnnotatedTypeBase is compared with origin directly, so the enhancement plays no part
        // in equality.
        return this == other || other instanceof AnnotatedTypeBase && origin.equals(other);
    }

    @Override
    public int hashCode() {
        // Hashes origin alone, which keeps hashCode in line with equals.
        return origin.hashCode();
    }

    @Override
    public String toString() {
        return "[@EnhancedForWarnings(" + enhancement + ")] " + origin;
    }
}
