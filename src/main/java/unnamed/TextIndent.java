/*
 * Holds two packed text-unit values, one for the first line and one for the remaining lines, with
 * equality comparing both.
 */
package unnamed;

public final class TextIndent {
    public static final TextIndent Empty;
    public final long firstLine;
    public final long restLine;
    
    static {
        // Empty packs zero for both lines.
        Empty = new TextIndent(MiscHelpers.packIntAsFloat(0), MiscHelpers.packIntAsFloat(0));
    }
    
    public TextIndent(final long firstLine, final long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextIndent)) {
            return false;
        }
        final TextIndent textIndent = (TextIndent)o;
        final long restLine = textIndent.restLine;
        final long firstLine = textIndent.firstLine;
        // Both fields must pass PackedTextUnit.sameBits for two indents to be equal.
        return PackedTextUnit.sameBits(this.firstLine, firstLine) && PackedTextUnit.sameBits(this.restLine, restLine);
    }
    
    @Override
    public final int hashCode() {
        final TextUnitKind[] unitTypes = PackedTextUnit.UNIT_TYPES;
        // Combines the two values as hash(firstLine) * 31 + hash(restLine), so swapping them
        // generally changes the result.
        return Long.hashCode(this.firstLine) * 31 + Long.hashCode(this.restLine);
    }
    
    @Override
    public final String toString() {
        return "TextIndent(firstLine=" + PackedTextUnit.describe(this.firstLine) + ", restLine=" + PackedTextUnit.describe(this.restLine) + ")";
    }
}
