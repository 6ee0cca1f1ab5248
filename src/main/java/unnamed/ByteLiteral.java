/*
 * A Literal holding a single byte. It compares and hashes by that byte and writes it through a
 * CodeWriter under a fixed tag.
 */
package unnamed;

public final class ByteLiteral extends Literal {
    public final byte value;

    public ByteLiteral(byte value) {
        this.value = value;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) return true;
        else if (object == null) return false;

        Class<?> type = object.getClass();
        // Requires the exact ByteLiteral class, not a subclass, before comparing the stored bytes.
        if (ByteLiteral.class != type) return false;

        ByteLiteral o = (ByteLiteral) object;
        return this.value == o.value;
    }

    @Override
    public final int hashCode() {
        // Mixes in the class hash. A negative byte is sign-extended, so value -1 adds -1 to 31
        // times the class hash.
        return 31 * ByteLiteral.class.hashCode() + this.value;
    }

    @Override
    public final Outcome encode(final CodeWriter writer, final TaggedKey key) {
        // Writes tag 16 with the byte. The key is not used, and the result is SUCCESS in every
        // case.
        writer.writeByte(16, this.value);
        return Outcomes.SUCCESS;
    }
}
