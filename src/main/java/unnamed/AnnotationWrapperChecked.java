/*
 * Defines a ChainedPath subclass whose construction just passes a SecurityAwareBase to the parent.
 * Loading the class first runs a privileged lookup for TypeDispatcher and calls ThrowHelper.fail
 * when that lookup returns a non-null result.
 */
package unnamed;

import java.lang.reflect.AnnotatedElement;

public final class AnnotationWrapperChecked extends ChainedPath {
    static {
        if (SecurityAwareBase.runPrivileged(PrivilegedLookup.of(TypeDispatcher.class, null)) != null) {
            ThrowHelper.fail();
        }
    }

    @Override
    public final AnnotatedElement getAnnotatedElement() {
        throw null;
    }

    public AnnotationWrapperChecked(SecurityAwareBase base) {
        super(base);
    }
}
