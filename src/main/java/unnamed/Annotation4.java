/*
 * Wraps one annotation and forwards its type, equality, hash and text to it, so wrappers of equal
 * annotations are equal. load returns the wrapped instance itself.
 */
package unnamed;

import java.lang.annotation.Annotation;

/**
 * One loaded annotation.
 */
public final class Annotation4 {
    public final Annotation annotation;

    public Annotation4(Annotation annotation) {
        this.annotation = annotation;
    }

    public Class getAnnotationType() {
        return annotation.annotationType();
    }

    public Annotation load() {
        return annotation;
    }

    @Override
    public boolean equals(Object other) {
        // Equality follows the annotation's own equals, which compares the annotation type and
        // member values.
        return this == other || other instanceof Annotation4 && annotation.equals(((Annotation4) other).annotation);
    }

    @Override
    public int hashCode() {
        return annotation.hashCode();
    }

    @Override
    public String toString() {
        return annotation.toString();
    }
}
