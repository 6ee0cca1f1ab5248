/*
 * Wraps a packed size so it can be stored and compared. Equality and hash come only from
 * packedValue, and the text form comes from PackedTextUnit.describe.
 */
package unnamed;

/** A text size (packed: unit bits << 32 | float bits), boxed. */
public final class TextUnit {
    /**
     * A single element, the shared UnitType instance.
     */
    public static final UnitType[] UNIT_TYPES = {UnitType.INSTANCE};
    public final long packedValue;

    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextUnit && ((TextUnit) other).packedValue == this.packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        return PackedTextUnit.describe(this.packedValue);
    }
}
