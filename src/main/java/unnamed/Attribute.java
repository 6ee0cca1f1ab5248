/*
 * Immutable record of a labelled, indexed attribute with four boolean flags and an optional owner.
 * One constructor fixes enabled and readable to true and writable to false, and the other fills
 * unset arguments with defaults chosen by a bit mask. Equality compares every field, with
 * null-safe checks for label and owner, and hashCode combines the same fields with multiplier 31.
 */
package unnamed;

public final class Attribute {
    public static final EncodedPayloadCompanion Companion = new EncodedPayloadCompanion();

    public final String label;
    public final int index;
    public final boolean enabled;
    public final boolean visible;
    public final boolean readable;
    public final boolean writable;
    public final Owner owner;

    public Attribute(String label, int index, boolean visible, Owner owner) {
        long j = -3335746206945215214L;
        StringDecoder.decodeString(j);
        this.label = label;
        this.index = index;
        this.enabled = true;
        this.visible = visible;
        this.readable = true;
        this.writable = false;
        this.owner = owner;
    }

    // Bits of mask mark which arguments were given; the others take their defaults.
    public Attribute(int mask, String label, int index, boolean enabled, boolean visible, boolean readable, boolean writable, Owner owner) {
        long defaultLabel = -3335747104593380078L;
        // Bit values are 1 label, 2 index, 4 enabled, 8 visible, 16 readable, 32 writable and 64
        // owner; for example mask 3 keeps the given label and index, while enabled and readable
        // become true, visible and writable false, and owner null.
        if ((mask & 1) == 0) {
            label = StringDecoder.decodeString(defaultLabel);
        }

        this.label = label;
        if ((mask & 2) == 0) {
            index = 0;
        }

        this.index = index;
        if ((mask & 4) == 0) {
            enabled = true;
        }

        this.enabled = enabled;
        if ((mask & 8) == 0) {
            visible = false;
        }

        this.visible = visible;
        if ((mask & 16) == 0) {
            readable = true;
        }

        this.readable = readable;
        if ((mask & 32) == 0) {
            writable = false;
        }

        this.writable = writable;
        if ((mask & 64) == 0) {
            owner = null;
        }

        this.owner = owner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Attribute)) {
            return false;
        }
        Attribute attr = (Attribute) obj;
        if (!ObjectUtils.areEqual(this.label, attr.label)) {
            return false;
        }
        if (this.index != attr.index) {
            return false;
        }
        if (this.enabled != attr.enabled) {
            return false;
        }
        if (this.visible != attr.visible) {
            return false;
        }
        if (this.readable != attr.readable) {
            return false;
        }
        if (this.writable != attr.writable) {
            return false;
        }
        return ObjectUtils.areEqual(this.owner, attr.owner);
    }

    @Override
    public final int hashCode() {
        // Hashing needs a non-null label because it is dereferenced directly, while a null owner
        // only adds 0 at the end.
        int h = this.label.hashCode() * 31;
        // Each step folds one more field into the running hash with factor 31 in declaration
        // order, so reordering changes hash values though not equality.
        h = ErrorReporter3.hashInt(this.index, h, 31);
        h = ResourceUtils.hashCombine(h, 31, this.enabled);
        h = ResourceUtils.hashCombine(h, 31, this.visible);
        h = ResourceUtils.hashCombine(h, 31, this.readable);
        h = ResourceUtils.hashCombine(h, 31, this.writable);
        Owner ownerObj = this.owner;
        return h + (ownerObj == null ? 0 : ownerObj.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Each field is appended after its own decoded prefix, and the owner's string form comes
        // last, just before ')'.
        long j = -3335746391628808942L;
        sb.append(StringDecoder.decodeString(j));
        long j2 = -3335746541952664302L;
        SerialUtils.appendString(sb, this.label, j2);
        long j3 = -3335746584902337262L;
        SerialUtils.appendIntWith(sb, this.index, j3);
        ErrorReporter3.appendBoolean(sb, this.enabled, -3335746683686585070L);
        ErrorReporter3.appendBoolean(sb, this.visible, -3335746748111094510L);
        ErrorReporter3.appendBoolean(sb, this.readable, -3335746842600375022L);
        ErrorReporter3.appendBoolean(sb, this.writable, -3335746967154426606L);
        return sb.append(this.owner).append(')').toString();
    }
}
