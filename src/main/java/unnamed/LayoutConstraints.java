/*
 * Wraps a packed constraints long so it can be compared and hashed as an object; two wrappers are
 * equal exactly when their longs match.
 */
package unnamed;

/** Packed constraints (see Constraints.of), boxed. */
public final class LayoutConstraints {
    public final long value;

    public LayoutConstraints(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayoutConstraints && ((LayoutConstraints) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }
}
