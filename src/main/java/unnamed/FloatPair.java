/*
 * An immutable pair of floats with value equality.
 */
package unnamed;

/**
 * Two floats restored from saved state.
 */
public final class FloatPair {
    public final float first;
    public final float second;

    public FloatPair(float first, float second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FloatPair)) {
            return false;
        }
        FloatPair o = (FloatPair) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==, so a
        // pair holding NaN equals itself.
        return Float.compare(this.first, o.first) == 0 && Float.compare(this.second, o.second) == 0;
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes both floats, and Float.hashCode agrees with Float.compare equality.
        return java.util.Objects.hash(this.first, this.second);
    }

    @Override
    public final String toString() {
        return "FloatPair(" + "first=" + this.first + ", " + "second=" + this.second + ")";
    }
}
