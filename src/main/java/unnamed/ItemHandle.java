/*
 * Wraps another type and forwards its constructor, arguments and annotations while always
 * reporting itself as not nullable. Re-annotating keeps the wrapper and its flag around the
 * re-annotated original. Asking for a nullable copy drops the wrapper and returns the original
 * made nullable. Equality and hashing depend only on the original, so newInference never tells two
 * handles apart.
 */
package unnamed;

import java.util.List;

/**
 * A definitely non-null view of a simple type (a type parameter or stub made non-null). The flag
 * records whether it was made for the new type inference.
 */
public final class ItemHandle extends AnnotatedTypeBase {
    public final AnnotatedTypeBase original;
    public final boolean newInference;

    public ItemHandle(AnnotatedTypeBase original, boolean newInference) {
        this.original = original;
        this.newInference = newInference;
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
        return new ItemHandle(original.withAnnotations(annotationSet), newInference);
    }

    /**
     * Asking for non-null returns this unchanged, since it already is non-null.
     */
    @Override
    public AnnotatedTypeBase withNullability(boolean nullable) {
        return nullable ? original.withNullability(true) : this;
    }

    @Override
    public boolean equals(Object other) {
        // Only the original is compared, so handles differing just in newInference are equal.
        return other instanceof ItemHandle && ((ItemHandle) other).original.equals(original);
    }

    @Override
    public int hashCode() {
        return original.hashCode();
    }

    @Override
    public String toString() {
        return original + " & Any";
    }
}
