package unnamed;

/**
 * A dynamic colour scheme: the source colour, the variant, whether it is dark, the contrast level
 * and its tonal palettes (primary, secondary/tertiary, neutral); the colour roles read their
 * palette and tone from it.
 */
public final class MonochromePainter {
    public final int sourceColor;
    public final Object colorMode;
    public final boolean drawShadows;
    public final double contrastLevel;
    public final Object imageSize;
    public final Object label;
    public final Object color;

    public MonochromePainter(int sourceColor, Object colorMode, boolean drawShadows, double contrastLevel,
            Object primaryPalette, Object secondaryPalette, Object neutralPalette) {
        this.sourceColor = sourceColor;
        this.colorMode = colorMode;
        this.drawShadows = drawShadows;
        this.contrastLevel = contrastLevel;
        this.imageSize = primaryPalette;
        this.label = secondaryPalette;
        this.color = neutralPalette;
    }
}
