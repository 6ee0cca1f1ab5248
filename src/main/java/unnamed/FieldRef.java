package unnamed;

/**
 * One named argument of a message: the string index of its name and its value.
 */
public final class FieldRef {
    public final int nameIndex;
    public final FieldInfo field;

    public FieldRef(int nameIndex, FieldInfo field) {
        this.nameIndex = nameIndex;
        this.field = field;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldRef)) {
            return false;
        }
        FieldRef o = (FieldRef) other;
        return this.nameIndex == o.nameIndex && java.util.Objects.equals(this.field, o.field);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.nameIndex, this.field);
    }

    @Override
    public final String toString() {
        return "FieldRef(" + "nameIndex=" + this.nameIndex + ", " + "field=" + this.field + ")";
    }
}
