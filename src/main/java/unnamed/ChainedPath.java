package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;

/**
 * Reads the annotations of a position one step inside the position of parent. Equal readers have
 * the same class and equal parents.
 */
public abstract class ChainedPath extends SecurityAwareBase {
    /** The element of a position that carries no annotations. */
    public static final AnnotatedElement NONE = new AnnotatedElement() {
        @Override
        public <T extends Annotation> T getAnnotation(Class<T> annotationClass) {
            return null;
        }

        @Override
        public Annotation[] getAnnotations() {
            return new Annotation[0];
        }

        @Override
        public Annotation[] getDeclaredAnnotations() {
            return new Annotation[0];
        }
    };

    public final SecurityAwareBase parent;

    public ChainedPath(SecurityAwareBase parent) {
        this.parent = parent;
    }

    /** The element of this position, found from the element of parent. */
    public abstract AnnotatedElement getAnnotatedElement();

    @Override
    public final AnnotatedElement asAnnotatedElement() {
        return getAnnotatedElement();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other != null && getClass() == other.getClass() && parent.equals(((ChainedPath) other).parent);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode() * 31 + parent.hashCode();
    }
}
