/*
 * Joins two modifiers into one. The result matches only when both match, and it folds a value
 * through first and then second.
 */
package unnamed;

public final class ConjunctiveFilter implements Modifier {

    public final Modifier first;
    public final Modifier second;

    public ConjunctiveFilter(Modifier first, Modifier second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ConjunctiveFilter)) return false;
        ConjunctiveFilter other = (ConjunctiveFilter) o;
        Modifier otherFirst = other.first;
        return this.first.equals(otherFirst)
                && ObjectUtils.equal(this.second, other.second);
    }

    @Override
    public final int hashCode() {
        int h = first.hashCode();
        // Second's hash times 31 plus first's, so swapping the pair usually changes the hash:
        // hashes 1 and 2 give 63, swapped they give 33.
        return second.hashCode() * 31 + h;
    }

    @Override
    public final String toString() {
        // Folds FilterKeys.DEFAULT over both modifiers from an empty string, casts the result to
        // String and wraps it in square brackets.
        String desc = (String) transform(FilterKeys.DEFAULT, "");
        return StringBuilderUtil.appendStringChar(new StringBuilder("["), desc, ']');
    }

    @Override
    public final boolean matches(Transform function) {
        // Short-circuits, so second is never asked when first fails.
        return first.matches(function)
                && second.matches(function);
    }

    @Override
    public final Object transform(SuspendFunction2 function2, Object initial) {
        // First's output is second's input, so the order of the two modifiers changes the result.
        Object intermediate = first.transform(function2, initial);
        return second.transform(function2, intermediate);
    }
}
