/*
 * Argument that holds one integer index and writes it to a CodeWriter when visited; equality and
 * hashing depend on the index alone.
 */
package unnamed;

public final class IntArgument extends Argument {
    public final int index;

    public IntArgument(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // An exact class match is required, so subclasses and other Argument types never compare
        // equal.
        if (IntArgument.class != obj.getClass()) {
            return false;
        }
        int other = ((IntArgument)obj).index;
        return this.index == other;
    }

    @Override
    public final int hashCode() {
        // The class hash is mixed in, so other Argument types that use the same scheme get
        // different hashes.
        return IntArgument.class.hashCode() * 31 + this.index;
    }

    @Override
    public final Outcome visit(CodeWriter annotationContext, TaggedKey key) {
        // Writes only the index, and the outcome is always SUCCESS; the key is ignored.
        annotationContext.putInt(this.index);
        return Outcomes.SUCCESS;
    }
}
