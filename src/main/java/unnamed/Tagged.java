package unnamed;

/**
 * Value object pairing a non-null value with an int index. Equality and hashing both use the value
 * first and then the index.
 */
public final class Tagged {
    public final Object value;
    public final int index;

    public Tagged(int i, Object obj) {
        ComposeHelpers.decodeString(-3336232307048809198L);
        // Calling getClass on a null value throws NullPointerException, so value is never null
        // after construction.
        obj.getClass();

        this.value = obj;
        this.index = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Tagged)) {
            return false;
        }

        Tagged other = (Tagged) obj;
        Object mine = this.value;
        Object theirs = other.value;

        // ObjectUtils.equal is used for the value, while the index is compared as a plain int
        // below.
        boolean same = ObjectUtils.equal(mine, theirs);
        if (!same) {
            return false;
        }

        int myIndex = this.index;
        int otherIndex = other.index;
        return myIndex == otherIndex;
    }

    @Override
    public final int hashCode() {
        int valueHash = this.value.hashCode();
        int result = valueHash * 31;

        int indexHash = Integer.hashCode(this.index);

        // For example, a value hashing to 7 with index 2 gives 7 * 31 + 2 = 219.
        return result + indexHash;
    }

    @Override
    public final String toString() {
        String prefix = ComposeHelpers.decodeString(-3336232358588416750L);
        Object value = this.value;
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        String suffix = ComposeHelpers.decodeString(-3336232410128024302L);
        sb.append(suffix);
        // The text ends with the index followed by a closing parenthesis.
        return ErrorReporter3.appendIntChar(sb, this.index, ')');
    }
}
