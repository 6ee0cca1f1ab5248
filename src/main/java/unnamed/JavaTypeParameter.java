/*
 * Wraps a reflected TypeVariable and reads its declared annotations, either as a wrapped
 * collection or as one match by class name; equality, hash and text all follow the TypeVariable.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.TypeVariable;
import java.util.Collection;
import java.util.Collections;

/**
 * A Java type variable read by reflection, as the classifier of a type.
 */
public final class JavaTypeParameter implements MutableSource {
    public final TypeVariable typeVariable;

    public JavaTypeParameter(TypeVariable typeVariable) {
        this.typeVariable = typeVariable;
    }

    public Annotation[] annotations() {
        // Since Java 8 a TypeVariable is an AnnotatedElement, so this check normally passes;
        // otherwise an empty array means no annotations.
        return typeVariable instanceof AnnotatedElement ? ((AnnotatedElement) typeVariable).getDeclaredAnnotations() : new Annotation[0];
    }

    @Override
    public Collection getAnnotations() {
        Annotation[] annotations = annotations();
        // An empty array yields the shared empty list without going through LazyFactory.
        return annotations.length == 0 ? Collections.emptyList() : LazyFactory.wrapAnnotations(annotations);
    }

    @Override
    public AnnotationValue getAnnotation(ClassName className) {
        for (Annotation annotation : annotations()) {
            // Compares the annotation class's binary name (getName, with $ for nested types) to
            // className.name. The first match in declared order is wrapped, and null means none
            // matched.
            if (annotation.annotationType().getName().equals(className.name)) {
                return new AnnotationWrapper(annotation);
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JavaTypeParameter && typeVariable.equals(((JavaTypeParameter) other).typeVariable);
    }

    @Override
    public int hashCode() {
        return typeVariable.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getName() + ": " + typeVariable;
    }
}
