/*
 * Value object pairing an ItemKind with a name and an optional label. Constructor mask bits can
 * replace the name or the label with fixed defaults, and equality, hashing and printing all use
 * the three stored fields.
 */
package unnamed;

import java.util.Objects;

public final class NamedRef {
    public final ItemKind type;
    public final String name;
    public final String label;

    // Bits 2 and 4 of mask select the default name and the default label.
    public NamedRef(ItemKind type, String name, String label, int mask) {
        // With bit 2 set, the caller's name is discarded. A mask of 6 replaces both name and
        // label, and a mask of 0 keeps both arguments.
        if ((mask & 2) != 0) {
            name = StringDecoder.decode(-3336960832286458606L);
        }
        String resolvedLabel = (mask & 4) != 0 ? StringDecoder.decode(-3336960836581425902L) : label;
        StringDecoder.decode(-3336960724912276206L);
        // These checks run after the defaults are applied, so a null name passes when bit 2
        // supplies a default; label is never checked.
        Objects.requireNonNull(type);
        StringDecoder.decode(-3336960746387112686L);
        Objects.requireNonNull(name);
        StringDecoder.decode(-3336960767861949166L);
        this.type = type;
        this.name = name;
        this.label = resolvedLabel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedRef)) {
            return false;
        }
        NamedRef namedRef = (NamedRef) obj;
        if (this.type != namedRef.type) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.name, namedRef.name)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.label, namedRef.label)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // label may be null, since the constructor never checks it and equals compares it
        // null-aware.
        return Objects.hashCode(this.label) + DataClassUtils.hashMixString(this.name, this.type.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(-3336960948250575598L));
        sb.append(this.type);
        sb.append(StringDecoder.decode(-3336961042739856110L));
        CommonUtils.appendString(sb, this.name, -3336961077099594478L);
        // Appends the label and then the closing ')'.
        return DataClassUtils.tilesZoomLevel(sb, this.label, ')');
    }
}
