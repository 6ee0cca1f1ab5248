/*
 * A value type pairing a name index with an argument list. equals, hashCode and toString all use
 * both fields, so instances work as map or set keys.
 */
package unnamed;

/**
 * An annotation in metadata: the index of its class name and its arguments.
 */
public final class MessageInfo {
    public final int nameIndex;
    public final java.util.List fields;

    public MessageInfo(int nameIndex, java.util.List fields) {
        this.nameIndex = nameIndex;
        this.fields = fields;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageInfo)) {
            return false;
        }
        MessageInfo o = (MessageInfo) other;
        // List equality goes element by element in order, so the same arguments in another order
        // make a different annotation.
        return this.nameIndex == o.nameIndex && java.util.Objects.equals(this.fields, o.fields);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.nameIndex, this.fields);
    }

    @Override
    public final String toString() {
        return "MessageInfo(" + "nameIndex=" + this.nameIndex + ", " + "fields=" + this.fields + ")";
    }
}
