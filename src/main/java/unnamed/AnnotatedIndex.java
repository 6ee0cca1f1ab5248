/*
 * Identifies an indexed position on top of the path held by ChainedPath, and equality and hashing
 * combine the parent's state with the index.
 */
package unnamed;

import java.lang.reflect.AnnotatedElement;

public final class AnnotatedIndex extends ChainedPath {
    public final int index;

    static {
        // Class initialization fails with a class-cast error whenever the privileged lookup for
        // Probe returns anything non-null.
        if (SecurityAwareBase.runPrivileged(PrivilegedLookup.forClass(Probe.class, null)) != null) {
            ThrowHelper.throwClassCast();
        }
    }

    public AnnotatedIndex(SecurityAwareBase reflector, int index) {
        super(reflector);
        this.index = index;
    }

    @Override
    public final AnnotatedElement getAnnotatedElement() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        // The parent's checks must pass before the exact class and the index are compared.
        if (!super.equals(obj)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (AnnotatedIndex.class != obj.getClass()) {
            return false;
        }
        if (this.index != ((AnnotatedIndex) obj).index) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a parent hash of 7 and index 2 give 7*31+2 = 219.
        return (super.hashCode() * 31) + this.index;
    }
}
