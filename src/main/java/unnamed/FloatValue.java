/*
 * Wraps a single float with value equality.
 */
package unnamed;

/**
 * A float value (annotation argument or converted value).
 */
public final class FloatValue {
    public final float value;

    public FloatValue(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FloatValue)) {
            return false;
        }
        FloatValue o = (FloatValue) other;
        // Float.compare makes NaN equal to itself and 0.0f unequal to -0.0f, so equals stays
        // consistent with hashCode.
        return Float.compare(this.value, o.value) == 0;
    }

    @Override
    public final int hashCode() {
        // For one value this is 31 plus Float.hashCode of the boxed float.
        return java.util.Objects.hash(this.value);
    }

    @Override
    public final String toString() {
        return "FloatValue(" + "value=" + this.value + ")";
    }
}
