/*
 * Wraps a type as its definitely-not-null form. Constructor, arguments and annotations are read
 * from the original, but nullability is always reported as false. Re-annotating keeps the wrapper
 * around the re-annotated original. Asking for the nullable form drops the wrapper instead.
 */
package unnamed;

import java.util.List;

/**
 * A type known to be not null although its original (a type parameter type) may be: T & Any.
 */
public final class CachedTypeRef extends AnnotatedTypeBase {
    public final AnnotatedTypeBase original;

    public CachedTypeRef(AnnotatedTypeBase original) {
        this.original = original;
    }

    @Override
    public ViewTree getConstructor() {
        return original.getConstructor();
    }

    @Override
    public List getArguments() {
        return original.getArguments();
    }

    @Override
    public boolean isMarkedNullable() {
        return false;
    }

    @Override
    public AnnotationSet getAnnotations() {
        return original.getAnnotations();
    }

    @Override
    public AnnotatedTypeBase withAnnotations(AnnotationSet annotationSet) {
        return new CachedTypeRef(original.withAnnotations(annotationSet));
    }

    /** Marked nullable it becomes its original made nullable. */
    @Override
    public AnnotatedTypeBase withNullability(boolean nullable) {
        // Asking for non-null returns this, since it is already non-null. Asking for nullable
        // returns the original made nullable, with no wrapper left.
        return nullable ? original.withNullability(true) : this;
    }

    @Override
    public boolean equals(Object other) {
        // Only another wrapper with an equal original is equal to this, so a bare original never
        // equals its own wrapper.
        return this == other || other instanceof CachedTypeRef && original.equals(((CachedTypeRef) other).original);
    }

    @Override
    public int hashCode() {
        // The hash is shifted away from the original's own hash. For example, an original hashing
        // to 10 gives 311.
        return original.hashCode() * 31 + 1;
    }

    @Override
    public String toString() {
        return original + " & Any";
    }
}
