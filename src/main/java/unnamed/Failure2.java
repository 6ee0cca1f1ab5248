/*
 * Wraps a Throwable as a Marker value whose equality, hash and text all depend only on that cause.
 */
package unnamed;

public final class Failure2 implements Marker {

    public final Throwable cause;

    /**
     * Requires a non-null cause, since hashCode dereferences it directly while equals tolerates
     * null.
     */
    public Failure2(Throwable cause) {
        ComposeHelpers.decodeString(-3336688338086363886L);
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failure2)) {
            return false;
        }
        Failure2 iter = (Failure2) other;
        return ObjectUtils.equal(cause, iter.cause);
    }

    @Override
    public final int hashCode() {
        return cause.hashCode();
    }

    @Override
    public final String toString() {
        String part1 = ComposeHelpers.decodeString(-3336688389625971438L);
        // The text is a decoded prefix, the cause's own toString, then a closing parenthesis.
        return part1 + cause + ')';
    }
}
