package unnamed;

/**
 * Key that pairs an object's identity with an int index, so that equal but distinct objects stay
 * separate in hashed collections.
 */
public final class IdentityIndexKey {
    public final Object reference;
    public final int index;

    public IdentityIndexKey(int index, Object reference) {
        this.reference = reference;
        this.index = index;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof IdentityIndexKey)) {
            return false;
        }
        // Compares by reference, never by equals.
        return this.reference == ((IdentityIndexKey)object).reference && this.index == ((IdentityIndexKey)object).index;
    }

    @Override
    public int hashCode() {
        int n = System.identityHashCode(this.reference);
        // For example, an identity hash of 2 and index 3 give 131073. Overflow wraps silently.
        return 65535 * n + this.index;
    }
}
