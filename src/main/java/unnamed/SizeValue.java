package unnamed;

/** An int size restored from saved state, boxed. */
public final class SizeValue {
    public final int value;

    public SizeValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SizeValue && ((SizeValue) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }
}
