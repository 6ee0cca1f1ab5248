package unnamed;

/** A value with no content (all empty values are equal). */
public final class EmptyValue {
    @Override
    public boolean equals(Object other) {
        return other instanceof EmptyValue;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "EmptyValue";
    }
}
