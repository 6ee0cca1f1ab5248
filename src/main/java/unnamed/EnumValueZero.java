/*
 * Keeps only the name. Equality, hash and text all come from it, so two instances with the same
 * name can stand in for each other as map keys.
 */
package unnamed;

/**
 * Enum annotation argument whose value number is 0; name is the entry's field name.
 */
public final class EnumValueZero {
    public final String name;

    public EnumValueZero(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnumValueZero)) {
            return false;
        }
        EnumValueZero o = (EnumValueZero) other;
        // A null name equals only another null name.
        return java.util.Objects.equals(this.name, o.name);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.name);
    }

    @Override
    public final String toString() {
        return "EnumValueZero(" + "name=" + this.name + ")";
    }
}
