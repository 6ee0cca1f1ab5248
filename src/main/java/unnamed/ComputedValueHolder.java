/*
 * Wraps a Transform as a ResultMapper: apply passes the Density straight to compute.invoke, and
 * equality, hashing and toString all go through the wrapped transform, so two holders are equal
 * exactly when their transforms are equal.
 */
package unnamed;

public final class ComputedValueHolder implements ResultMapper {
    public final Transform compute;

    public ComputedValueHolder(Transform compute) {
        this.compute = compute;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ComputedValueHolder) {
                ComputedValueHolder that = (ComputedValueHolder) other;
                if (this.compute.equals(that.compute)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if the holder was built with a null compute.
        return this.compute.hashCode();
    }

    @Override
    public final String toString() {
        return "ComputedValueHolder(compute=" + this.compute + ")";
    }

    @Override
    public final Object apply(Density density) {
        return this.compute.invoke(density);
    }
}
