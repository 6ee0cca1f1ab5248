package unnamed;

/** A text value: the failure text of a service request, or a text constant. */
public final class StringValue implements LoadResult2, Token {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    public final Object getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StringValue && java.util.Objects.equals(((StringValue) other).value, value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
