/*
 * A value object that describes a palette by seed color, style and spec; equality and hashing
 * cover all three fields, and toString formats the color through ColorConstants.
 */
package unnamed;

public final class SystemPaletteInfo {
    public final PaletteStyle paletteStyle;
    public final SpecVersion colorSpec;
    public final long seedColor;

    public SystemPaletteInfo(long seedColor, PaletteStyle paletteStyle, SpecVersion colorSpec) {
        this.seedColor = seedColor;
        this.paletteStyle = paletteStyle;
        this.colorSpec = colorSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemPaletteInfo)) {
            return false;
        }
        SystemPaletteInfo systemPaletteInfo = (SystemPaletteInfo) other;
        // Seed colors are compared through ColorConstants.colorEquals, while style and spec are
        // compared by identity.
        if (ColorConstants.colorEquals(this.seedColor, systemPaletteInfo.seedColor) && this.paletteStyle == systemPaletteInfo.paletteStyle && this.colorSpec == systemPaletteInfo.colorSpec) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int compoundHashKey = ColorConstants.changedCompound;
        // The hash is (hash(seedColor) * 31 + hash(style)) * 31 + hash(spec).
        return this.colorSpec.hashCode() + ((this.paletteStyle.hashCode() + (Long.hashCode(this.seedColor) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SystemPaletteInfo(seedColor=" + ColorConstants.colorToString(this.seedColor) + ", paletteStyle=" + this.paletteStyle + ", colorSpec=" + this.colorSpec + ')';
    }
}
