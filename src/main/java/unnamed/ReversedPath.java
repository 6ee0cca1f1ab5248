package unnamed;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.AnnotatedType;

/**
 * Reads the annotations of the owner type of the parent's position (Outer in Outer.Inner).
 */
public final class ReversedPath extends ChainedPath {
    public ReversedPath(SecurityAwareBase parent) {
        super(parent);
    }

    @Override
    public final AnnotatedElement getAnnotatedElement() {
        AnnotatedElement element = parent.asAnnotatedElement();
        AnnotatedType owner = element instanceof AnnotatedType ? ((AnnotatedType) element).getAnnotatedOwnerType() : null;
        return owner == null ? NONE : owner;
    }
}
