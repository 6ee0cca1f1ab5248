/*
 * Immutable pair of a TypeRef and a TypeInfo exposed through TypePair. equals demands the exact
 * class, so subclass instances never match, and hashCode seeds with the class hash before folding
 * in both parts with 31, consistent with that equals.
 */
package unnamed;

public final class ResolvedPair implements TypePair {
    public final TypeRef first;
    public final TypeInfo second;

    public ResolvedPair(TypeRef first, TypeInfo second) {
        this.first = first;
        this.second = second;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && ResolvedPair.class == other.getClass()) {
            ResolvedPair that = (ResolvedPair)other;
            return this.first.equals(that.first) && this.second.equals(that.second);
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = ResolvedPair.class.hashCode();
        result = result * 31 + this.first.hashCode();
        result = result * 31 + this.second.hashCode();
        return result;
    }

    @Override
    public final TypeRef getFirst() {
        return this.first;
    }

    @Override
    public final TypeInfo getSecond() {
        return this.second;
    }
}
