package unnamed;

/**
 * Matches the sort of a type against a matcher.
 */
public final class SortFilter extends SignatureBase {

    /**
     * The matcher to apply on the sort that should be matched.
     */
    public final Matcher2 matcher;

    /**
     * Creates a new matcher for a sort.
     *
     * @param matcher The matcher to apply.
     */
    public SortFilter(Matcher2 matcher) {
        this.matcher = matcher;
    }

    @Override
    public boolean equals(Object object) {
        // super.equals runs first, so even the identity check below is reached only when the
        // superclass reports equal.
        if (!super.equals(object)) return false;
        if (this == object) return true;
        if (object == null) return false;
        if (getClass() != object.getClass()) return false;

        SortFilter that = (SortFilter) object;

        return (matcher.equals(that.matcher));
    }

    @Override
    public int hashCode() {
        int result = 31 * super.hashCode() + (matcher.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ofSort(" + matcher + ')';
    }

    @Override
    public final boolean matches(Object javaType) {
        // Arguments that are not JavaTypeInfo throw ClassCastException. Only the sort is passed
        // to the matcher.
        return matcher.matches(((JavaTypeInfo) javaType).getResolver());
    }
}
