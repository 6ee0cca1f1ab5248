package unnamed;

import java.lang.reflect.AnnotatedArrayType;
import java.lang.reflect.AnnotatedElement;

/**
 * Reads the annotations of the component type of the parent's position, when that is an array.
 */
public final class NormalizedPath extends ChainedPath {
    public NormalizedPath(SecurityAwareBase parent) {
        super(parent);
    }

    @Override
    public final AnnotatedElement getAnnotatedElement() {
        AnnotatedElement element = parent.asAnnotatedElement();
        return element instanceof AnnotatedArrayType ? ((AnnotatedArrayType) element).getAnnotatedGenericComponentType() : NONE;
    }
}
