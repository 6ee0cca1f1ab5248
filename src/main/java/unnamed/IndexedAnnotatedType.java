/*
 * Adds an integer depth to a ChainedPath built over a SecurityAwareBase and folds that depth into
 * equality and hashing on top of the inherited rules. A static initializer runs a privileged
 * lookup when the class is first initialized.
 */
package unnamed;

import java.lang.reflect.AnnotatedElement;

public final class IndexedAnnotatedType extends ChainedPath {

    public final int depth;

    static {
       PrivilegedLookup lookup = PrivilegedLookup.of(AnnotatedMarker.class, null);
       Object prepared = SecurityAwareBase.runPrivileged(lookup);
       // A non-null lookup result leads to ThrowHelper.throwClassCast.
       if(prepared != null) {
           ThrowHelper.throwClassCast();
       }
    }

    public IndexedAnnotatedType(final SecurityAwareBase security, final int depth) {
        super(security);
        this.depth = depth;
    }

    @Override
    public final boolean equals(final Object other) {
        // Inherited equality is checked first; then the other object must be exactly this class,
        // and finally the depths must match.
        if (!super.equals(other)) {
            return false;
        } else {
            boolean equal = true;
            if (this == other) {
                return true;
            } else if (other == null) {
                return false;
            } else {
                Class cl1 = IndexedAnnotatedType.class;
                Class cl2 = other.getClass();
                if (cl1 != cl2) {
                    return false;
                } else {
                    IndexedAnnotatedType type = (IndexedAnnotatedType)other;
                    int ownDepth = this.depth;
                    int otherDepth = type.depth;
                    if (ownDepth != otherDepth) {
                        equal = false;
                    }

                    return equal;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Example: an inherited hash of 7 with depth 2 gives 7 * 31 + 2 = 219.
        return super.hashCode() * 31 + this.depth;
    }

    @Override
    public final AnnotatedElement getAnnotatedElement() {
        throw null;
    }
}
