/*
 * Holds one long and compares by that long alone: equals, hashCode and toString all read only
 * value, so two instances with the same number act as equal map keys.
 */
package unnamed;

/**
 * Annotation argument holding a long.
 */
public final class LongValue {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LongValue)) {
            return false;
        }
        LongValue o = (LongValue) other;
        return this.value == o.value;
    }

    @Override
    public final int hashCode() {
        // Objects.hash wraps the long in a one-element array, so the result is 31 plus
        // Long.hashCode(value); for value 5 that gives 36.
        return java.util.Objects.hash(this.value);
    }

    @Override
    public final String toString() {
        return "LongValue(" + "value=" + this.value + ")";
    }
}
