/*
 * Every query forwards to delegate, the expansion, while abbreviation is only carried along by the
 * copy methods. withAnnotations changes the delegate alone, whereas withNullability changes both
 * parts so the alias form keeps the same nullability. equals and hashCode go by delegate alone, so
 * this type matches its plain expansion.
 */
package unnamed;

import java.util.List;

/**
 * A type written through a type alias: it behaves as its expansion and remembers the alias form.
 */
public final class CombinedTypeRef extends AnnotatedTypeBase {
    public final AnnotatedTypeBase delegate;
    public final AnnotatedTypeBase abbreviation;

    public CombinedTypeRef(AnnotatedTypeBase delegate, AnnotatedTypeBase abbreviation) {
        this.delegate = delegate;
        this.abbreviation = abbreviation;
    }

    @Override
    public ViewTree getConstructor() {
        return delegate.getConstructor();
    }

    @Override
    public List getArguments() {
        return delegate.getArguments();
    }

    @Override
    public boolean isMarkedNullable() {
        return delegate.isMarkedNullable();
    }

    @Override
    public AnnotationSet getAnnotations() {
        return delegate.getAnnotations();
    }

    @Override
    public AnnotatedTypeBase withAnnotations(AnnotationSet annotationSet) {
        // Only the expansion receives the new annotations, and the abbreviation is kept as it was.
        return new CombinedTypeRef(delegate.withAnnotations(annotationSet), abbreviation);
    }

    @Override
    public AnnotatedTypeBase withNullability(boolean nullable) {
        // Nullability is applied to both parts, so the remembered alias form agrees with the
        // expansion.
        return new CombinedTypeRef(delegate.withNullability(nullable), abbreviation.withNullability(nullable));
    }

    @Override
    public boolean equals(Object other) {
        // Compares the delegate with other itself, so a plain type equal to the delegate counts as
        // equal here.
        return this == other || other instanceof AnnotatedTypeBase && delegate.equals(other);
    }

    @Override
    public int hashCode() {
        // Uses the delegate's hash to stay consistent with equals.
        return delegate.hashCode();
    }
}
