package unnamed;

/**
 * Annotation argument holding a char.
 */
public final class CharValue {
    public final char value;

    public CharValue(char value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CharValue)) {
            return false;
        }
        CharValue o = (CharValue) other;
        return this.value == o.value;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.value);
    }

    @Override
    public final String toString() {
        return "CharValue(" + "value=" + this.value + ")";
    }
}
