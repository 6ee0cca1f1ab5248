/*
 * Exposes the annotations declared directly on a Java class as wrapped values and finds one by its
 * annotation type's name; equality and hash follow the wrapped class.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collection;

/**
 * A Java class read by reflection, as the classifier of a type.
 */
public final class ClassSource implements MutableSource {
    public final Class klass;

    public ClassSource(Class klass) {
        this.klass = klass;
    }

    @Override
    public Collection getAnnotations() {
        return LazyFactory.wrapAnnotations(klass.getDeclaredAnnotations());
    }

    @Override
    public AnnotationValue getAnnotation(ClassName className) {
        for (Annotation annotation : klass.getDeclaredAnnotations()) {
            // Matches on Class.getName, so a nested annotation type is named with a dollar, as
            // a.Outer$Inner; the first match wins and null means none.
            if (annotation.annotationType().getName().equals(className.name)) {
                return new AnnotationWrapper(annotation);
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassSource && klass.equals(((ClassSource) other).klass);
    }

    @Override
    public int hashCode() {
        return klass.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getName() + ": " + klass;
    }
}
