package unnamed;

/**
 * An int value restored from saved state.
 */
public final class IntSpec {
    public final int value;

    public IntSpec(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntSpec)) {
            return false;
        }
        IntSpec o = (IntSpec) other;
        return this.value == o.value;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.value);
    }

    @Override
    public final String toString() {
        return "IntSpec(" + "value=" + this.value + ")";
    }
}
