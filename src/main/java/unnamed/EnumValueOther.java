/*
 * Holds an enum annotation argument as a pair of a value number and a name. Equality, hash and
 * text are all built from both fields.
 */
package unnamed;

/**
 * Enum annotation argument with a non-zero value number.
 */
public final class EnumValueOther {
    public final int number;
    public final String name;

    public EnumValueOther(int number, String name) {
        this.number = number;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnumValueOther)) {
            return false;
        }
        EnumValueOther o = (EnumValueOther) other;
        // Two instances are equal only when both number and name match. Objects.equals lets two
        // null names count as equal.
        return this.number == o.number && java.util.Objects.equals(this.name, o.name);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.number, this.name);
    }

    @Override
    public final String toString() {
        return "EnumValueOther(" + "number=" + this.number + ", " + "name=" + this.name + ")";
    }
}
