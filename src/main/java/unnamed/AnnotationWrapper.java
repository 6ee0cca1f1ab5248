/*
 * Wraps one reflected Annotation so it can stand as an AnnotationValue. Equality, hash and text
 * are all taken from the wrapped annotation.
 */
package unnamed;

import java.lang.annotation.Annotation;

/**
 * One annotation read by reflection.
 */
public class AnnotationWrapper implements AnnotationValue {
    public final Annotation annotation;

    public AnnotationWrapper(Annotation annotation) {
        this.annotation = annotation;
    }

    public Class getAnnotationClass() {
        return annotation.annotationType();
    }

    @Override
    public boolean equals(Object other) {
        // Because the test uses instanceof, a subclass wrapper holding an equal annotation also
        // counts as equal.
        return other instanceof AnnotationWrapper && annotation.equals(((AnnotationWrapper) other).annotation);
    }

    @Override
    public int hashCode() {
        return annotation.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getName() + ": " + annotation;
    }
}
