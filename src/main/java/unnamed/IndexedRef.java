/*
 * Represents a ChainedPath step picked out by an integer index. Two steps are equal when their
 * parent state, exact class and index all match.
 */
package unnamed;

import java.lang.reflect.AnnotatedElement;

public final class IndexedRef extends ChainedPath {
    public final int index;

    static {
        // Class initialization calls ThrowHelper.throwClassCast when the privileged lookup for
        // FeatureMarker returns non-null, so loading goes ahead only when that lookup yields null.
        if (SecurityAwareBase.runPrivileged(PrivilegedLookup.forClass(FeatureMarker.class, null)) != null) {
            ThrowHelper.throwClassCast();
        }
    }

    public IndexedRef(SecurityAwareBase securityAwareBase, int i) {
        super(securityAwareBase);
        this.index = i;
    }

    @Override
    public final boolean equals(Object obj) {
        // The parent check runs first, so objects that differ at the ChainedPath level are
        // rejected before the class and index tests.
        if (!super.equals(obj)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class cls = obj.getClass();
        if (IndexedRef.class != cls) {
            return false;
        }
        if (this.index != ((IndexedRef) obj).index) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return super.hashCode() * 31 + this.index;
    }

    @Override
    public final AnnotatedElement getAnnotatedElement() {
        throw null;
    }
}
