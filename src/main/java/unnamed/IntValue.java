package unnamed;

public final class IntValue {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object object) {
        // Equal only to another IntValue holding the same int. The hash is the int itself.
        return object instanceof IntValue && this.value == ((IntValue) object).value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }
}
