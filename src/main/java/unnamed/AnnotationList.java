/*
 * Adapts a reflected annotation array into a read-only List of Annotation4 wrappers that also
 * answers Annotatable lookups. size, get and getAnnotation all read the same array, so list
 * positions and lookups always agree.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.AbstractList;

/**
 * The annotations of a reflected element.
 */
public final class AnnotationList extends AbstractList implements Annotatable {
    public final Annotation[] annotations;

    public AnnotationList(Annotation[] annotations) {
        this.annotations = annotations;
    }

    @Override
    public Annotation4 get(int index) {
        return new Annotation4(annotations[index]);
    }

    @Override
    public int size() {
        return annotations.length;
    }

    @Override
    public Annotation4 getAnnotation(Class cls) {
        for (Annotation annotation : annotations) {
            if (annotation.annotationType() == cls) {
                return new Annotation4(annotation);
            }
        }
        return null;
    }

    @Override
    public boolean isAnnotationPresent(Class cls) {
        return getAnnotation(cls) != null;
    }
}
