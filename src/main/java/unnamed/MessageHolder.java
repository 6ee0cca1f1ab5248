/*
 * A value holder for one ViewNode. Equality, hash and text all come from node alone, so holders of
 * equal nodes are interchangeable as map keys.
 */
package unnamed;

/**
 * Annotation argument that is itself an annotation.
 */
public final class MessageHolder {
    public final ViewNode node;

    public MessageHolder(ViewNode node) {
        this.node = node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageHolder)) {
            return false;
        }
        MessageHolder o = (MessageHolder) other;
        // Objects.equals lets two holders with null nodes compare equal.
        return java.util.Objects.equals(this.node, o.node);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.node);
    }

    @Override
    public final String toString() {
        return "MessageHolder(" + "node=" + this.node + ")";
    }
}
