/*
 * Holds an int with value-based equality and hashing, and builds a new IntValue holding it on each
 * create call.
 */
package unnamed;

public final class IntBasedValue extends AbstractValue {
    public final int v;

    public IntBasedValue(int value) {
        super();
        this.v = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IntBasedValue)) return false;

        IntBasedValue that = (IntBasedValue) o;
        return v == that.v;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(v);
    }

    @Override
    public final Object create() {
        return new IntValue(v);
    }
}
