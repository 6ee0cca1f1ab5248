package unnamed;

/**
 * An int value restored from saved state.
 */
public final class IntWrapper {
    public final int value;

    public IntWrapper(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntWrapper)) {
            return false;
        }
        IntWrapper o = (IntWrapper) other;
        return this.value == o.value;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.value);
    }

    @Override
    public final String toString() {
        return "IntWrapper(" + "value=" + this.value + ")";
    }
}
